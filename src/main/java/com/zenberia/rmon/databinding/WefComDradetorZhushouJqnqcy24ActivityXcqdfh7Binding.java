/*
 * Builds a typed holder for the layout wef_com_dradetor_zhushou_jqnqcy24_activity_xcqdfh7. Each
 * inflate call leads to bind, which finds the one TextView by id and returns it with the root, or
 * throws instead of returning a binding without the child.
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

public final class WefComDradetorZhushouJqnqcy24ActivityXcqdfh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind fills this, after the child was found, so it is never null on an instance.
   */
  @NonNull
  public final TextView tvTextHnxdhe;

  private WefComDradetorZhushouJqnqcy24ActivityXcqdfh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHnxdhe) {
    this.rootView = rootView;
    this.tvTextHnxdhe = tvTextHnxdhe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouJqnqcy24ActivityXcqdfh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the new root unattached; adding getRoot() to a parent is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouJqnqcy24ActivityXcqdfh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root; with true it would return the parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_jqnqcy24_activity_xcqdfh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouJqnqcy24ActivityXcqdfh7Binding bind(@NonNull View rootView) {
    // Leaves the block to report the missing view below.
    int id;
    missingId: {
      id = R.id.tv_text_hnxdhe;
      TextView tvTextHnxdhe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHnxdhe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new WefComDradetorZhushouJqnqcy24ActivityXcqdfh7Binding((LinearLayout) rootView, tvTextHnxdhe);
    }
    // The message ends with the resource name getResourceName gives for the id that was not found.
    String missingId = StringDecoder.decode("", "")
              .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
