/*
 * Wraps one inflated layout, a LinearLayout root holding a single TextView, as final fields. Both
 * inflate overloads inflate the layout resource and forward the root to bind. bind resolves the
 * TextView by id and creates the instance, or throws when that view is absent.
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

public final class WefComDradetorZhushouNiazib1ActivitySbmuah7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUlaxrf;

  private WefComDradetorZhushouNiazib1ActivitySbmuah7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUlaxrf) {
    this.rootView = rootView;
    this.tvTextUlaxrf = tvTextUlaxrf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivitySbmuah7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivitySbmuah7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes a non-null parent supply only layout params. The addView below attaches
    // the view, so a null parent cannot be used with attachToParent true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_niazib1_activity_sbmuah7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivitySbmuah7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ulaxrf;
      TextView tvTextUlaxrf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUlaxrf == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout fails this cast with ClassCastException.
      return new WefComDradetorZhushouNiazib1ActivitySbmuah7Binding((LinearLayout) rootView,
          tvTextUlaxrf);
    }
    // Control arrives here only through the break. id still holds the id that was not found, and
    // its resource name is concatenated after the decoded prefix to form the message.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
