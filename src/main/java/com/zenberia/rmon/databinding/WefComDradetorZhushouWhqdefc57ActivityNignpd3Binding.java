/*
 * Gives typed access to the views of layout wef_com_dradetor_zhushou_whqdefc57_activity_nignpd3:
 * its root LinearLayout and one TextView. The inflate overloads inflate the layout and route the
 * result through bind, which either constructs the binding or throws naming the id it could not
 * find.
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

public final class WefComDradetorZhushouWhqdefc57ActivityNignpd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always set, because bind throws rather than construct a binding with this view missing.
   */
  @NonNull
  public final TextView tvTextGmxmpa;

  private WefComDradetorZhushouWhqdefc57ActivityNignpd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGmxmpa) {
    this.rootView = rootView;
    this.tvTextGmxmpa = tvTextGmxmpa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityNignpd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityNignpd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true the root is attached by addView,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_whqdefc57_activity_nignpd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityNignpd3Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup returns null, control leaves this block past the constructor, and id still
    // names the view that was not found.
    missingId: {
      id = R.id.tv_text_gmxmpa;
      TextView tvTextGmxmpa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGmxmpa == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new WefComDradetorZhushouWhqdefc57ActivityNignpd3Binding((LinearLayout) rootView,
          tvTextGmxmpa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
