/*
 * Binds the item_resume_model layout, where the root LinearLayout itself doubles as the itemClick
 * field and a single ImageView is the only child that must be looked up. Both inflate overloads
 * funnel into bind, which throws if that image is missing.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public final class ItemResumeModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final ImageView modeImg;

  private ItemResumeModelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemClick,
      @NonNull ImageView modeImg) {
    this.rootView = rootView;
    this.itemClick = itemClick;
    this.modeImg = modeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_resume_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeModelBinding bind(@NonNull View rootView) {
    // The root itself is the item click target; the image child is required.
    int id;
    missingId: {
      // No lookup is needed here because itemClick and rootView are the same object, so nothing
      // can be missing for it and id is not yet set.
      LinearLayout itemClick = (LinearLayout) rootView;

      id = R.id.modeImg;
      ImageView modeImg = rootView.findViewById(id);
      if (modeImg == null) {
        break missingId;
      }

      return new ItemResumeModelBinding((LinearLayout) rootView, itemClick, modeImg);
    }
    // Only the modeImg id can reach this point, since that is the one lookup that sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
