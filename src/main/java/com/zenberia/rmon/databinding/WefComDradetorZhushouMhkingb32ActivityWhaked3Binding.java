/*
 * Binds one layout: a LinearLayout root and a single TextView exposed as tvTextCigbgy. Each
 * inflate overload creates the views and passes the root to bind. bind searches the root for the
 * TextView and builds the instance through the private constructor; when nothing is found, it
 * throws a NullPointerException whose message ends with that id's resource name.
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

public final class WefComDradetorZhushouMhkingb32ActivityWhaked3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCigbgy;

  private WefComDradetorZhushouMhkingb32ActivityWhaked3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCigbgy) {
    this.rootView = rootView;
    this.tvTextCigbgy = tvTextCigbgy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouMhkingb32ActivityWhaked3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouMhkingb32ActivityWhaked3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent give layout params without adding the view yet. It is added
    // only when attachToParent is true, which makes a non-null parent a precondition.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_mhkingb32_activity_whaked3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouMhkingb32ActivityWhaked3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_cigbgy;
      TextView tvTextCigbgy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCigbgy == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new WefComDradetorZhushouMhkingb32ActivityWhaked3Binding((LinearLayout) rootView,
          tvTextCigbgy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
