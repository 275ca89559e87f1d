/*
 * Binds the mine_fragment layout to nine typed child fields under a LinearLayout root, among them
 * a FrameLayout container, a CircleImageView, a RecyclerView and several TextViews. Instances come
 * only from bind, reached directly or through either inflate overload. bind searches the root for
 * each child in a fixed order and hands all nine to the private constructor. A missing child stops
 * the search at once and throws a NullPointerException naming its id, so a returned binding always
 * has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.resume_writing.R;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final ImageView icVip;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RoundTextView open;

  @NonNull
  public final TextView signature;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final TextView vipTv;

  /**
   * Keeps the views exactly as bind found them; the root is stored separately and exposed only
   * through getRoot.
   */
  private MineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull CircleImageView headPortrait,
      @NonNull ImageView icVip, @NonNull RecyclerView mRcy, @NonNull TextView nickname,
      @NonNull RoundTextView open, @NonNull TextView signature,
      @NonNull RelativeLayout vipLayout, @NonNull TextView vipTv) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.headPortrait = headPortrait;
    this.icVip = icVip;
    this.mRcy = mRcy;
    this.nickname = nickname;
    this.open = open;
    this.signature = signature;
    this.vipLayout = vipLayout;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    // Only this branch touches parent, so a null parent is fine when attachToParent is false but
    // throws here when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: with both
      // head_portrait and vip_tv absent, only head_portrait is named.
      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.ic_vip;
      ImageView icVip = rootView.findViewById(id);
      if (icVip == null) {
        break missingId;
      }

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.open;
      RoundTextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RelativeLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      TextView vipTv = rootView.findViewById(id);
      if (vipTv == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast requires the inflated root to be a LinearLayout.
      return new MineFragmentBinding((LinearLayout) rootView, expressContainer, headPortrait, icVip,
          mRcy, nickname, open, signature, vipLayout, vipTv);
    }
    // id still holds the failed lookup's value, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
