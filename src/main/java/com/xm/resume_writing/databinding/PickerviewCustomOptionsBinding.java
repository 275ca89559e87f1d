/*
 * Binds the pickerview_custom_options layout, whose root is a RoundLinearLayout rather than a
 * plain LinearLayout, so getRoot and the root field use that type. It exposes seven children:
 * three TextViews, three WheelViews and a LinearLayout. Both inflate overloads end in bind, which
 * searches for each child in a fixed order. bind either returns a binding with all seven set or
 * throws for the first one missing.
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

import com.contrarywind.view.WheelView;
import com.flyco.roundview.RoundLinearLayout;
import com.xm.resume_writing.R;

public final class PickerviewCustomOptionsBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvTitle;

  private PickerviewCustomOptionsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    // Returns the RoundLinearLayout type, narrower than the View the ViewBinding interface
    // declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // The three wheels are looked up in numeric order. With options1 present and options2
      // absent, the break leaves id at the options2 id and options3 is never searched.
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RoundLinearLayout; a plain LinearLayout root would
      // throw ClassCastException here.
      return new PickerviewCustomOptionsBinding((RoundLinearLayout) rootView, cancel, confirm,
          options1, options2, options3, optionspicker, tvTitle);
    }
    // Only a break from the block above gets here, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
