/*
 * Binds the job_intention_layout layout, exposing two ImageViews, a RelativeLayout, a RecyclerView
 * and a TextView under a LinearLayout root. Every inflate path ends in bind, which looks up the
 * five children in a fixed order. It either builds the binding from all of them or throws for the
 * first one absent. The fields are final and set only in the private constructor, so a binding
 * never changes which views it refers to.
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

public final class JobIntentionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jobAdd;

  @NonNull
  public final ImageView jobOnOff;

  @NonNull
  public final RelativeLayout jobOpen;

  @NonNull
  public final RecyclerView jobRcy;

  @NonNull
  public final TextView tv1;

  private JobIntentionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView jobAdd,
      @NonNull ImageView jobOnOff, @NonNull RelativeLayout jobOpen, @NonNull RecyclerView jobRcy,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.jobAdd = jobAdd;
    this.jobOnOff = jobOnOff;
    this.jobOpen = jobOpen;
    this.jobRcy = jobRcy;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobIntentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobIntentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_intention_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobIntentionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Example: if job_add and job_on_off resolve but job_open does not, the block exits with id
      // equal to the job_open id, and job_rcy and tv1 are never searched.
      id = R.id.job_add;
      ImageView jobAdd = rootView.findViewById(id);
      if (jobAdd == null) {
        break missingId;
      }

      id = R.id.job_on_off;
      ImageView jobOnOff = rootView.findViewById(id);
      if (jobOnOff == null) {
        break missingId;
      }

      id = R.id.job_open;
      RelativeLayout jobOpen = rootView.findViewById(id);
      if (jobOpen == null) {
        break missingId;
      }

      id = R.id.job_rcy;
      RecyclerView jobRcy = rootView.findViewById(id);
      if (jobRcy == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new JobIntentionLayoutBinding((LinearLayout) rootView, jobAdd, jobOnOff, jobOpen,
          jobRcy, tv1);
    }
    // getResourceName maps the int id to its full resource name for the message; it is called only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
