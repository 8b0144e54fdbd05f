/*
 * Wraps the view tree of one LinearLayout-rooted layout and keeps its only TextView reachable as a
 * public final field. Instances come solely from bind, which both inflate overloads call after
 * inflating. bind verifies the TextView exists and otherwise throws a NullPointerException with
 * the id's resource name.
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

public final class WefComDradetorZhushouNrhuyl11ActivityBxyukb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOkegrk;

  /**
   * Only bind calls this, after checking the TextView lookup, so both fields are non-null for the
   * life of the instance.
   */
  private WefComDradetorZhushouNrhuyl11ActivityBxyukb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOkegrk) {
    this.rootView = rootView;
    this.tvTextOkegrk = tvTextOkegrk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityBxyukb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityBxyukb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; a non-null parent still shapes the root's layout
    // parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_nrhuyl11_activity_bxyukb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityBxyukb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so the error path can report this id.
      id = R.id.tv_text_okegrk;
      TextView tvTextOkegrk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOkegrk == null) {
        break missingId;
      }

      return new WefComDradetorZhushouNrhuyl11ActivityBxyukb1Binding((LinearLayout) rootView,
          tvTextOkegrk);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
