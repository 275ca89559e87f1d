/*
 * Gives typed access to the project experience layout: a nested title bar binding, three project
 * text inputs, a further role input, a FrameLayout container and start and end time TextViews.
 * Inflating goes through inflate, which delegates to bind. bind resolves each child in a fixed
 * order and stops at the first missing one. The resulting object exposes the root as a
 * LinearLayout and each child as a public final field.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public final class ActivityProjectExperienceBinding implements ViewBinding {
  /**
   * Returned by getRoot; its static type matches the cast performed in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final EditText etProjectContent;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final EditText etRole;

  /**
   * Looked up with the same express_container ID that the work experience binding uses, and bound
   * here as a FrameLayout.
   */
  @NonNull
  public final FrameLayout expressContainer;

  /**
   * A second EditText alongside etRole, found under its own project_role ID; both are required by
   * bind.
   */
  @NonNull
  public final EditText projectRole;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this, and only once every view has been located, so no field can be null.
   */
  private ActivityProjectExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull EditText etProjectContent,
      @NonNull EditText etProjectName, @NonNull EditText etRole,
      @NonNull FrameLayout expressContainer, @NonNull EditText projectRole,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etProjectContent = etProjectContent;
    this.etProjectName = etProjectName;
    this.etRole = etRole;
    this.expressContainer = expressContainer;
    this.projectRole = projectRole;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityProjectExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when attachToParent is true the root is added
    // with addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectExperienceBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for; on failure it names the missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // The title bar view is converted into its own binding before any other child is searched
      // for.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.et_project_content;
      EditText etProjectContent = rootView.findViewById(id);
      if (etProjectContent == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EditText etProjectName = rootView.findViewById(id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.et_role;
      EditText etRole = rootView.findViewById(id);
      if (etRole == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.project_role;
      EditText projectRole = rootView.findViewById(id);
      if (projectRole == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root has another type.
      return new ActivityProjectExperienceBinding((LinearLayout) rootView, binding_baseTitle,
          etProjectContent, etProjectName, etRole, expressContainer, projectRole, tvEndTime,
          tvStartTime);
    }
    // getResourceName turns the failed integer ID into a readable name of the form
    // package:id/name, so a missing tv_start_time yields a message ending in id/tv_start_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
