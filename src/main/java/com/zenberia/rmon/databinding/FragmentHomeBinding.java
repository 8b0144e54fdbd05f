/*
 * Binds the home fragment's layout. It exposes the app name and settings image, a Banner, two
 * RecyclerViews, signal-check and safe texts, and a FrameLayout ad container. An inflate overload
 * inflates it, the private constructor resolves all eight views by id once, and getRoot returns
 * the root.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenberia.rmon.R;

/** The views of layout/fragment_home that its screen reads. */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView appSetting;

  /**
   * A Banner view from the com.youth.banner library.
   */
  @NonNull
  public final Banner banner;

  /**
   * fucRecyclerView and wifiRecyclerView are separate RecyclerViews, so each needs its own adapter
   * and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView fucRecyclerView;

  @NonNull
  public final TextView signalCheck;

  @NonNull
  public final TextView safeCen;

  @NonNull
  public final RecyclerView wifiRecyclerView;

  /**
   * A FrameLayout container, so views can be added into it at run time.
   */
  @NonNull
  public final FrameLayout adContainer;

  private FragmentHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.appName = rootView.findViewById(R.id.appName);
    this.appSetting = rootView.findViewById(R.id.appSetting);
    this.banner = rootView.findViewById(R.id.banner);
    this.fucRecyclerView = rootView.findViewById(R.id.fucRecyclerView);
    this.signalCheck = rootView.findViewById(R.id.signalCheck);
    this.safeCen = rootView.findViewById(R.id.safeCen);
    this.wifiRecyclerView = rootView.findViewById(R.id.wifiRecyclerView);
    this.adContainer = rootView.findViewById(R.id.adContainer);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends only its layout params; addView attaches when asked. The root must be a
    // LinearLayout for the cast below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentHomeBinding((LinearLayout) root);
  }
}
