/*
 * Keeps typed references to a layout's root LinearLayout and its single TextView, whether the tree
 * is inflated here or supplied. Both inflate overloads end in bind, which finds the TextView by id
 * and either constructs the binding or throws naming the id that was not found.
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

public final class WefComDradetorZhushouIshkvoc66ActivityQvledh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDaxaiw;

  private WefComDradetorZhushouIshkvoc66ActivityQvledh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDaxaiw) {
    this.rootView = rootView;
    this.tvTextDaxaiw = tvTextDaxaiw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the root stays detached.
   */
  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityQvledh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityQvledh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent decides attachment below, and setting
    // it true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ishkvoc66_activity_qvledh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityQvledh7Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, control leaves this block for the shared throw, with id still
    // holding the failed id.
    missingId:
    {
      id = R.id.tv_text_daxaiw;
      TextView tvTextDaxaiw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDaxaiw == null) {
        break missingId;
      }

      return new WefComDradetorZhushouIshkvoc66ActivityQvledh7Binding((LinearLayout) rootView,
          tvTextDaxaiw);
    }
    // The failed id is mapped to its resource name and appended to the decoded prefix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", ""
        ).concat(missingId));
  }
}
