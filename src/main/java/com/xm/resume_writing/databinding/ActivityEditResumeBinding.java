/*
 * View binding for the activity_edit_resume layout, combining six included sub-layouts, each
 * wrapped through its own binding class's bind, with two plain LinearLayouts under a LinearLayout
 * root. bind visits each id in a fixed order, building nested bindings as it goes, and constructs
 * the instance only when all eight lookups succeed. The first missing id ends the walk with a
 * NullPointerException naming it.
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

public final class ActivityEditResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  /**
   * Fields typed as other binding classes give access to views inside each include through those
   * nested bindings rather than through rootView directly.
   */
  @NonNull
  public final EducationalBgLayoutBinding education;

  @NonNull
  public final PersonalInformationLayoutBinding info;

  @NonNull
  public final JobIntentionLayoutBinding job;

  @NonNull
  public final ProjectExperienceLayoutBinding project;

  @NonNull
  public final LinearLayout resumeNameClick;

  @NonNull
  public final LinearLayout resumePreviewClick;

  @NonNull
  public final WorkExperienceLayoutBinding work;

  /**
   * Takes the nested bindings already built by bind rather than their raw include views.
   */
  private ActivityEditResumeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull EducationalBgLayoutBinding education,
      @NonNull PersonalInformationLayoutBinding info, @NonNull JobIntentionLayoutBinding job,
      @NonNull ProjectExperienceLayoutBinding project, @NonNull LinearLayout resumeNameClick,
      @NonNull LinearLayout resumePreviewClick, @NonNull WorkExperienceLayoutBinding work) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.education = education;
    this.info = info;
    this.job = job;
    this.project = project;
    this.resumeNameClick = resumeNameClick;
    this.resumePreviewClick = resumePreviewClick;
    this.work = work;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditResumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      // Each include is first located as a plain View, checked for null and only then handed to
      // its binding class, so a missing include is reported under its own id here instead of
      // failing inside the nested bind.
      id = R.id.education;
      View education = rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }
      EducationalBgLayoutBinding binding_education = EducationalBgLayoutBinding.bind(education);

      id = R.id.info;
      View info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }
      PersonalInformationLayoutBinding binding_info = PersonalInformationLayoutBinding.bind(info);

      id = R.id.job;
      View job = rootView.findViewById(id);
      if (job == null) {
        break missingId;
      }
      JobIntentionLayoutBinding binding_job = JobIntentionLayoutBinding.bind(job);

      id = R.id.project;
      View project = rootView.findViewById(id);
      if (project == null) {
        break missingId;
      }
      ProjectExperienceLayoutBinding binding_project = ProjectExperienceLayoutBinding.bind(project);

      // By this point five nested bindings exist; a missing resume_name_click still throws, and
      // all of them are dropped with it.
      id = R.id.resume_name_click;
      LinearLayout resumeNameClick = rootView.findViewById(id);
      if (resumeNameClick == null) {
        break missingId;
      }

      id = R.id.resume_preview_click;
      LinearLayout resumePreviewClick = rootView.findViewById(id);
      if (resumePreviewClick == null) {
        break missingId;
      }

      id = R.id.work;
      View work = rootView.findViewById(id);
      if (work == null) {
        break missingId;
      }
      WorkExperienceLayoutBinding binding_work = WorkExperienceLayoutBinding.bind(work);

      return new ActivityEditResumeBinding((LinearLayout) rootView, binding_baseTitle,
          binding_education, binding_info, binding_job, binding_project, resumeNameClick,
          resumePreviewClick, binding_work);
    }
    // For example, if work is the only absent view, every earlier lookup and nested bind runs, id
    // ends as R.id.work, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
