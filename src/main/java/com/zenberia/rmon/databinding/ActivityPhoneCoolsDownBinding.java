/*
 * Holds the phone-cools-down layout's root and the title bar, back image and title text inside it.
 * An inflate overload inflates the layout and calls the private constructor, which resolves those
 * views by id once. getRoot returns the root.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenberia.rmon.R;

/** The views of layout/activity_phone_cools_down that its screen reads. */
public final class ActivityPhoneCoolsDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleBarView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * The views are looked up from the root of this inflated tree only, so each field points into
   * this instance's layout and not into another screen's.
   */
  private ActivityPhoneCoolsDownBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleBarView = rootView.findViewById(R.id.titleBarView);
    this.back = rootView.findViewById(R.id.back);
    this.title = rootView.findViewById(R.id.title);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCoolsDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCoolsDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the parent's layout params while
    // letting the caller choose whether to attach. The root must be a LinearLayout.
    View root = inflater.inflate(R.layout.activity_phone_cools_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivityPhoneCoolsDownBinding((LinearLayout) root);
  }
}
