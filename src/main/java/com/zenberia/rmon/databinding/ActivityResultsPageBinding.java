/*
 * Binds layout/activity_results_page by its root alone: no child view is looked up, so the screen
 * only gets the LinearLayout from getRoot, built by either inflate overload.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenberia.rmon.R;

/** The views of layout/activity_results_page that its screen reads. */
public final class ActivityResultsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only stores the root; nothing inside the layout is resolved by id.
   */
  private ActivityResultsPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params, and addView attaches the root only on request. The cast
    // requires a LinearLayout root.
    View root = inflater.inflate(R.layout.activity_results_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivityResultsPageBinding((LinearLayout) root);
  }
}
