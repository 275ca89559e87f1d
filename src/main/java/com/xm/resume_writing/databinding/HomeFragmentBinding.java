/*
 * Binds the home_fragment layout, rooted at a NestedScrollView, to typed fields for a banner, a
 * rounded card and five container views. Callers get an instance from an inflate overload, which
 * inflates the layout and hands the root to bind, or by calling bind on an existing view. bind
 * looks the seven views up by id in a fixed order. It throws a NullPointerException with the
 * resource name of the first one that is absent.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ms.banner.Banner;
import com.xm.resume_writing.R;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot as a NestedScrollView, since bind casts the passed
   * view to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final GeneralRoundFrameLayout cardView;

  @NonNull
  public final RelativeLayout createRecord;

  @NonNull
  public final RelativeLayout downloadRecord;

  @NonNull
  public final RelativeLayout membershipCenter;

  @NonNull
  public final RelativeLayout templateCenter;

  @NonNull
  public final RoundLinearLayout writeResume;

  private HomeFragmentBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull GeneralRoundFrameLayout cardView, @NonNull RelativeLayout createRecord,
      @NonNull RelativeLayout downloadRecord, @NonNull RelativeLayout membershipCenter,
      @NonNull RelativeLayout templateCenter, @NonNull RoundLinearLayout writeResume) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
    this.createRecord = createRecord;
    this.downloadRecord = downloadRecord;
    this.membershipCenter = membershipCenter;
    this.templateCenter = templateCenter;
    this.writeResume = writeResume;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, and attachment happens in the next
    // step so bind still gets the inflated root. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // With seven lookups, a layout missing both banner and write_resume reports only banner,
    // because it is checked first.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardView;
      GeneralRoundFrameLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.create_record;
      RelativeLayout createRecord = rootView.findViewById(id);
      if (createRecord == null) {
        break missingId;
      }

      id = R.id.download_record;
      RelativeLayout downloadRecord = rootView.findViewById(id);
      if (downloadRecord == null) {
        break missingId;
      }

      id = R.id.membership_center;
      RelativeLayout membershipCenter = rootView.findViewById(id);
      if (membershipCenter == null) {
        break missingId;
      }

      id = R.id.template_center;
      RelativeLayout templateCenter = rootView.findViewById(id);
      if (templateCenter == null) {
        break missingId;
      }

      id = R.id.write_resume;
      RoundLinearLayout writeResume = rootView.findViewById(id);
      if (writeResume == null) {
        break missingId;
      }

      // All seven references are non-null here, matching the @NonNull fields. The root cast throws
      // ClassCastException if the layout's top view is not a NestedScrollView.
      return new HomeFragmentBinding((NestedScrollView) rootView, banner, cardView, createRecord,
          downloadRecord, membershipCenter, templateCenter, writeResume);
    }
    // The id left over from the failed step is turned into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
