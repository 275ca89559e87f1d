/*
 * Holds typed references to the views of the personal information layout: a nested title bar
 * binding, six EditText inputs and four TextViews. The two inflate overloads build the layout and
 * pass its root to bind. bind looks up each required child by ID in a fixed order, and either
 * builds an instance or throws an exception naming the first ID it could not find. Instances come
 * only from bind, and each public field is assigned once, so callers can read the fields without
 * null checks.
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

public final class ActivityPersonalLnformationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which can return it as a LinearLayout because bind
   * casts the root to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title bar, built in bind from the view found under base_title
   * rather than stored as a plain View.
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final EditText etDesiredPosition;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPostbox;

  @NonNull
  public final EditText etProfessionalSkill;

  @NonNull
  public final EditText etSelfEvaluation;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvWorkExperience;

  /**
   * Private so that the only path to an instance is bind, after every lookup has succeeded; the
   * constructor itself stores the references without checking them.
   */
  private ActivityPersonalLnformationBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull EditText etDesiredPosition,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull EditText etPostbox,
      @NonNull EditText etProfessionalSkill, @NonNull EditText etSelfEvaluation,
      @NonNull TextView tvAge, @NonNull TextView tvEducation, @NonNull TextView tvGender,
      @NonNull TextView tvWorkExperience) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etDesiredPosition = etDesiredPosition;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPostbox = etPostbox;
    this.etProfessionalSkill = etProfessionalSkill;
    this.etSelfEvaluation = etSelfEvaluation;
    this.tvAge = tvAge;
    this.tvEducation = tvEducation;
    this.tvGender = tvGender;
    this.tvWorkExperience = tvWorkExperience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityPersonalLnformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalLnformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters, and attachment is
    // always false here. When attachToParent is true, the root is added afterwards with addView,
    // so parent must be non-null in that case or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal_lnformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalLnformationBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that after a break out of the block it still holds the ID
    // that was not found.
    int id;
    // Labeled block: any failed lookup breaks straight to the error path after it, and reaching
    // the return inside means every required view exists.
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // The raw title view is wrapped in its own binding before the remaining lookups run, so the
      // instance stores a TitleBarBaseBinding rather than the View.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      // Lookups run in this order, so when several views are absent only the first in this
      // sequence is reported.
      id = R.id.et_desired_position;
      EditText etDesiredPosition = rootView.findViewById(id);
      if (etDesiredPosition == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_postbox;
      EditText etPostbox = rootView.findViewById(id);
      if (etPostbox == null) {
        break missingId;
      }

      id = R.id.et_professional_skill;
      EditText etProfessionalSkill = rootView.findViewById(id);
      if (etProfessionalSkill == null) {
        break missingId;
      }

      id = R.id.et_self_evaluation;
      EditText etSelfEvaluation = rootView.findViewById(id);
      if (etSelfEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_work_experience;
      TextView tvWorkExperience = rootView.findViewById(id);
      if (tvWorkExperience == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with a ClassCastException even though every child was found.
      return new ActivityPersonalLnformationBinding((LinearLayout) rootView, binding_baseTitle,
          etDesiredPosition, etMobile, etName, etPostbox, etProfessionalSkill, etSelfEvaluation,
          tvAge, tvEducation, tvGender, tvWorkExperience);
    }
    // Example: if et_name is absent, id still equals R.id.et_name, getResourceName gives a full
    // name such as com.xm.resume_writing:id/et_name, and the exception message is "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
