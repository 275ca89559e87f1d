/*
 * Holds typed references into the resume_name_dialog layout: the root LinearLayout, two TextViews
 * and an EditText. Inflation and binding are split, so bind works on any tree built from this
 * layout while inflate handles creating it. Either way the result has all fields non-null, or no
 * object is returned.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public final class ResumeNameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText mEditText;

  private ResumeNameDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull EditText mEditText) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.mEditText = mEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached. For lack of a
    // container, the inflater drops the root's XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resume_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeNameDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = (TextView) rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = (EditText) rootView.findViewById(id);
      if (mEditText == null) {
        break missingId;
      }

      return new ResumeNameDialogBinding((LinearLayout) rootView, cancelTv, confirmTv, mEditText);
    }
    // Reached only after a break. The thrown NullPointerException carries the resource name of the
    // ID left in id, for example the mEditText entry when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
