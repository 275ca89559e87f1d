/*
 * Binds the item_mine layout, a RelativeLayout root with three ImageViews and a TextView, to typed
 * fields. The root itself is also exposed as itemClick, so that field and getRoot return the same
 * view. The inflate overloads delegate to bind. bind looks up the four child views by id and
 * throws a NullPointerException with the resource name of the first one that is absent.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconRight;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout itemClick;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvItem;

  private ItemMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView iconRight, @NonNull RelativeLayout itemClick, @NonNull ImageView iv,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconRight = iconRight;
    this.itemClick = itemClick;
    this.iv = iv;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is reused directly. id still holds
      // icon_right, which does not matter because this step cannot fail. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemClick = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as itemClick.
      return new ItemMineBinding((RelativeLayout) rootView, icon, iconRight, itemClick, iv, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
