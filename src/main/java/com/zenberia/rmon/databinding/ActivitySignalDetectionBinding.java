/*
 * Binds the signal-detection layout: the title bar, back image and title, plus a text view and a
 * device-name text view. Either inflate overload creates it, the private constructor looks the
 * views up by id once, and getRoot returns the root LinearLayout.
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

/** The views of layout/activity_signal_detection that its screen reads. */
public final class ActivitySignalDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleBarView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * Both text views here are TextViews, so the screen can set their text directly through these
   * fields.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView deviceName;

  /**
   * Every lookup searches the inflated tree under this root, which keeps each field tied to this
   * binding's own layout.
   */
  private ActivitySignalDetectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleBarView = rootView.findViewById(R.id.titleBarView);
    this.back = rootView.findViewById(R.id.back);
    this.title = rootView.findViewById(R.id.title);
    this.text = rootView.findViewById(R.id.text);
    this.deviceName = rootView.findViewById(R.id.deviceName);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignalDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignalDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false only borrows its layout params; addView attaches when asked,
    // and the cast needs a LinearLayout root.
    View root = inflater.inflate(R.layout.activity_signal_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivitySignalDetectionBinding((LinearLayout) root);
  }
}
