/*
 * Holds typed references to an inflated layout: its LinearLayout root and the one TextView inside
 * it. Each inflate path funnels into bind, the only caller of the private constructor, so a holder
 * exists only once the TextView has been found.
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

public final class WefComDradetorZhushouOuxhlpc67ActivityDvivmd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBtyvgx;

  private WefComDradetorZhushouOuxhlpc67ActivityDvivmd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBtyvgx) {
    this.rootView = rootView;
    this.tvTextBtyvgx = tvTextBtyvgx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouOuxhlpc67ActivityDvivmd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own, and parent is used only for layout params; attaching is
   * done by addView afterwards, so passing true with a null parent fails there.
   */
  @NonNull
  public static WefComDradetorZhushouOuxhlpc67ActivityDvivmd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ouxhlpc67_activity_dvivmd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouOuxhlpc67ActivityDvivmd3Binding bind(@NonNull View rootView) {
    // A missing child view fails with its resource name.
    int id;
    // Leaving the labelled block by break bypasses the return, and control falls to the throw with
    // id set to the missing view's id.
    missingId: {
      id = R.id.tv_text_btyvgx;
      TextView tvTextBtyvgx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBtyvgx == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComDradetorZhushouOuxhlpc67ActivityDvivmd3Binding((LinearLayout) rootView,
          tvTextBtyvgx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
