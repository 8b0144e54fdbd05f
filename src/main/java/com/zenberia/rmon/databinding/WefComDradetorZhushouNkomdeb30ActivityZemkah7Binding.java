/*
 * Inflates a LinearLayout-rooted layout and exposes its one TextView as a field next to the root.
 * The call order is inflate, then bind, then the private constructor. bind is also public, so a
 * view inflated elsewhere can be wrapped as long as it is a LinearLayout containing the expected
 * id.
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

public final class WefComDradetorZhushouNkomdeb30ActivityZemkah7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHstddx;

  private WefComDradetorZhushouNkomdeb30ActivityZemkah7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHstddx) {
    this.rootView = rootView;
    this.tvTextHstddx = tvTextHstddx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityZemkah7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityZemkah7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment is left to the attachToParent
    // check below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_nkomdeb30_activity_zemkah7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityZemkah7Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so reaching the line after it always means the
    // lookup returned null.
    missingId: {
      id = R.id.tv_text_hstddx;
      TextView tvTextHstddx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHstddx == null) {
        break missingId;
      }

      return new WefComDradetorZhushouNkomdeb30ActivityZemkah7Binding((LinearLayout) rootView,
          tvTextHstddx);
    }
    // The message is the decoded text followed by the full resource name of the id that failed.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
