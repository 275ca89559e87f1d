/*
 * Wraps the no_download_page_layout root as a LinearLayout with no child fields, so bind only
 * needs to check and cast the view it is given.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public final class NoDownloadPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoDownloadPageLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDownloadPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDownloadPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_download_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDownloadPageLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null view. It
    // throws, naming the parameter, instead of building a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new NoDownloadPageLayoutBinding((LinearLayout) rootView);
  }
}
