/*
 * Binds the item_reply layout, exposing its six children (two CircleImageViews, two
 * RoundTextViews, a RelativeLayout and a LinearLayout) as non-null fields. Construction goes
 * through bind, directly or via either inflate overload. bind only returns once every child has
 * been found under the root; otherwise it throws, naming the first missing id. The root is held as
 * a LinearLayout and returned from getRoot.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.resume_writing.R;

public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView service;

  @NonNull
  public final CircleImageView serviceAvatar;

  @NonNull
  public final RelativeLayout serviceRl;

  @NonNull
  public final RoundTextView user;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final LinearLayout userLl;

  private ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView service,
      @NonNull CircleImageView serviceAvatar, @NonNull RelativeLayout serviceRl,
      @NonNull RoundTextView user, @NonNull CircleImageView userAvatar,
      @NonNull LinearLayout userLl) {
    this.rootView = rootView;
    this.service = service;
    this.serviceAvatar = serviceAvatar;
    this.serviceRl = serviceRl;
    this.user = user;
    this.userAvatar = userAvatar;
    this.userLl = userLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, leaving the caller to add the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    // Attaching after inflation keeps the inflater from returning the parent instead of the item;
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order below. The first null result fixes id and ends the search, so at
      // most one missing view is reported per call.
      id = R.id.service;
      RoundTextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_avatar;
      CircleImageView serviceAvatar = rootView.findViewById(id);
      if (serviceAvatar == null) {
        break missingId;
      }

      id = R.id.service_rl;
      RelativeLayout serviceRl = rootView.findViewById(id);
      if (serviceRl == null) {
        break missingId;
      }

      id = R.id.user;
      RoundTextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = rootView.findViewById(id);
      if (userLl == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches the type getRoot returns; a different root type
      // throws ClassCastException here.
      return new ItemReplyBinding((LinearLayout) rootView, service, serviceAvatar, serviceRl, user,
          userAvatar, userLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
