/*
 * Binds one inflated layout, a LinearLayout root holding a single TextView tvTextDkquwm, to a
 * typed holder. Both inflate overloads create the view tree and send it through bind. bind finds
 * the TextView by id and either builds the holder or throws.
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

public final class WefComDradetorZhushouWxqdma0ActivitySduyaa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDkquwm;

  private WefComDradetorZhushouWxqdma0ActivitySduyaa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDkquwm) {
    this.rootView = rootView;
    this.tvTextDkquwm = tvTextDkquwm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWxqdma0ActivitySduyaa0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWxqdma0ActivitySduyaa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to give the root fitting layout params, and the attach is the addView
    // below. Therefore attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_wxqdma0_activity_sduyaa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWxqdma0ActivitySduyaa0Binding bind(@NonNull View rootView) {
    int id;
    // A found view returns inside the block. A missing one breaks out and falls through to the
    // throw, whose message ends with the resource name of id.
    missingId: {
      id = R.id.tv_text_dkquwm;
      TextView tvTextDkquwm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDkquwm == null) {
        break missingId;
      }

      // The layout's root has to be a LinearLayout, or this cast raises ClassCastException.
      return new WefComDradetorZhushouWxqdma0ActivitySduyaa0Binding((LinearLayout) rootView,
          tvTextDkquwm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
