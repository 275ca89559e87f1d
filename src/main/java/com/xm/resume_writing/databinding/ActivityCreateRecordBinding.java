/*
 * View binding for the activity_create_record layout: it binds the title include and the
 * RecyclerView mRcy beneath a LinearLayout root, either from a fresh inflate or from an existing
 * root passed to bind. A missing id throws rather than leaving a null field.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public final class ActivityCreateRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final RecyclerView mRcy;

  private ActivityCreateRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull RecyclerView mRcy) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.mRcy = mRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; when attachToParent is true it is added afterwards,
    // and bind receives the full inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_create_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // The included title view is bound before mRcy is looked up; if mRcy is then missing, the
      // nested binding is discarded along with the thrown exception.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      return new ActivityCreateRecordBinding((LinearLayout) rootView, binding_baseTitle, mRcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
