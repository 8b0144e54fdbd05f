/*
 * Binds the function fragment's layout, which has no title bar: a title text plus phone-speed,
 * electricity, temperature and safe text views. An inflate overload inflates it, the private
 * constructor resolves the five views by id once, and getRoot returns the root for the fragment to
 * return as its view.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenberia.rmon.R;

/** The views of layout/fragment_function that its screen reads. */
public final class FragmentFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView phoneSpeed;

  @NonNull
  public final TextView electricity;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView safe;

  /**
   * Each field is found from this root once, so a fragment that inflates a new binding gets fresh
   * view references.
   */
  private FragmentFunctionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.title = rootView.findViewById(R.id.title);
    this.phoneSpeed = rootView.findViewById(R.id.phoneSpeed);
    this.electricity = rootView.findViewById(R.id.electricity);
    this.temperature = rootView.findViewById(R.id.temperature);
    this.safe = rootView.findViewById(R.id.safe);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent's layout params apply while nothing is attached; addView attaches only on
    // request, and the root must be a LinearLayout.
    View root = inflater.inflate(R.layout.fragment_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentFunctionBinding((LinearLayout) root);
  }
}
