/*
 * Binds the member-center layout, including an embedded title bar, to typed fields. inflate loads
 * the layout unattached, optionally adds it to a parent, and delegates to bind. bind finds the
 * title bar first and wraps it in its own TitleBarBaseBinding, then finds the text, image and list
 * views in order. The first missing id stops the process with an exception naming it; otherwise
 * the holder is built with the LinearLayout root.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;

import com.xm.resume_writing.R;

public final class ActivityMemberCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final TextView creditCard;

  @NonNull
  public final RoundTextView immediatelyOpened;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final TextView nickname;

  private ActivityMemberCenterBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBaseBinding baseTitle, @NonNull TextView creditCard, @NonNull RoundTextView immediatelyOpened, @NonNull ImageView ivCrown, @NonNull RecyclerView mRcy, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.creditCard = creditCard;
    this.immediatelyOpened = immediatelyOpened;
    this.ivCrown = ivCrown;
    this.mRcy = mRcy;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root; attachToParent true needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title bar is an included layout, so its id is looked up as a plain View before being
      // wrapped.
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // Builds the nested binding from the found view, so callers reach the title bar's children
      // through baseTitle. Whatever that bind throws propagates out of this method unchanged,
      // because it is not guarded by the null check.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.credit_card;
      TextView creditCard = rootView.findViewById(id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.immediately_opened;
      RoundTextView immediatelyOpened = rootView.findViewById(id);
      if (immediatelyOpened == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = rootView.findViewById(id);
      if (ivCrown == null) {
        break missingId;
      }

      // The resource id is named mRcy, matching the field, and is looked up like the others.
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

      // The nested binding, not the raw View, is what gets stored; the root is cast to
      // LinearLayout.
      return new ActivityMemberCenterBinding((LinearLayout) rootView, binding_baseTitle, creditCard, immediatelyOpened, ivCrown, mRcy, nickname);
    }
    // id still holds whichever lookup failed, so the message points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
