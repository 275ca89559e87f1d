/*
 * Gives typed access to the resume preview layout, whose root is a RelativeLayout. It holds a
 * nested title bar binding, a PhotoView image, a bottom row of LinearLayouts, and a progress group
 * made of a ConstraintLayout, a ProgressBar and a TextView. inflate creates the layout and hands
 * the root to bind. bind resolves all eleven children in a fixed order and either builds the
 * instance or throws on the first missing ID.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.xm.resume_writing.R;

public final class ActivityResumePreviewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other screen bindings, and
   * returned as such by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout editResume;

  /**
   * Image view of the PhotoView class from the photoview library, required by bind like every
   * other field.
   */
  @NonNull
  public final PhotoView img;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Container found under the layoutProgress ID; its ProgressBar and text are bound separately as
   * progressBar and tvProgress.
   */
  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final LinearLayout preview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout template;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityResumePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull LinearLayout download,
      @NonNull LinearLayout editResume, @NonNull PhotoView img, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutProgress, @NonNull LinearLayout preview,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout share, @NonNull LinearLayout template,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.download = download;
    this.editResume = editResume;
    this.img = img;
    this.layoutBottom = layoutBottom;
    this.layoutProgress = layoutProgress;
    this.preview = preview;
    this.progressBar = progressBar;
    this.share = share;
    this.template = template;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static ActivityResumePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually below rather than by the inflater; a true value with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_resume_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumePreviewBinding bind(@NonNull View rootView) {
    // Tracks the ID under search so that a failed lookup can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block; only a complete set of views reaches the
    // return.
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // The title bar is bound into its own binding first, before the bottom-row and progress
      // views are searched.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      // IDs here mix snake_case such as layout_bottom with camelCase such as layoutProgress and
      // tvProgress; each must match the layout exactly, or bind throws.
      id = R.id.download;
      LinearLayout download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.edit_resume;
      LinearLayout editResume = rootView.findViewById(id);
      if (editResume == null) {
        break missingId;
      }

      id = R.id.img;
      PhotoView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      ConstraintLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.preview;
      LinearLayout preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.template;
      LinearLayout template = rootView.findViewById(id);
      if (template == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; if the layout's root were another type, this would throw
      // ClassCastException after all lookups succeeded.
      return new ActivityResumePreviewBinding((RelativeLayout) rootView, binding_baseTitle,
          download, editResume, img, layoutBottom, layoutProgress, preview, progressBar, share,
          template, tvProgress);
    }
    // getResourceName converts the failed ID to a package:id/name string; a missing progressBar
    // gives a message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
