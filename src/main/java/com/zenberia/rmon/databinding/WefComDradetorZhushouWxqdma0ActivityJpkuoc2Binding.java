/*
 * Holds the views of one inflated layout: a LinearLayout root and one TextView, tvTextGbeszs. Each
 * inflate overload inflates the layout, optionally attaches it, and then calls bind. bind locates
 * the TextView by id and returns the holder, or throws if the view is absent.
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

public final class WefComDradetorZhushouWxqdma0ActivityJpkuoc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGbeszs;

  private WefComDradetorZhushouWxqdma0ActivityJpkuoc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGbeszs) {
    this.rootView = rootView;
    this.tvTextGbeszs = tvTextGbeszs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWxqdma0ActivityJpkuoc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWxqdma0ActivityJpkuoc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives matching layout params; it is attached
    // separately below. For that reason attachToParent being true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_wxqdma0_activity_jpkuoc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWxqdma0ActivityJpkuoc2Binding bind(@NonNull View rootView) {
    int id;
    // If the child is found, the method returns within the block. If the lookup returns null, the
    // break jumps past the return to the throw, which names the resource behind id.
    missingId: {
      id = R.id.tv_text_gbeszs;
      TextView tvTextGbeszs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGbeszs == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new WefComDradetorZhushouWxqdma0ActivityJpkuoc2Binding((LinearLayout) rootView,
          tvTextGbeszs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
