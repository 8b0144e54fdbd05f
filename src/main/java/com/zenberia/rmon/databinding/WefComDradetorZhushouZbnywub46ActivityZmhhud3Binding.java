/*
 * Creates a binding whose fields are a LinearLayout root and one TextView found in it by id.
 * inflate builds the view tree and passes it to bind, which does the lookup and either constructs
 * the binding or throws naming the missing id, so a binding's fields are never null.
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

public final class WefComDradetorZhushouZbnywub46ActivityZmhhud3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only in the private constructor, after bind has confirmed that the view exists.
   */
  @NonNull
  public final TextView tvTextBstzhe;

  private WefComDradetorZhushouZbnywub46ActivityZmhhud3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBstzhe) {
    this.rootView = rootView;
    this.tvTextBstzhe = tvTextBstzhe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouZbnywub46ActivityZmhhud3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouZbnywub46ActivityZmhhud3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added to parent
    // manually, so parent must not be null then.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_zbnywub46_activity_zmhhud3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouZbnywub46ActivityZmhhud3Binding bind(@NonNull View rootView) {
    // Throws if the required child view is missing from the layout.
    int id;
    // Breaking out of the label skips the return and falls through to build the error message from
    // the saved id.
    missingId: {
      id = R.id.tv_text_bstzhe;
      TextView tvTextBstzhe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBstzhe == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the inflated layout's root is of a different type.
      return new WefComDradetorZhushouZbnywub46ActivityZmhhud3Binding((LinearLayout) rootView,
          tvTextBstzhe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "")
        .concat(missingId));
  }
}
