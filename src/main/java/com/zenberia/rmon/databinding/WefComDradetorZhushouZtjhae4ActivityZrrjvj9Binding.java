/*
 * Gives typed access to the LinearLayout root of a layout and the single TextView inside it.
 * Inflate builds the views from the layout resource and forwards the root to bind. Bind finds the
 * TextView by id under that root, and returns the binding or throws when the view is missing.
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

public final class WefComDradetorZhushouZtjhae4ActivityZrrjvj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQzvgfh;

  private WefComDradetorZhushouZtjhae4ActivityZrrjvj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQzvgfh) {
    this.rootView = rootView;
    this.tvTextQzvgfh = tvTextQzvgfh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityZrrjvj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityZrrjvj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that only the addView below attaches the root, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ztjhae4_activity_zrrjvj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityZrrjvj9Binding bind(@NonNull View rootView) {
    int id;
    // A missing TextView breaks out of this block, bypassing the return and reaching the throw
    // with id still set.
    missingId: {
      id = R.id.tv_text_qzvgfh;
      TextView tvTextQzvgfh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQzvgfh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new WefComDradetorZhushouZtjhae4ActivityZrrjvj9Binding((LinearLayout) rootView,
          tvTextQzvgfh);
    }
    // The resource name from getResourceName is appended to the message so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                    .concat(missingId));
  }
}
