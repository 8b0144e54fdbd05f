/*
 * Holds a LinearLayout root and the one TextView inside it, so callers reach both without their
 * own lookups. Either inflate method loads the layout resource and hands the root to bind. Bind
 * can also be called on a view inflated elsewhere, and throws when the TextView id is not found
 * under that root.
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

public final class WefComDradetorZhushouZtjhae4ActivityTcelqi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJztpvc;

  private WefComDradetorZhushouZtjhae4ActivityTcelqi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJztpvc) {
    this.rootView = rootView;
    this.tvTextJztpvc = tvTextJztpvc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityTcelqi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityTcelqi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the explicit addView below is the only attach step; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ztjhae4_activity_tcelqi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityTcelqi8Binding bind(@NonNull View rootView) {
    int id;
    // The break below jumps past the return to the exception code, and id keeps the looked-up
    // resource id for the message.
    missingId: {
      id = R.id.tv_text_jztpvc;
      TextView tvTextJztpvc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJztpvc == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout fails this cast with ClassCastException.
      return new WefComDradetorZhushouZtjhae4ActivityTcelqi8Binding((LinearLayout) rootView,
          tvTextJztpvc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                    .concat(missingId));
  }
}
