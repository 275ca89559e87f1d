/*
 * Binds the item_job_intention layout to typed fields. These are two LinearLayouts named for
 * deleting and modifying the entry, plus four TextViews: tvCity, tvJobCategory, tvPay and tvZw.
 * The inflate overloads inflate the layout and delegate to bind. bind resolves the six views by id
 * in order and throws a NullPointerException with the resource name of the first missing one.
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

public final class ItemJobIntentionBinding implements ViewBinding {
  /**
   * The root is held as a LinearLayout because bind casts the passed view to that type; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteJob;

  @NonNull
  public final LinearLayout modifyJob;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvJobCategory;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvZw;

  private ItemJobIntentionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteJob, @NonNull LinearLayout modifyJob, @NonNull TextView tvCity,
      @NonNull TextView tvJobCategory, @NonNull TextView tvPay, @NonNull TextView tvZw) {
    this.rootView = rootView;
    this.deleteJob = deleteJob;
    this.modifyJob = modifyJob;
    this.tvCity = tvCity;
    this.tvJobCategory = tvJobCategory;
    this.tvPay = tvPay;
    this.tvZw = tvZw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Attaching is a separate
    // step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_job_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobIntentionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // If deleteJob and modifyJob are found but tv_city is absent, id is tv_city when the block
    // exits, so that name is reported.
    missingId: {
      id = R.id.delete_job;
      LinearLayout deleteJob = rootView.findViewById(id);
      if (deleteJob == null) {
        break missingId;
      }

      id = R.id.modify_job;
      LinearLayout modifyJob = rootView.findViewById(id);
      if (modifyJob == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_job_category;
      TextView tvJobCategory = rootView.findViewById(id);
      if (tvJobCategory == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_zw;
      TextView tvZw = rootView.findViewById(id);
      if (tvZw == null) {
        break missingId;
      }

      // Every reference is non-null by this point, matching the @NonNull fields.
      return new ItemJobIntentionBinding((LinearLayout) rootView, deleteJob, modifyJob, tvCity,
          tvJobCategory, tvPay, tvZw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
