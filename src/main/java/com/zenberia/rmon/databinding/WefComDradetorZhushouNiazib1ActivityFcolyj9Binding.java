/*
 * Wraps one inflated layout, a LinearLayout root containing a TextView, as final fields. Both
 * inflate overloads inflate the layout resource and forward the root to bind. bind resolves the
 * TextView by id and creates the instance, or throws if the view is absent.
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

public final class WefComDradetorZhushouNiazib1ActivityFcolyj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGytopg;

  private WefComDradetorZhushouNiazib1ActivityFcolyj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGytopg) {
    this.rootView = rootView;
    this.tvTextGytopg = tvTextGytopg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityFcolyj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityFcolyj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent is used only for layout params. The addView below does
    // the attaching, so a null parent must not be combined with attachToParent true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_niazib1_activity_fcolyj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityFcolyj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_gytopg;
      TextView tvTextGytopg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGytopg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new WefComDradetorZhushouNiazib1ActivityFcolyj9Binding((LinearLayout) rootView,
          tvTextGytopg);
    }
    // Reached only when the lookup failed. The message is a decoded prefix plus the resource name
    // of the id in id, so it names the missing view.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
