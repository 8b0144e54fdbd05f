/*
 * Holds typed references to the root LinearLayout and one TextView of layout
 * wef_com_dradetor_zhushou_whqdefc57_activity_nwwrgj9. The inflate overloads create the view tree
 * and pass it to bind. bind looks up the TextView by id and returns a binding, or throws when the
 * view is missing.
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

public final class WefComDradetorZhushouWhqdefc57ActivityNwwrgj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for any instance, since bind throws instead of constructing one without this view.
   */
  @NonNull
  public final TextView tvTextKguutb;

  private WefComDradetorZhushouWhqdefc57ActivityNwwrgj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKguutb) {
    this.rootView = rootView;
    this.tvTextKguutb = tvTextKguutb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityNwwrgj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityNwwrgj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation never attaches; parent still supplies layout params, and attaching
    // is left to addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_whqdefc57_activity_nwwrgj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityNwwrgj9Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this label, skipping the return so the throw below runs with id
    // still holding the missing view's id.
    missingId: {
      id = R.id.tv_text_kguutb;
      TextView tvTextKguutb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKguutb == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new WefComDradetorZhushouWhqdefc57ActivityNwwrgj9Binding((LinearLayout) rootView,
          tvTextKguutb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
