/*
 * Gives typed access to the privacy_policy_dialog layout: its root LinearLayout and three
 * TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child once and throws, naming the missing ID, if any is absent. bind can also wrap a
 * tree that was inflated elsewhere.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public final class PrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView termsService;

  @NonNull
  public final TextView tvCacel;

  @NonNull
  public final TextView tvSure;

  private PrivacyPolicyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView termsService, @NonNull TextView tvCacel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.termsService = termsService;
    this.tvCacel = tvCacel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and is handled by addView below, so a true
    // flag with a null parent throws at that call.
    View root = inflater.inflate(R.layout.privacy_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first child that
    // was not found.
    missingId: {
      id = R.id.terms_service;
      TextView termsService = (TextView) rootView.findViewById(id);
      if (termsService == null) {
        break missingId;
      }

      id = R.id.tv_cacel;
      TextView tvCacel = (TextView) rootView.findViewById(id);
      if (tvCacel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new PrivacyPolicyDialogBinding((LinearLayout) rootView, termsService, tvCacel,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
