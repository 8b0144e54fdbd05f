/*
 * Wraps one layout resource whose root is a LinearLayout and which contains one required TextView.
 * Inflation and binding are split: inflate produces and optionally attaches the root, then bind
 * finds the TextView and builds the instance. bind throws a NullPointerException with the id's
 * resource name when the TextView is missing.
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

import util.StringDecoder;

public final class WefComDradetorZhushouRehidgc58ActivityAtpvce4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEiwuju;

  private WefComDradetorZhushouRehidgc58ActivityAtpvce4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEiwuju) {
    this.rootView = rootView;
    this.tvTextEiwuju = tvTextEiwuju;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityAtpvce4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's own layout params from the layout are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityAtpvce4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_rehidgc58_activity_atpvce4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityAtpvce4Binding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_eiwuju;
      TextView tvTextEiwuju = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEiwuju == null) {
        break missingId;
      }

      return new WefComDradetorZhushouRehidgc58ActivityAtpvce4Binding((LinearLayout) rootView, tvTextEiwuju);
    }
    // id still holds the id that failed lookup, which becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
