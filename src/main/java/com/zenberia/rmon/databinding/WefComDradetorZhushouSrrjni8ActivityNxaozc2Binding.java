/*
 * Caches a layout's LinearLayout root and its TextView so that neither has to be found again. Both
 * inflate paths end in bind. bind looks up the TextView by id and constructs the wrapper, or
 * throws naming the absent view.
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

public final class WefComDradetorZhushouSrrjni8ActivityNxaozc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUlzaxw;

  private WefComDradetorZhushouSrrjni8ActivityNxaozc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUlzaxw) {
    this.rootView = rootView;
    this.tvTextUlzaxw = tvTextUlzaxw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouSrrjni8ActivityNxaozc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouSrrjni8ActivityNxaozc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Attaching to the parent,
    // when asked for, is done afterwards so that bind is not handed the parent instead.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_srrjni8_activity_nxaozc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouSrrjni8ActivityNxaozc2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block on a null lookup routes control to the shared throw.
    missingId: {
      id = R.id.tv_text_ulzaxw;
      TextView tvTextUlzaxw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUlzaxw == null) {
        break missingId;
      }

      // The inflated root view must be a LinearLayout for this cast to succeed.
      return new WefComDradetorZhushouSrrjni8ActivityNxaozc2Binding((LinearLayout) rootView, tvTextUlzaxw);
    }
    // The exception message identifies the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
