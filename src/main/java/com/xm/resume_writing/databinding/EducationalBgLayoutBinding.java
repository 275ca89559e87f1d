/*
 * Binds the educational_bg_layout resource to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload inflates the layout and passes the new root to bind,
 * and bind can also be called on a view that already holds this layout. bind resolves five child
 * views by id and throws a NullPointerException naming the first one that is absent. Otherwise the
 * result exposes them as final fields and the root through getRoot.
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

public final class EducationalBgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView educationAdd;

  @NonNull
  public final ImageView educationOnOff;

  @NonNull
  public final RelativeLayout educationOpen;

  @NonNull
  public final RecyclerView educationRcy;

  @NonNull
  public final TextView tv1;

  private EducationalBgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView educationAdd, @NonNull ImageView educationOnOff,
      @NonNull RelativeLayout educationOpen, @NonNull RecyclerView educationRcy,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.educationAdd = educationAdd;
    this.educationOnOff = educationOnOff;
    this.educationOpen = educationOpen;
    this.educationRcy = educationRcy;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationalBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationalBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind, while a
    // given parent still supplies layout params. Attaching is done afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.educational_bg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationalBgLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order and id holds the last one tried, so only the first missing view
    // is reported, not every missing one.
    missingId: {
      id = R.id.education_add;
      ImageView educationAdd = rootView.findViewById(id);
      if (educationAdd == null) {
        break missingId;
      }

      id = R.id.education_on_off;
      ImageView educationOnOff = rootView.findViewById(id);
      if (educationOnOff == null) {
        break missingId;
      }

      id = R.id.education_open;
      RelativeLayout educationOpen = rootView.findViewById(id);
      if (educationOpen == null) {
        break missingId;
      }

      id = R.id.education_rcy;
      RecyclerView educationRcy = rootView.findViewById(id);
      if (educationRcy == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The layout's top-level view must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new EducationalBgLayoutBinding((LinearLayout) rootView, educationAdd, educationOnOff,
          educationOpen, educationRcy, tv1);
    }
    // Maps the number to its full resource name, for example
    // com.xm.resume_writing:id/education_rcy, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
