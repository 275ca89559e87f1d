/*
 * Gives typed access to the work_experience_layout views: a root LinearLayout, a TextView, two
 * ImageViews, a RelativeLayout and a RecyclerView. inflate creates the tree and passes it to bind.
 * bind looks up the five children in turn and constructs the binding only if each is present;
 * otherwise it throws with the resource name of the first missing ID.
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

public final class WorkExperienceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView workAdd;

  @NonNull
  public final ImageView workOnOff;

  @NonNull
  public final RelativeLayout workOpen;

  @NonNull
  public final RecyclerView workRcy;

  private WorkExperienceLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull ImageView workAdd, @NonNull ImageView workOnOff,
      @NonNull RelativeLayout workOpen, @NonNull RecyclerView workRcy) {
    // The constructor only stores references. All presence checks happen in bind, the only caller
    // of this private constructor.
    this.rootView = rootView;
    this.tv1 = tv1;
    this.workAdd = workAdd;
    this.workOnOff = workOnOff;
    this.workOpen = workOpen;
    this.workRcy = workRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the flag is honored by addView below, after the view
    // tree exists.
    View root = inflater.inflate(R.layout.work_experience_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkExperienceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the remaining lookups and the
    // constructor. With tv1 present but work_add absent, id ends as R.id.work_add.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.work_add;
      ImageView workAdd = (ImageView) rootView.findViewById(id);
      if (workAdd == null) {
        break missingId;
      }

      id = R.id.work_on_off;
      ImageView workOnOff = (ImageView) rootView.findViewById(id);
      if (workOnOff == null) {
        break missingId;
      }

      id = R.id.work_open;
      RelativeLayout workOpen = (RelativeLayout) rootView.findViewById(id);
      if (workOpen == null) {
        break missingId;
      }

      id = R.id.work_rcy;
      RecyclerView workRcy = (RecyclerView) rootView.findViewById(id);
      if (workRcy == null) {
        break missingId;
      }

      return new WorkExperienceLayoutBinding((LinearLayout) rootView, tv1, workAdd, workOnOff,
          workOpen, workRcy);
    }
    // getResourceName runs only on this failure path, so a successful bind performs no resource
    // name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
