/*
 * Wraps the title_bar_base layout, whose root is a ConstraintLayout, together with two ImageViews
 * and two TextViews. inflate builds the tree, and bind resolves the four children by ID. getRoot
 * returns the ConstraintLayout type itself, so callers need no cast to use it.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public final class TitleBarBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private TitleBarBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgTitle, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgTitle = imgTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. Attaching is done by
    // addView below, so bind always receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.title_bar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_back, img_title, tv_save, tv_title, and only the first missing
    // one is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = (ImageView) rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBarBaseBinding((ConstraintLayout) rootView, imgBack, imgTitle, tvSave,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
