/*
 * Binds the template replacement layout to a nested title bar binding and a RecyclerView named
 * mRcy. inflate builds the layout and calls bind. bind finds both children by ID or throws an
 * exception naming the first one missing.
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

public final class ActivityReplaceTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  /**
   * Required list view; bind fails if the layout has no view with the mRcy ID.
   */
  @NonNull
  public final RecyclerView mRcy;

  /**
   * Private, reached only from bind after both lookups succeed.
   */
  private ActivityReplaceTemplateBinding(@NonNull LinearLayout rootView,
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
  public static ActivityReplaceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; when attachToParent is true, the later addView call
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_replace_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceTemplateBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which ID was absent.
    int id;
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // Wrapping happens before the RecyclerView lookup, so the title bar is always resolved
      // first.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type would throw ClassCastException.
      return new ActivityReplaceTemplateBinding((LinearLayout) rootView, binding_baseTitle, mRcy);
    }
    // Example: without mRcy, id stays R.id.mRcy and the message ends with its full resource name,
    // such as com.xm.resume_writing:id/mRcy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
