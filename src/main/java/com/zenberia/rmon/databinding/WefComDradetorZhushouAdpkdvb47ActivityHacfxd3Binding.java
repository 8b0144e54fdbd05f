/*
 * Holds the LinearLayout root of one inflated layout together with its one TextView, found by id.
 * Each inflate overload inflates the layout and passes the view to bind, which checks for the
 * TextView before constructing the binding. bind can also wrap a view inflated elsewhere. A
 * missing view ends in an exception, never a partly filled instance.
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

public final class WefComDradetorZhushouAdpkdvb47ActivityHacfxd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUmumjv;

  private WefComDradetorZhushouAdpkdvb47ActivityHacfxd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUmumjv) {
    this.rootView = rootView;
    this.tvTextUmumjv = tvTextUmumjv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouAdpkdvb47ActivityHacfxd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouAdpkdvb47ActivityHacfxd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater only uses parent for layout params. The separate
    // addView does the attaching, which means attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_adpkdvb47_activity_hacfxd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouAdpkdvb47ActivityHacfxd3Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required child view is missing.
    int id;
    missingId: {
      // The id is kept in the outer variable so the error path after the labelled block can look
      // up its name.
      id = R.id.tv_text_umumjv;
      TextView tvTextUmumjv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUmumjv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComDradetorZhushouAdpkdvb47ActivityHacfxd3Binding((LinearLayout) rootView,
          tvTextUmumjv);
    }
    // Control gets here only through the break, when no view with the id exists. The resource name
    // is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
