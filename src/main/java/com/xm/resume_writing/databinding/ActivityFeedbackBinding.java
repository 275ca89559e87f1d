/*
 * Typed view references for activity_feedback. inflate builds the view tree and passes it to bind,
 * which looks up each required id in turn and either returns the binding or throws if a view is
 * missing; getRoot gives the LinearLayout root to setContentView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final TextView send;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBaseBinding baseTitle, @NonNull EditText etContent, @NonNull RecyclerView mRcy, @NonNull TextView send) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etContent = etContent;
    this.mRcy = mRcy;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and nothing attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root by hand gives one path for both cases;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id under check, so after a failed lookup it names the first missing view in the
    // error.
    int id;
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // The found view is wrapped in a TitleBarBaseBinding instead of being stored as a plain
      // view.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, binding_baseTitle, etContent, mRcy, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so an incomplete layout fails here with the resource name of
    // the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
