/*
 * Gives typed access to one inflated layout: a LinearLayout root with a single TextView child.
 * Each inflate path ends in bind, which looks the TextView up by id and either returns a binding
 * holding both views or throws naming the missing id.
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

public final class WefComDradetorZhushouRehidgc58ActivityKbgoxj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through bind after a successful id lookup, so it is never null in a built binding.
   */
  @NonNull
  public final TextView tvTextVspfbc;

  private WefComDradetorZhushouRehidgc58ActivityKbgoxj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVspfbc) {
    this.rootView = rootView;
    this.tvTextVspfbc = tvTextVspfbc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityKbgoxj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityKbgoxj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which bind needs; the
    // parent serves only for layout params here.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_rehidgc58_activity_kbgoxj9, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityKbgoxj9Binding bind(@NonNull View rootView) {
    // Falls through to the throw below with the resource name of the missing child view.
    int id;
    missingId: {
      id = R.id.tv_text_vspfbc;
      TextView tvTextVspfbc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVspfbc == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new WefComDradetorZhushouRehidgc58ActivityKbgoxj9Binding((LinearLayout) rootView,
          tvTextVspfbc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
