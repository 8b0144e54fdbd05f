/*
 * Inflates or wraps one layout and records its LinearLayout root and one TextView after checking,
 * in bind, that the TextView exists. Both inflate overloads lead to bind, so any binding returned
 * has both fields set, and a layout lacking the id makes bind throw.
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

public final class WefComDradetorZhushouZncvgjb35ActivityOlaeke4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor, which is reached only after a successful lookup.
   */
  @NonNull
  public final TextView tvTextOpspxy;

  private WefComDradetorZhushouZncvgjb35ActivityOlaeke4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOpspxy) {
    this.rootView = rootView;
    this.tvTextOpspxy = tvTextOpspxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouZncvgjb35ActivityOlaeke4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouZncvgjb35ActivityOlaeke4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached; with attachToParent true the method adds it to parent itself,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_zncvgjb35_activity_olaeke4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouZncvgjb35ActivityOlaeke4Binding bind(@NonNull View rootView) {
    // Throws if the required child view is missing from the layout.
    int id;
    // Breaking here skips construction and moves on to report the missing id.
    missingId: {
      id = R.id.tv_text_opspxy;
      TextView tvTextOpspxy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOpspxy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws otherwise.
      return new WefComDradetorZhushouZncvgjb35ActivityOlaeke4Binding((LinearLayout) rootView,
          tvTextOpspxy);
    }
    // Converts the int id to its resource name for the exception text built after
    // StringDecoder.build.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "")
        .concat(missingId));
  }
}
