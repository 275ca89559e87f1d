/*
 * Gives typed access to the work experience layout: a nested title bar binding, three EditText
 * inputs, a FrameLayout container, and entry and departure date TextViews. inflate creates the
 * layout and calls bind. bind checks each required child in a fixed order and either constructs
 * the binding or throws on the first missing ID.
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

public final class ActivityWorkExperienceBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etJobContent;

  @NonNull
  public final EditText etJobTitle;

  /**
   * Uses the same express_container ID as the project experience binding and is bound here as a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvEntryDate;

  /**
   * Private; only bind creates instances, and only after every lookup has returned a view.
   */
  private ActivityWorkExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull EditText etCompanyName,
      @NonNull EditText etJobContent, @NonNull EditText etJobTitle,
      @NonNull FrameLayout expressContainer, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvEntryDate) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etCompanyName = etCompanyName;
    this.etJobContent = etJobContent;
    this.etJobTitle = etJobTitle;
    this.expressContainer = expressContainer;
    this.tvDepartureTime = tvDepartureTime;
    this.tvEntryDate = tvEntryDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach the root, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; when attachToParent is true, addView follows and a
    // null parent would throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkExperienceBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched, so the error path can name the missing view.
    int id;
    // A break from this labeled block skips construction and goes to the exception below.
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // The title bar is wrapped in its own binding before the form fields are searched.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      // Lookups follow this order, so if both et_company_name and tv_entry_date are absent only
      // et_company_name is reported.
      id = R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_job_content;
      EditText etJobContent = rootView.findViewById(id);
      if (etJobContent == null) {
        break missingId;
      }

      id = R.id.et_job_title;
      EditText etJobTitle = rootView.findViewById(id);
      if (etJobTitle == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.tv_departure_time;
      TextView tvDepartureTime = rootView.findViewById(id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_entry_date;
      TextView tvEntryDate = rootView.findViewById(id);
      if (tvEntryDate == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a differently typed root throws ClassCastException.
      return new ActivityWorkExperienceBinding((LinearLayout) rootView, binding_baseTitle,
          etCompanyName, etJobContent, etJobTitle, expressContainer, tvDepartureTime, tvEntryDate);
    }
    // getResourceName turns the failed ID into package:id/name form; a missing tv_departure_time
    // yields a message ending in id/tv_departure_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
