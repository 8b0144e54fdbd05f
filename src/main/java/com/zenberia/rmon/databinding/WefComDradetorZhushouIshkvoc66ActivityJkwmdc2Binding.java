/*
 * Keeps typed references to a layout's root LinearLayout and its single TextView, starting either
 * from a fresh inflation or from an existing view. Each inflate overload ends in bind, which
 * resolves the TextView by id or throws naming the id that was not found.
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

public final class WefComDradetorZhushouIshkvoc66ActivityJkwmdc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAzrche;

  private WefComDradetorZhushouIshkvoc66ActivityJkwmdc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAzrche) {
    this.rootView = rootView;
    this.tvTextAzrche = tvTextAzrche;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent, so no parent layout params apply and the root
   * is not attached.
   */
  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityJkwmdc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityJkwmdc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is left to attachToParent below, and
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ishkvoc66_activity_jkwmdc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityJkwmdc2Binding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, control breaks out of this block to the shared throw, with id
    // still set to the failed id.
    missingId:
    {
      id = R.id.tv_text_azrche;
      TextView tvTextAzrche = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAzrche == null) {
        break missingId;
      }

      return new WefComDradetorZhushouIshkvoc66ActivityJkwmdc2Binding((LinearLayout) rootView,
          tvTextAzrche);
    }
    // Maps the failed id to its resource name, which is appended to the decoded text of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", ""
        ).concat(missingId));
  }
}
