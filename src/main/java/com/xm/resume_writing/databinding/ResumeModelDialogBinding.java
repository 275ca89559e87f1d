/*
 * Binds the resume_model_dialog layout, holding its root LinearLayout, two TextViews, a
 * FrameLayout and a RecyclerView. inflate creates the views and hands the root to bind. bind
 * fetches the four children by ID in declaration order and builds the binding only when every one
 * is found.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public final class ResumeModelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final RecyclerView mRcy;

  private ResumeModelDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull FrameLayout expressContainer,
      @NonNull RecyclerView mRcy) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.expressContainer = expressContainer;
    this.mRcy = mRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeModelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeModelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView runs only when attachToParent is true,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.resume_model_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeModelDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = (FrameLayout) rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      // Suppose cancel, confirm and expressContainer resolve but mRcy does not: the break leaves
      // id equal to R.id.mRcy, and the exception names that entry.
      id = R.id.mRcy;
      RecyclerView mRcy = (RecyclerView) rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      // Only the root is cast to LinearLayout here. A layout whose root is a different view type
      // throws ClassCastException instead of the missing-ID error.
      return new ResumeModelDialogBinding((LinearLayout) rootView, cancel, confirm,
          expressContainer, mRcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
