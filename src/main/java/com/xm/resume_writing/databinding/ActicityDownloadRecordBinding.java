/*
 * View binding for the acticity_download_record layout. inflate turns the layout into views and
 * hands the root to bind, which looks up the title include, a TextView and a RecyclerView by id
 * and stores them in final fields. bind is the only caller of the private constructor, so a built
 * instance always holds non-null views, and a missing id ends in a NullPointerException.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public final class ActicityDownloadRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final TextView memoryAddress;

  @NonNull
  public final RecyclerView myRcy;

  private ActicityDownloadRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull TextView memoryAddress,
      @NonNull RecyclerView myRcy) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.memoryAddress = memoryAddress;
    this.myRcy = myRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActicityDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicityDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params;
    // attaching happens by hand below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.acticity_download_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActicityDownloadRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path; id always holds the
    // id last tried, so the message names the view that was missing.
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.memory_address;
      TextView memoryAddress = rootView.findViewById(id);
      if (memoryAddress == null) {
        break missingId;
      }

      id = R.id.myRcy;
      RecyclerView myRcy = rootView.findViewById(id);
      if (myRcy == null) {
        break missingId;
      }

      return new ActicityDownloadRecordBinding((LinearLayout) rootView, binding_baseTitle,
          memoryAddress, myRcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
