/*
 * Holds the root LinearLayout of one inflated layout and the TextView it contains, located by id.
 * inflate produces the view tree and bind turns it into an instance, throwing a
 * NullPointerException with the missing id's resource name when the TextView cannot be found.
 * Callers may also call bind directly on an already inflated view.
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

public final class WefComDradetorZhushouNrhuyl11ActivityDadbma0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor from a non-null bind lookup and never reassigned.
   */
  @NonNull
  public final TextView tvTextMbadqs;

  private WefComDradetorZhushouNrhuyl11ActivityDadbma0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMbadqs) {
    this.rootView = rootView;
    this.tvTextMbadqs = tvTextMbadqs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityDadbma0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityDadbma0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_nrhuyl11_activity_dadbma0, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityDadbma0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_mbadqs;
      TextView tvTextMbadqs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMbadqs == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast needs the root to be a LinearLayout.
      return new WefComDradetorZhushouNrhuyl11ActivityDadbma0Binding((LinearLayout) rootView,
          tvTextMbadqs);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
