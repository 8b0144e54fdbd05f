/*
 * Binds layout fragment_home_assistant: a LinearLayout root with a radio group, three radio
 * buttons, three image views and a ViewPager. inflate builds the view tree, and bind resolves all
 * eight children in declaration order. bind builds the binding only when every child is present;
 * otherwise it throws with the resource name of the first absent id. Every field is final and
 * non-null once construction succeeds.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/** The view binding of layout fragment_home_assistant. */
public final class FragmentHomeAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The group and its buttons are each looked up from the root on their own, so bind does not
   * check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioVideo;

  @NonNull
  public final RadioButton radioMusic;

  @NonNull
  public final RadioButton radioImage;

  /**
   * imageLine1 to imageLine3 are separate ImageViews, each resolved by its own id, in numeric
   * order.
   */
  @NonNull
  public final ImageView imageLine1;

  @NonNull
  public final ImageView imageLine2;

  @NonNull
  public final ImageView imageLine3;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeAssistantBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioVideo, @NonNull RadioButton radioMusic, @NonNull RadioButton radioImage, @NonNull ImageView imageLine1, @NonNull ImageView imageLine2, @NonNull ImageView imageLine3, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.radioVideo = radioVideo;
    this.radioMusic = radioMusic;
    this.radioImage = radioImage;
    this.imageLine1 = imageLine1;
    this.imageLine2 = imageLine2;
    this.imageLine3 = imageLine3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent for layout params but always false for attaching; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAssistantBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    // Since id is set before each lookup, a break leaves the failed one in id. If radioMusic and
    // viewPager are both absent, radioMusic is reported, because it is checked third and viewPager
    // last.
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

      id = R.id.imageLine1;
      ImageView imageLine1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLine1 == null) {
        break missingId;
      }

      id = R.id.imageLine2;
      ImageView imageLine2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLine2 == null) {
        break missingId;
      }

      id = R.id.imageLine3;
      ImageView imageLine3 = ViewBindings.findChildViewById(rootView, id);
      if (imageLine3 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentHomeAssistantBinding((LinearLayout) rootView, radioGroup, radioVideo, radioMusic, radioImage, imageLine1, imageLine2, imageLine3, viewPager);
    }
    // The message ends with the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
