/*
 * Binds the settings layout. Beside the title bar, back image and title, it holds the rows for
 * about us, help and feedback, privacy policy, user service agreement and check for updates, plus
 * a version-number text and a checkbox. An inflate overload creates the binding, the private
 * constructor resolves every view by id once, and getRoot returns the root.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenberia.rmon.R;

/** The views of layout/activity_setting that its screen reads. */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleBarView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * The rows are held as LinearLayouts rather than their inner texts, so a listener can be set on
   * a whole row.
   */
  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final LinearLayout helpAndFeedbackLayout;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final LinearLayout userServiceAgreementLayout;

  @NonNull
  public final LinearLayout checkForUpdatesLayout;

  @NonNull
  public final TextView versionNumber;

  @NonNull
  public final CheckBox checkbox;

  /**
   * All eleven views are looked up from this root at construction, so the screen reads them as
   * fields afterward without searching again.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleBarView = rootView.findViewById(R.id.titleBarView);
    this.back = rootView.findViewById(R.id.back);
    this.title = rootView.findViewById(R.id.title);
    this.aboutUsLayout = rootView.findViewById(R.id.aboutUsLayout);
    this.helpAndFeedbackLayout = rootView.findViewById(R.id.helpAndFeedbackLayout);
    this.privacyPolicyLayout = rootView.findViewById(R.id.privacyPolicyLayout);
    this.userServiceAgreementLayout = rootView.findViewById(R.id.userServiceAgreementLayout);
    this.checkForUpdatesLayout = rootView.findViewById(R.id.checkForUpdatesLayout);
    this.versionNumber = rootView.findViewById(R.id.versionNumber);
    this.checkbox = rootView.findViewById(R.id.checkbox);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent's layout params apply; addView attaches only on
    // request, and the root must be a LinearLayout.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivitySettingBinding((LinearLayout) root);
  }
}
