/*
 * Inflates the wef_com_dradetor_zhushou_hucozn13_activity_upzlzj9 layout and keeps typed
 * references to its LinearLayout root and the TextView tv_text_hvsykw. The inflate overloads both
 * end in bind, which finds that child once and then either returns the binding holding both views
 * or throws if it is absent.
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

public final class WefComDradetorZhushouHucozn13ActivityUpzlzj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHvsykw;

  private WefComDradetorZhushouHucozn13ActivityUpzlzj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHvsykw) {
    this.rootView = rootView;
    this.tvTextHvsykw = tvTextHvsykw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityUpzlzj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityUpzlzj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is attached by hand after inflating, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_hucozn13_activity_upzlzj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityUpzlzj9Binding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block past the return into the throw, so no field
    // is left null.
    missingId: {
      id = R.id.tv_text_hvsykw;
      TextView tvTextHvsykw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHvsykw == null) {
        break missingId;
      }

      // This cast needs the passed root to be a LinearLayout.
      return new WefComDradetorZhushouHucozn13ActivityUpzlzj9Binding((LinearLayout) rootView, tvTextHvsykw);
    }
    // The thrown message puts the full resource name of the absent id after the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
