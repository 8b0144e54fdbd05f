/*
 * Pairs a layout's LinearLayout root with the TextView it contains, so one lookup serves every
 * later access. Inflation funnels into bind. bind resolves the TextView by id and returns a
 * wrapper on success, or throws with the view's resource name on failure.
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

public final class WefComDradetorZhushouSrrjni8ActivityIpnpwe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLgcfdu;

  private WefComDradetorZhushouSrrjni8ActivityIpnpwe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLgcfdu) {
    this.rootView = rootView;
    this.tvTextLgcfdu = tvTextLgcfdu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouSrrjni8ActivityIpnpwe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouSrrjni8ActivityIpnpwe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root and not the parent.
    // Whether the view is attached depends only on the flag checked below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_srrjni8_activity_ipnpwe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouSrrjni8ActivityIpnpwe4Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, so control reaches the throw instead of
    // the constructor.
    missingId: {
      id = R.id.tv_text_lgcfdu;
      TextView tvTextLgcfdu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLgcfdu == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the layout root is any other kind of view.
      return new WefComDradetorZhushouSrrjni8ActivityIpnpwe4Binding((LinearLayout) rootView, tvTextLgcfdu);
    }
    // The message ends with the resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
