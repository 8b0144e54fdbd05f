/*
 * Gives typed access to one inflated layout whose root is a LinearLayout holding a single
 * TextView. Both inflate overloads end in bind, which finds the TextView by id and then either
 * builds the binding or throws, so an instance always holds two non-null views.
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

public final class WefComDradetorZhushouRehidgc58ActivityJqzapd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXnesbk;

  private WefComDradetorZhushouRehidgc58ActivityJqzapd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXnesbk) {
    this.rootView = rootView;
    this.tvTextXnesbk = tvTextXnesbk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityJqzapd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params derived from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityJqzapd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still applies the parent's layout params but leaves attaching to the step
    // below, so bind gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_rehidgc58_activity_jqzapd3, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityJqzapd3Binding bind(@NonNull View rootView) {
    // Falls through to the throw below with the resource name of the missing child view.
    int id;
    missingId: {
      id = R.id.tv_text_xnesbk;
      TextView tvTextXnesbk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXnesbk == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WefComDradetorZhushouRehidgc58ActivityJqzapd3Binding((LinearLayout) rootView,
          tvTextXnesbk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
