/*
 * Binds the security-detection layout. Beside the title bar, back image and title, it exposes a
 * Lottie animation view, a loading image, a ConstraintLayout, and text views for text, device
 * name, connection speed, IP address, signal strength, encryption method and MAC address. An
 * inflate overload inflates the layout, the private constructor resolves every field by id once,
 * and getRoot returns the root.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenberia.rmon.R;

/** The views of layout/activity_security_detection that its screen reads. */
public final class ActivitySecurityDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleBarView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * A LottieAnimationView from the Lottie library; the screen drives its animation through this
   * field.
   */
  @NonNull
  public final LottieAnimationView acceleration;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView connectionSpeed;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final TextView signalStrength;

  @NonNull
  public final TextView encryptionMethod;

  @NonNull
  public final TextView macAddress;

  /**
   * findViewById searches the whole inflated tree, so views nested anywhere below the root, for
   * example inside a ConstraintLayout, are found from it. Each field is assigned once here and is
   * final.
   */
  private ActivitySecurityDetectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleBarView = rootView.findViewById(R.id.titleBarView);
    this.back = rootView.findViewById(R.id.back);
    this.title = rootView.findViewById(R.id.title);
    this.acceleration = rootView.findViewById(R.id.acceleration);
    this.loading = rootView.findViewById(R.id.loading);
    this.text = rootView.findViewById(R.id.text);
    this.deviceName = rootView.findViewById(R.id.deviceName);
    this.constraintLayout = rootView.findViewById(R.id.constraintLayout);
    this.connectionSpeed = rootView.findViewById(R.id.connectionSpeed);
    this.ipAddress = rootView.findViewById(R.id.ipAddress);
    this.signalStrength = rootView.findViewById(R.id.signalStrength);
    this.encryptionMethod = rootView.findViewById(R.id.encryptionMethod);
    this.macAddress = rootView.findViewById(R.id.macAddress);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends its layout params here; addView attaches the root when asked. The root
    // must be a LinearLayout for the cast below.
    View root = inflater.inflate(R.layout.activity_security_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivitySecurityDetectionBinding((LinearLayout) root);
  }
}
