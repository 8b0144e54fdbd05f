/*
 * Inflates layout activity_fife_screen_casting and exposes its LinearLayout root, back_img image
 * and file_container frame. inflate hands the new view to bind, which looks up both children in
 * order and throws naming the first one that is missing.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorlarex.touping.R;
import text.StringDecoder;

/** The view binding of layout activity_fife_screen_casting. */
public final class ActivityFifeScreenCastingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * The FrameLayout that FifeScreenCastingActivity fills with a fragment through
   * R.id.file_container.
   */
  @NonNull
  public final FrameLayout fileContainer;

  private ActivityFifeScreenCastingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull FrameLayout fileContainer) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.fileContainer = fileContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFifeScreenCastingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFifeScreenCastingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is kept out of this call and applied by addView below; a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_fife_screen_casting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFifeScreenCastingBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // Checked after back_img, so when both views are absent the error names back_img.
      id = R.id.file_container;
      FrameLayout fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }

      return new ActivityFifeScreenCastingBinding((LinearLayout) rootView, backImg, fileContainer);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
