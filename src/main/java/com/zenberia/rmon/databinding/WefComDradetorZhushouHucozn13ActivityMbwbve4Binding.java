/*
 * Inflates the wef_com_dradetor_zhushou_hucozn13_activity_mbwbve4 layout and exposes its
 * LinearLayout root plus the single TextView tv_text_euuhdu. Each inflate overload funnels into
 * bind, which finds that child once and returns a binding holding both views, or throws when the
 * child is absent.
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

public final class WefComDradetorZhushouHucozn13ActivityMbwbve4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEuuhdu;

  private WefComDradetorZhushouHucozn13ActivityMbwbve4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEuuhdu) {
    this.rootView = rootView;
    this.tvTextEuuhdu = tvTextEuuhdu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityMbwbve4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityMbwbve4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is added to it by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_hucozn13_activity_mbwbve4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityMbwbve4Binding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block before the return and reaches the throw, so the binding
    // never holds a null view.
    missingId: {
      id = R.id.tv_text_euuhdu;
      TextView tvTextEuuhdu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEuuhdu == null) {
        break missingId;
      }

      // Casting requires the passed root to be a LinearLayout.
      return new WefComDradetorZhushouHucozn13ActivityMbwbve4Binding((LinearLayout) rootView, tvTextEuuhdu);
    }
    // The exception message is the decoded prefix followed by the full resource name of the id not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
