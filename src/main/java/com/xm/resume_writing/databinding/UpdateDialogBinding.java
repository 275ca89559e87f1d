/*
 * Binds the update_dialog layout: a root LinearLayout, a RecyclerView, two TextViews and a
 * RoundTextView from the flyco roundview library. inflate produces the tree, and bind resolves the
 * four children by ID. bind returns a binding only when all four exist; otherwise it throws with
 * the name of the first absent ID.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.resume_writing.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView updateContent;

  /**
   * Typed as RoundTextView, so the view with the update_now ID must be that class or a subclass,
   * or the cast in bind fails.
   */
  @NonNull
  public final RoundTextView updateNow;

  @NonNull
  public final TextView versionNumberTv;

  private UpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView updateContent,
      @NonNull RoundTextView updateNow, @NonNull TextView versionNumberTv) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.updateContent = updateContent;
    this.updateNow = updateNow;
    this.versionNumberTv = versionNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: passes a null parent and no attach, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent may be null; when it is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = (TextView) rootView.findViewById(id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_now;
      RoundTextView updateNow = (RoundTextView) rootView.findViewById(id);
      if (updateNow == null) {
        break missingId;
      }

      id = R.id.version_number_tv;
      TextView versionNumberTv = (TextView) rootView.findViewById(id);
      if (versionNumberTv == null) {
        break missingId;
      }

      return new UpdateDialogBinding((LinearLayout) rootView, mRecyclerView, updateContent,
          updateNow, versionNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resolved name, such as the version_number_tv
    // entry when that is the first lookup to fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
