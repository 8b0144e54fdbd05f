/*
 * Builds a typed holder for the layout wef_com_dradetor_zhushou_jqnqcy24_activity_xdjdsc2. inflate
 * creates the views and passes the root to bind, which finds the single TextView by id and returns
 * both together, or throws when the view is missing.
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

public final class WefComDradetorZhushouJqnqcy24ActivityXdjdsc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled only after bind has found the child, so it is never null on a built binding.
   */
  @NonNull
  public final TextView tvTextUtmydb;

  private WefComDradetorZhushouJqnqcy24ActivityXdjdsc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUtmydb) {
    this.rootView = rootView;
    this.tvTextUtmydb = tvTextUtmydb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouJqnqcy24ActivityXdjdsc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouJqnqcy24ActivityXdjdsc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root, not the parent; the manual
    // addView then attaches it when requested.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_jqnqcy24_activity_xdjdsc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouJqnqcy24ActivityXdjdsc2Binding bind(@NonNull View rootView) {
    // Leaves the block to report the missing view below.
    int id;
    missingId: {
      id = R.id.tv_text_utmydb;
      TextView tvTextUtmydb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUtmydb == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a LinearLayout.
      return new WefComDradetorZhushouJqnqcy24ActivityXdjdsc2Binding((LinearLayout) rootView, tvTextUtmydb);
    }
    // The message ends with the resource name of the missing id, as reported by getResourceName.
    String missingId = StringDecoder.decode("", "")
              .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
