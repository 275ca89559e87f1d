/*
 * Binds the template screen layout to a nested title bar binding, a SlidingTabLayout named stl and
 * a ViewPager named vp. inflate builds the layout and delegates to bind. bind finds the three
 * children in order or throws an exception naming the first missing ID.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.xm.resume_writing.R;

public final class ActivityTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  /**
   * Tab strip from the flyco tablayout library; bind requires it to exist under the stl ID.
   */
  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final ViewPager vp;

  /**
   * Private; instances exist only after bind has located all three views.
   */
  private ActivityTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull SlidingTabLayout stl,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.stl = stl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; with attachToParent true, addView runs
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the thrown message names the view that was absent.
    int id;
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // The title bar becomes its own binding before stl and vp are searched.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.stl;
      SlidingTabLayout stl = rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Cast to LinearLayout assumes the layout's root type; any other root throws
      // ClassCastException.
      return new ActivityTemplateBinding((LinearLayout) rootView, binding_baseTitle, stl, vp);
    }
    // For example, a missing vp leaves id equal to R.id.vp, and the message ends with its full
    // resource name, such as com.xm.resume_writing:id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
