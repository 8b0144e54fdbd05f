/*
 * Wraps layout wef_com_dradetor_zhushou_wjqtehc59_activity_ahknmc2, giving typed access to its
 * root LinearLayout and a single TextView. The inflate overloads create the views and pass the
 * root to bind. bind resolves the TextView by id, then returns the binding or throws naming the id
 * it could not find.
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

public final class WefComDradetorZhushouWjqtehc59ActivityAhknmc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for every instance, because bind throws when the view cannot be found.
   */
  @NonNull
  public final TextView tvTextKcdbbk;

  private WefComDradetorZhushouWjqtehc59ActivityAhknmc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKcdbbk) {
    this.rootView = rootView;
    this.tvTextKcdbbk = tvTextKcdbbk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWjqtehc59ActivityAhknmc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWjqtehc59ActivityAhknmc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; with attachToParent true, addView attaches it and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_wjqtehc59_activity_ahknmc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWjqtehc59ActivityAhknmc2Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, control breaks out here past the return, with id still holding the
    // missing view's id.
    missingId: {
      id = R.id.tv_text_kcdbbk;
      TextView tvTextKcdbbk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKcdbbk == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top element is a
      // LinearLayout.
      return new WefComDradetorZhushouWjqtehc59ActivityAhknmc2Binding((LinearLayout) rootView,
          tvTextKcdbbk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
