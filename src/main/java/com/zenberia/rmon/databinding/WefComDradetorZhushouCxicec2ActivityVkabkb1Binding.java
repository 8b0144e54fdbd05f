/*
 * Maps a layout with a LinearLayout root and one TextView onto final fields. Views reach bind
 * either from an inflate overload or from a caller that already has the view; bind resolves the
 * child by id, and the resulting object exposes the root via getRoot.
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

public final class WefComDradetorZhushouCxicec2ActivityVkabkb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOstota;

  private WefComDradetorZhushouCxicec2ActivityVkabkb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOstota) {
    this.rootView = rootView;
    this.tvTextOstota = tvTextOstota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouCxicec2ActivityVkabkb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouCxicec2ActivityVkabkb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is always the inflated layout root because attachment is never delegated to the
    // inflater; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_cxicec2_activity_vkabkb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouCxicec2ActivityVkabkb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ostota;
      TextView tvTextOstota = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOstota == null) {
        break missingId;
      }

      return new WefComDradetorZhushouCxicec2ActivityVkabkb1Binding((LinearLayout) rootView,
          tvTextOstota);
    }
    // Only the failed lookup gets here; its id becomes a resource name appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
