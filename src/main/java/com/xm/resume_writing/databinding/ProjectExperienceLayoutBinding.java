/*
 * Exposes the project_experience_layout views as typed, non-null fields: a root LinearLayout, two
 * ImageViews, a RelativeLayout, a RecyclerView and a TextView. The inflate overloads create the
 * tree from that layout and defer to bind. bind resolves the five children in a fixed order and
 * stops at the first one that is absent. Callers then use getRoot as the view to show and use the
 * fields to wire up behavior.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public final class ProjectExperienceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView projectAdd;

  @NonNull
  public final ImageView projectOnOff;

  @NonNull
  public final RelativeLayout projectOpen;

  @NonNull
  public final RecyclerView projectRcy;

  @NonNull
  public final TextView tv1;

  private ProjectExperienceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView projectAdd, @NonNull ImageView projectOnOff,
      @NonNull RelativeLayout projectOpen, @NonNull RecyclerView projectRcy, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.projectAdd = projectAdd;
    this.projectOnOff = projectOnOff;
    this.projectOpen = projectOpen;
    this.projectRcy = projectRcy;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the child is added to it separately
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.project_experience_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectExperienceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup a single exit: the normal path returns inside
    // the block, so reaching the code after it means a child was missing.
    missingId: {
      id = R.id.project_add;
      ImageView projectAdd = (ImageView) rootView.findViewById(id);
      if (projectAdd == null) {
        break missingId;
      }

      id = R.id.project_on_off;
      ImageView projectOnOff = (ImageView) rootView.findViewById(id);
      if (projectOnOff == null) {
        break missingId;
      }

      id = R.id.project_open;
      // findViewById searches the root and its descendants. If the view with this ID has another
      // type, this cast throws ClassCastException instead of breaking to the error path.
      RelativeLayout projectOpen = (RelativeLayout) rootView.findViewById(id);
      if (projectOpen == null) {
        break missingId;
      }

      id = R.id.project_rcy;
      RecyclerView projectRcy = (RecyclerView) rootView.findViewById(id);
      if (projectRcy == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new ProjectExperienceLayoutBinding((LinearLayout) rootView, projectAdd, projectOnOff,
          projectOpen, projectRcy, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
