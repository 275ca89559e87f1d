/*
 * Binds the personal_information_layout layout, whose LinearLayout root holds twelve required
 * children: seven TextViews, three ImageViews and two LinearLayouts. Both inflate overloads create
 * the view and pass it to bind. bind resolves the children in the order of their ids and either
 * returns a binding holding all twelve or throws a NullPointerException for the first one not
 * found. Nothing is cached or shared between instances; each bind call does its own twelve
 * searches.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public final class PersonalInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basicInfo;

  @NonNull
  public final TextView desiredPosition;

  @NonNull
  public final ImageView infoOnOff;

  @NonNull
  public final LinearLayout informationLayout;

  @NonNull
  public final LinearLayout informationOpen;

  @NonNull
  public final ImageView informationRecompose;

  @NonNull
  public final TextView mailbox;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView professionalSkill;

  @NonNull
  public final ImageView resumeHead;

  @NonNull
  public final TextView selfEvaluation;

  /**
   * Arguments arrive in the same order bind finds them. Swapping two of the same type, such as
   * mailbox and mobile, would still compile but bind the wrong views.
   */
  private PersonalInformationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView basicInfo, @NonNull TextView desiredPosition, @NonNull ImageView infoOnOff,
      @NonNull LinearLayout informationLayout, @NonNull LinearLayout informationOpen,
      @NonNull ImageView informationRecompose, @NonNull TextView mailbox, @NonNull TextView mobile,
      @NonNull TextView name, @NonNull TextView professionalSkill, @NonNull ImageView resumeHead,
      @NonNull TextView selfEvaluation) {
    this.rootView = rootView;
    this.basicInfo = basicInfo;
    this.desiredPosition = desiredPosition;
    this.infoOnOff = infoOnOff;
    this.informationLayout = informationLayout;
    this.informationOpen = informationOpen;
    this.informationRecompose = informationRecompose;
    this.mailbox = mailbox;
    this.mobile = mobile;
    this.name = name;
    this.professionalSkill = professionalSkill;
    this.resumeHead = resumeHead;
    this.selfEvaluation = selfEvaluation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root rather than parent. Attaching,
    // if requested, follows with addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.personal_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInformationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Each step sets id before searching, so at a break id names exactly the child that failed.
      // For example, with basic_info through mobile present and name absent, the error names the
      // name id after eight successful lookups.
      id = R.id.basic_info;
      TextView basicInfo = rootView.findViewById(id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.desired_position;
      TextView desiredPosition = rootView.findViewById(id);
      if (desiredPosition == null) {
        break missingId;
      }

      id = R.id.info_on_off;
      ImageView infoOnOff = rootView.findViewById(id);
      if (infoOnOff == null) {
        break missingId;
      }

      id = R.id.information_layout;
      LinearLayout informationLayout = rootView.findViewById(id);
      if (informationLayout == null) {
        break missingId;
      }

      // findViewById is generic, so a child of the wrong class surfaces as a ClassCastException at
      // the assignment, while a child that is absent is caught by the null check.
      id = R.id.information_open;
      LinearLayout informationOpen = rootView.findViewById(id);
      if (informationOpen == null) {
        break missingId;
      }

      id = R.id.information_recompose;
      ImageView informationRecompose = rootView.findViewById(id);
      if (informationRecompose == null) {
        break missingId;
      }

      id = R.id.mailbox;
      TextView mailbox = rootView.findViewById(id);
      if (mailbox == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.professional_skill;
      TextView professionalSkill = rootView.findViewById(id);
      if (professionalSkill == null) {
        break missingId;
      }

      id = R.id.resume_head;
      ImageView resumeHead = rootView.findViewById(id);
      if (resumeHead == null) {
        break missingId;
      }

      id = R.id.self_evaluation;
      TextView selfEvaluation = rootView.findViewById(id);
      if (selfEvaluation == null) {
        break missingId;
      }

      // Reached only after all twelve lookups; the root cast requires a LinearLayout root.
      return new PersonalInformationLayoutBinding((LinearLayout) rootView, basicInfo,
          desiredPosition, infoOnOff, informationLayout, informationOpen, informationRecompose,
          mailbox, mobile, name, professionalSkill, resumeHead, selfEvaluation);
    }
    // Turns the numeric id into its resource name so the exception reads as the layout's id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
