/*
 * Gives direct typed access to a layout's root LinearLayout and its single TextView, whether the
 * view tree is inflated here or passed in. Both inflate overloads funnel into bind, which looks up
 * the TextView by id and either builds the binding or throws naming the missing id.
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

public final class WefComDradetorZhushouIshkvoc66ActivityGrhpca0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEmmqjs;

  private WefComDradetorZhushouIshkvoc66ActivityGrhpca0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEmmqjs) {
    this.rootView = rootView;
    this.tvTextEmmqjs = tvTextEmmqjs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityGrhpca0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityGrhpca0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here; attachToParent then decides on
    // addView, and setting it true with a null parent fails there.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ishkvoc66_activity_grhpca0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityGrhpca0Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits this labeled block to the error path below, and id is left holding the
    // id that was not found.
    missingId:
    {
      id = R.id.tv_text_emmqjs;
      TextView tvTextEmmqjs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEmmqjs == null) {
        break missingId;
      }

      return new WefComDradetorZhushouIshkvoc66ActivityGrhpca0Binding((LinearLayout) rootView,
          tvTextEmmqjs);
    }
    // The numeric id is mapped to its resource name and appended to the decoded text used as the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", ""
        ).concat(missingId));
  }
}
