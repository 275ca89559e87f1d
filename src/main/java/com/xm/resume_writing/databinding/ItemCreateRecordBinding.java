/*
 * Binds the item_create_record layout to typed fields: a RoundLinearLayout root holding two
 * RoundTextView views, compile and delete, and a resumeName TextView. Instances come either from
 * an inflate overload, which delegates to bind, or from calling bind directly. bind throws a
 * NullPointerException naming the first of the three ids it cannot find.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.xm.resume_writing.R;

public final class ItemCreateRecordBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundTextView compile;

  @NonNull
  public final RoundTextView delete;

  @NonNull
  public final TextView resumeName;

  private ItemCreateRecordBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundTextView compile, @NonNull RoundTextView delete,
      @NonNull TextView resumeName) {
    this.rootView = rootView;
    this.compile = compile;
    this.delete = delete;
    this.resumeName = resumeName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root for bind. If attachToParent is
    // true, the view is added explicitly and parent must not be null.
    View root = inflater.inflate(R.layout.item_create_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Checks run compile, then delete, then resume_name, so a missing delete is the one reported
    // even if resume_name is missing too.
    missingId: {
      id = R.id.compile;
      RoundTextView compile = rootView.findViewById(id);
      if (compile == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.resume_name;
      TextView resumeName = rootView.findViewById(id);
      if (resumeName == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, or this cast throws ClassCastException.
      return new ItemCreateRecordBinding((RoundLinearLayout) rootView, compile, delete, resumeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
