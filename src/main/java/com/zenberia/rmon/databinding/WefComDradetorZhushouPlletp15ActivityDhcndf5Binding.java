/*
 * Wraps a LinearLayout root and the one TextView inside it for typed access. Callers get an
 * instance from either inflate overload, both of which end in bind, or by calling bind on a root
 * they already have. bind throws when the TextView id cannot be found under that root.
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

import strings.StringDecoder;

public final class WefComDradetorZhushouPlletp15ActivityDhcndf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMdsvci;

  private WefComDradetorZhushouPlletp15ActivityDhcndf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMdsvci) {
    this.rootView = rootView;
    this.tvTextMdsvci = tvTextMdsvci;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivityDhcndf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivityDhcndf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent, when one is given, size the root's layout parameters without
    // adding the root to it yet. That addition is left to the conditional below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_plletp15_activity_dhcndf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivityDhcndf5Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break leaves this block with id still set, so the code after it can
    // report which view was missing.
    missingId: {
      id = R.id.tv_text_mdsvci;
      TextView tvTextMdsvci = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMdsvci == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout, and any other root type raises
      // ClassCastException.
      return new WefComDradetorZhushouPlletp15ActivityDhcndf5Binding((LinearLayout) rootView,
          tvTextMdsvci);
    }
    // The numeric id is turned into a resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
