/*
 * Wraps a layout whose root is a LinearLayout and exposes one TextView from it. The one-argument
 * inflate forwards to the three-argument one, which inflates, optionally adds the root to the
 * parent and calls bind. bind alone calls the private constructor, returning a binding with both
 * views set or throwing a NullPointerException naming the id when the TextView is missing.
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
import androidx.viewbinding.ViewBindings;

import com.zenberia.rmon.R;

import text.StringDecoder;

public final class WefComDradetorZhushouNkomdeb30ActivityOgqkmj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAqtuvu;

  private WefComDradetorZhushouNkomdeb30ActivityOgqkmj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAqtuvu) {
    this.rootView = rootView;
    this.tvTextAqtuvu = tvTextAqtuvu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityOgqkmj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns a detached root that the caller must place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityOgqkmj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout parameters here; the following addView attaches the root, so it
    // is not added twice.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_nkomdeb30_activity_ogqkmj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityOgqkmj9Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_aqtuvu;
      TextView tvTextAqtuvu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAqtuvu == null) {
        break missingId;
      }

      // Casting requires the root element to be a LinearLayout.
      return new WefComDradetorZhushouNkomdeb30ActivityOgqkmj9Binding((LinearLayout) rootView,
          tvTextAqtuvu);
    }
    // Runs only after the break when the TextView lookup returned null; the message ends with the
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
