/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView, tvTextHahvev. Both
 * inflate overloads build the view tree and hand it to bind. bind finds the TextView by id under
 * the root and passes both views to the private constructor, or throws a NullPointerException
 * ending in the resource name of the id it could not find.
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

public final class WefComDradetorZhushouMhkingb32ActivityAzevma0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHahvev;

  private WefComDradetorZhushouMhkingb32ActivityAzevma0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHahvev) {
    this.rootView = rootView;
    this.tvTextHahvev = tvTextHahvev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouMhkingb32ActivityAzevma0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouMhkingb32ActivityAzevma0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching, but parent is still used for layout params. The view is
    // added only when attachToParent is true, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_mhkingb32_activity_azevma0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouMhkingb32ActivityAzevma0Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break to the shared throw below instead of returning
    // null.
    missingId: {
      id = R.id.tv_text_hahvev;
      TextView tvTextHahvev = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHahvev == null) {
        break missingId;
      }

      return new WefComDradetorZhushouMhkingb32ActivityAzevma0Binding((LinearLayout) rootView,
          tvTextHahvev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
