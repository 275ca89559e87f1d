/*
 * Typed view references for activity_job_intention. inflate builds the view tree and passes it to
 * bind, which checks that each required view exists before it returns a binding; getRoot gives the
 * LinearLayout root that BaseActivity passes to setContentView.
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

public final class ActivityJobIntentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final TextView tvNatureOfWork;

  @NonNull
  public final TextView tvSalary;

  private ActivityJobIntentionBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBaseBinding baseTitle, @NonNull EditText etCity, @NonNull EditText etPosition, @NonNull FrameLayout expressContainer, @NonNull TextView tvNatureOfWork, @NonNull TextView tvSalary) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etCity = etCity;
    this.etPosition = etPosition;
    this.expressContainer = expressContainer;
    this.tvNatureOfWork = tvNatureOfWork;
    this.tvSalary = tvSalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and nothing attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added to the parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_job_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobIntentionBinding bind(@NonNull View rootView) {
    // Tracks the id under check, so the error below names the view that was not found.
    int id;
    // Lookups run in order: base_title, et_city, et_position, express_container,
    // tv_nature_of_work, tv_salary. The first one that returns null breaks out and skips the rest.
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // The header view is wrapped in its own TitleBarBaseBinding rather than kept as a plain
      // view.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.et_city;
      EditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_position;
      EditText etPosition = rootView.findViewById(id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.tv_nature_of_work;
      TextView tvNatureOfWork = rootView.findViewById(id);
      if (tvNatureOfWork == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityJobIntentionBinding((LinearLayout) rootView, binding_baseTitle, etCity, etPosition, expressContainer, tvNatureOfWork, tvSalary);
    }
    // getResourceName gives the full name of the id, in the form package:id/name; for example, it
    // ends in id/et_city when et_city is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
