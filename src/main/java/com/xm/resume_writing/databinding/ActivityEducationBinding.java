/*
 * View binding for the activity_education layout: bind resolves the title include, three
 * EditTexts, a FrameLayout and three TextViews from a LinearLayout root and stores them in public
 * final fields. inflate produces the root and feeds it to bind, so both entry points apply the
 * same checks, and a successful return guarantees every field is non-null.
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

public final class ActivityEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View, built from the include by TitleBarBaseBinding.bind.
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final EditText etAssociationActivity;

  @NonNull
  public final EditText etMajor;

  @NonNull
  public final EditText etWilliamsCollege;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final TextView tvAdmissionDate;

  @NonNull
  public final TextView tvDegreeLevel;

  @NonNull
  public final TextView tvGraduationTime;

  /**
   * Called only from bind, so every argument has already passed a null check there.
   */
  private ActivityEducationBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull EditText etAssociationActivity,
      @NonNull EditText etMajor, @NonNull EditText etWilliamsCollege,
      @NonNull FrameLayout expressContainer, @NonNull TextView tvAdmissionDate,
      @NonNull TextView tvDegreeLevel, @NonNull TextView tvGraduationTime) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etAssociationActivity = etAssociationActivity;
    this.etMajor = etMajor;
    this.etWilliamsCollege = etWilliamsCollege;
    this.expressContainer = expressContainer;
    this.tvAdmissionDate = tvAdmissionDate;
    this.tvDegreeLevel = tvDegreeLevel;
    this.tvGraduationTime = tvGraduationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind receives the layout's own root; with true,
    // inflate would return parent instead, and the lookups and cast would run against the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order; id is reassigned before each one so the error path can
    // report whichever lookup failed first.
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.et_association_activity;
      EditText etAssociationActivity = rootView.findViewById(id);
      if (etAssociationActivity == null) {
        break missingId;
      }

      id = R.id.et_major;
      EditText etMajor = rootView.findViewById(id);
      if (etMajor == null) {
        break missingId;
      }

      id = R.id.et_williams_college;
      EditText etWilliamsCollege = rootView.findViewById(id);
      if (etWilliamsCollege == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.tv_admission_date;
      TextView tvAdmissionDate = rootView.findViewById(id);
      if (tvAdmissionDate == null) {
        break missingId;
      }

      id = R.id.tv_degree_level;
      TextView tvDegreeLevel = rootView.findViewById(id);
      if (tvDegreeLevel == null) {
        break missingId;
      }

      id = R.id.tv_graduation_time;
      TextView tvGraduationTime = rootView.findViewById(id);
      if (tvGraduationTime == null) {
        break missingId;
      }

      return new ActivityEducationBinding((LinearLayout) rootView, binding_baseTitle,
          etAssociationActivity, etMajor, etWilliamsCollege, expressContainer, tvAdmissionDate,
          tvDegreeLevel, tvGraduationTime);
    }
    // Turns the int in id into its resource name, for instance the tv_graduation_time entry when
    // that was the last lookup and it returned null, before it goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
