/*
 * Gives typed access to one layout whose root is a LinearLayout holding a single TextView, exposed
 * as tvTextEhfeod. Both inflate overloads end in bind, which looks the TextView up under the root
 * and passes both views to the private constructor. When that lookup finds nothing, bind throws a
 * NullPointerException whose message ends with the missing id's resource name.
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

public final class WefComDradetorZhushouMfhrhrb43ActivityVzhmua0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEhfeod;

  private WefComDradetorZhushouMfhrhrb43ActivityVzhmua0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEhfeod) {
    this.rootView = rootView;
    this.tvTextEhfeod = tvTextEhfeod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouMfhrhrb43ActivityVzhmua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouMfhrhrb43ActivityVzhmua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. The view is added
    // only when asked, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_mfhrhrb43_activity_vzhmua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouMfhrhrb43ActivityVzhmua0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ehfeod;
      TextView tvTextEhfeod = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEhfeod == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or it throws ClassCastException.
      return new WefComDradetorZhushouMfhrhrb43ActivityVzhmua0Binding((LinearLayout) rootView,
          tvTextEhfeod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
