/*
 * Binds layout fragment_home_assistant_file: a LinearLayout root with a radio group, video, music
 * and image radio buttons, and a ViewPager. bind looks up the five children in that order and
 * throws naming the first missing one, so every returned binding has all fields set.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.dorlarex.touping.R;
import text.StringDecoder;

/** The view binding of layout fragment_home_assistant_file. */
public final class FragmentHomeAssistantFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RadioGroup.check takes a button id. The buttons below carry R.id.radioVideo, R.id.radioMusic
   * and R.id.radioImage, the same constants FifeScreenCastingActivity passes to check.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioVideo;

  @NonNull
  public final RadioButton radioMusic;

  @NonNull
  public final RadioButton radioImage;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeAssistantFileBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioVideo, @NonNull RadioButton radioMusic, @NonNull RadioButton radioImage, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.radioVideo = radioVideo;
    this.radioMusic = radioMusic;
    this.radioImage = radioImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAssistantFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAssistantFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent never reaches the inflater; the root is added by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_assistant_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAssistantFileBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    // id tracks the current lookup, so after a break it names the failed view. A layout lacking
    // only viewPager passes four lookups and then reports viewPager.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioVideo;
      RadioButton radioVideo = ViewBindings.findChildViewById(rootView, id);
      if (radioVideo == null) {
        break missingId;
      }

      id = R.id.radioMusic;
      RadioButton radioMusic = ViewBindings.findChildViewById(rootView, id);
      if (radioMusic == null) {
        break missingId;
      }

      id = R.id.radioImage;
      RadioButton radioImage = ViewBindings.findChildViewById(rootView, id);
      if (radioImage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new FragmentHomeAssistantFileBinding((LinearLayout) rootView, radioGroup, radioVideo, radioMusic, radioImage, viewPager);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
