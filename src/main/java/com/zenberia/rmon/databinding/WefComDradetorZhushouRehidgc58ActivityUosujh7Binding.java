/*
 * Provides typed access to a layout with a LinearLayout root and one TextView. inflate builds the
 * tree and hands its root to bind; bind finds the TextView by id, then builds the binding, or
 * throws an exception carrying the missing id's resource name.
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

public final class WefComDradetorZhushouRehidgc58ActivityUosujh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSxcfuv;

  private WefComDradetorZhushouRehidgc58ActivityUosujh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSxcfuv) {
    this.rootView = rootView;
    this.tvTextSxcfuv = tvTextSxcfuv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityUosujh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityUosujh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root itself, so bind searches it; the optional parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_rehidgc58_activity_uosujh7, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityUosujh7Binding bind(@NonNull View rootView) {
    // Falls through to the throw below with the resource name of the missing child view.
    int id;
    missingId: {
      id = R.id.tv_text_sxcfuv;
      TextView tvTextSxcfuv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSxcfuv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a LinearLayout.
      return new WefComDradetorZhushouRehidgc58ActivityUosujh7Binding((LinearLayout) rootView,
          tvTextSxcfuv);
    }
    // The full resource name of the id is appended to the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
