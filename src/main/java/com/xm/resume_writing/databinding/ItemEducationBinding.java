/*
 * Binds the item_education layout to typed fields: a LinearLayout root with seven TextViews and
 * two LinearLayouts named for deleting and modifying an entry. An inflate overload inflates the
 * layout and passes its root to bind, and bind may also be called on a view that already contains
 * this layout. bind checks the nine ids in a fixed order and stops at the first absent one with a
 * NullPointerException carrying its resource name. Otherwise it builds an instance that holds
 * every reference as a final field.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public final class ItemEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atSchool;

  @NonNull
  public final TextView career;

  @NonNull
  public final TextView content;

  /**
   * This field is a LinearLayout rather than a TextView. The lookup result is assigned to that
   * type, so a mismatched view under delete_education throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout deleteEducation;

  @NonNull
  public final TextView epithet;

  @NonNull
  public final LinearLayout modifyEducation;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ItemEducationBinding(@NonNull LinearLayout rootView, @NonNull TextView atSchool,
      @NonNull TextView career, @NonNull TextView content, @NonNull LinearLayout deleteEducation,
      @NonNull TextView epithet, @NonNull LinearLayout modifyEducation, @NonNull TextView time,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.atSchool = atSchool;
    this.career = career;
    this.content = content;
    this.deleteEducation = deleteEducation;
    this.epithet = epithet;
    this.modifyEducation = modifyEducation;
    this.time = time;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the item root. A given parent only provides layout
    // params, unless attachToParent asks for an explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Nine checks run from at_school to tv2. If at_school exists but career does not, the message
    // names career and the later ids are not examined.
    missingId: {
      id = R.id.at_school;
      TextView atSchool = rootView.findViewById(id);
      if (atSchool == null) {
        break missingId;
      }

      id = R.id.career;
      TextView career = rootView.findViewById(id);
      if (career == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_education;
      LinearLayout deleteEducation = rootView.findViewById(id);
      if (deleteEducation == null) {
        break missingId;
      }

      id = R.id.epithet;
      TextView epithet = rootView.findViewById(id);
      if (epithet == null) {
        break missingId;
      }

      id = R.id.modify_education;
      LinearLayout modifyEducation = rootView.findViewById(id);
      if (modifyEducation == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the root cast requires a
      // LinearLayout.
      return new ItemEducationBinding((LinearLayout) rootView, atSchool, career, content,
          deleteEducation, epithet, modifyEducation, time, tv1, tv2);
    }
    // Turns the failing id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
