/*
 * Binds the main screen's layout, a fragment container plus two tab labels, to typed fields.
 * inflate loads the layout unattached, optionally adds it to the parent, then calls bind. bind
 * resolves the three ids in order and throws, naming the first missing id, as soon as one is
 * absent. Otherwise it returns a holder with the views and the root, which is cast to
 * LinearLayout.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabMine;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer, @NonNull TextView tabHome, @NonNull TextView tabMine) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; with attachToParent true, a null
    // parent fails on the next line.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the constructor and falls through to the exception
    // below, with id still set to the missing view.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tab_home;
      TextView tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      TextView tabMine = rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityMainBinding((LinearLayout) rootView, flContainer, tabHome, tabMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
