/*
 * Keeps typed handles to a LinearLayout root and one TextView inside it. Inflation goes from
 * either inflate overload into bind, which looks the TextView up by id and only then calls the
 * private constructor. When the lookup yields null, bind throws a NullPointerException carrying
 * the id's resource name, so no binding is ever returned with an unset field.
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

public final class WefComDradetorZhushouNiazib1ActivityYwgjub1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHmmjqq;

  private WefComDradetorZhushouNiazib1ActivityYwgjub1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHmmjqq) {
    this.rootView = rootView;
    this.tvTextHmmjqq = tvTextHmmjqq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityYwgjub1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached, with no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityYwgjub1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens in the next step so
    // the root is not added twice.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_niazib1_activity_ywgjub1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityYwgjub1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_hmmjqq;
      TextView tvTextHmmjqq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHmmjqq == null) {
        break missingId;
      }

      return new WefComDradetorZhushouNiazib1ActivityYwgjub1Binding((LinearLayout) rootView,
          tvTextHmmjqq);
    }
    // Only reached by the break when the TextView was missing; the message is finished with the
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
