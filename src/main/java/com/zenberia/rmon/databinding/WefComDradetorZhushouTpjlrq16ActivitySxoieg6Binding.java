/*
 * Binds a layout consisting of a LinearLayout root with one TextView child. Both inflate overloads
 * load the layout resource and defer to bind. bind locates the TextView by id, casts the root and
 * returns a binding whose fields stay fixed.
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

public final class WefComDradetorZhushouTpjlrq16ActivitySxoieg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZeruax;

  /**
   * Private, so instances exist only once bind has found the TextView.
   */
  private WefComDradetorZhushouTpjlrq16ActivitySxoieg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZeruax) {
    this.rootView = rootView;
    this.tvTextZeruax = tvTextZeruax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouTpjlrq16ActivitySxoieg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouTpjlrq16ActivitySxoieg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps attachment optional;
    // a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tpjlrq16_activity_sxoieg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouTpjlrq16ActivitySxoieg6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_zeruax;
      // A null result means no view with this id exists under the root.
      TextView tvTextZeruax = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZeruax == null) {
        break missingId;
      }

      return new WefComDradetorZhushouTpjlrq16ActivitySxoieg6Binding((LinearLayout) rootView,
          tvTextZeruax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with a message ending in the missing id's resource name.
    throw new NullPointerException((StringDecoder.decode("", "").concat(missingId)));
  }
}
