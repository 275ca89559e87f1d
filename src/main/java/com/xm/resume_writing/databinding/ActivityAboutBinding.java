/*
 * View binding for the activity_about layout, holding eleven views plus the root: five text views,
 * two image views, two relative layouts, a frame layout and the title include bound through
 * TitleBarBaseBinding. Callers either inflate the layout, which ends in bind, or call bind on an
 * existing root. bind checks every id and only then builds the instance.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final RelativeLayout checkForUpdates;

  @NonNull
  public final RelativeLayout clearCacheRl;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TitleBarBaseBinding title;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView userAgreement;

  /**
   * Private, so bind is the only way to create an instance; it stores its arguments without checks
   * and relies on bind having verified each one.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull TextView cacheTv, @NonNull RelativeLayout checkForUpdates,
      @NonNull RelativeLayout clearCacheRl, @NonNull FrameLayout expressContainer,
      @NonNull ImageView iconRight, @NonNull ImageView imgIcon, @NonNull TextView privacyAgreement,
      @NonNull TitleBarBaseBinding title, @NonNull TextView tvVersion,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.appName = appName;
    this.cacheTv = cacheTv;
    this.checkForUpdates = checkForUpdates;
    this.clearCacheRl = clearCacheRl;
    this.expressContainer = expressContainer;
    this.iconRight = iconRight;
    this.imgIcon = imgIcon;
    this.privacyAgreement = privacyAgreement;
    this.title = title;
    this.tvVersion = tvVersion;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params from it, while false keeps the view
    // detached until the explicit addView; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; if both cache_tv and title are
    // absent, cache_tv is checked earlier, so the exception names cache_tv and title is never
    // looked up.
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = rootView.findViewById(id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.check_for_updates;
      RelativeLayout checkForUpdates = rootView.findViewById(id);
      if (checkForUpdates == null) {
        break missingId;
      }

      id = R.id.clear_cache_rl;
      RelativeLayout clearCacheRl = rootView.findViewById(id);
      if (clearCacheRl == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      TextView privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The include's root goes to TitleBarBaseBinding.bind before the remaining ids are checked,
      // so a failure inside that nested bind surfaces before tv_version or user_agreement are
      // looked at.
      TitleBarBaseBinding binding_title = TitleBarBaseBinding.bind(title);

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all views were found.
      return new ActivityAboutBinding((LinearLayout) rootView, appName, cacheTv, checkForUpdates,
          clearCacheRl, expressContainer, iconRight, imgIcon, privacyAgreement, binding_title,
          tvVersion, userAgreement);
    }
    // getResourceName turns the stored int id back into its package:type/entry name, so the
    // message reads like Missing required view with ID: <package>:id/cache_tv rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
