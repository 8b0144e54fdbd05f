/*
 * Wraps one inflated layout, rooted in a LinearLayout, in a holder that exposes its single
 * TextView as tvTextYhircu. Both inflate overloads build the view tree and pass it to bind. bind
 * finds the TextView by id and either returns the holder or throws.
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

public final class WefComDradetorZhushouWxqdma0ActivityDwlnve4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYhircu;

  private WefComDradetorZhushouWxqdma0ActivityDwlnve4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYhircu) {
    this.rootView = rootView;
    this.tvTextYhircu = tvTextYhircu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWxqdma0ActivityDwlnve4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWxqdma0ActivityDwlnve4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the new root here, and attaching happens below.
    // So attachToParent set to true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_wxqdma0_activity_dwlnve4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWxqdma0ActivityDwlnve4Binding bind(@NonNull View rootView) {
    int id;
    // When the view is found, the method returns inside the labeled block. A null lookup breaks
    // out to the throw, whose message ends with the resource name of the id still held in id.
    missingId: {
      id = R.id.tv_text_yhircu;
      TextView tvTextYhircu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYhircu == null) {
        break missingId;
      }

      // The cast expects the layout's root view to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new WefComDradetorZhushouWxqdma0ActivityDwlnve4Binding((LinearLayout) rootView,
          tvTextYhircu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
