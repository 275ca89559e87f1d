/*
 * Wraps the item_project_experience layout so callers reach its seven child views as typed,
 * non-null fields instead of repeated lookups. Callers either inflate the layout, which always
 * ends in bind, or hand an existing view to bind directly. bind resolves every child once and
 * either returns a fully populated instance or throws. The root must be a LinearLayout, and an
 * instance holds nothing beyond the views it was built with.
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

public final class ItemProjectExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView career;

  @NonNull
  public final LinearLayout deleteEducation;

  @NonNull
  public final TextView epithet;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final LinearLayout modifyEducation;

  @NonNull
  public final TextView projectRole;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemProjectExperienceBinding(@NonNull LinearLayout rootView, @NonNull TextView career,
      @NonNull LinearLayout deleteEducation, @NonNull TextView epithet,
      @NonNull TextView itemDescription, @NonNull LinearLayout modifyEducation,
      @NonNull TextView projectRole, @NonNull TextView time) {
    this.rootView = rootView;
    this.career = career;
    this.deleteEducation = deleteEducation;
    this.epithet = epithet;
    this.itemDescription = itemDescription;
    this.modifyEducation = modifyEducation;
    this.projectRole = projectRole;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding it. Attaching is done by hand below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_project_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectExperienceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.career;
      TextView career = rootView.findViewById(id);
      if (career == null) {
        break missingId;
      }

      id = R.id.delete_education;
      LinearLayout deleteEducation = rootView.findViewById(id);
      // Example: with career found but delete_education absent, id holds the delete_education id
      // at this break, so the message names it and the remaining five lookups never run.
      if (deleteEducation == null) {
        break missingId;
      }

      id = R.id.epithet;
      TextView epithet = rootView.findViewById(id);
      if (epithet == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = rootView.findViewById(id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.modify_education;
      LinearLayout modifyEducation = rootView.findViewById(id);
      if (modifyEducation == null) {
        break missingId;
      }

      id = R.id.project_role;
      TextView projectRole = rootView.findViewById(id);
      if (projectRole == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemProjectExperienceBinding((LinearLayout) rootView, career, deleteEducation,
          epithet, itemDescription, modifyEducation, projectRole, time);
    }
    // Reached only by a break, with id set to the last lookup attempted; getResourceName turns
    // that int into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
