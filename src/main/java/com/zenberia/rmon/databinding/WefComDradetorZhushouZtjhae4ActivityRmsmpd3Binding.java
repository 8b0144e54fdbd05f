/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one TextView. Both
 * inflate methods load the layout and pass its root to bind. Bind finds the TextView by id and
 * builds the binding, or throws if the view is absent.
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

public final class WefComDradetorZhushouZtjhae4ActivityRmsmpd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHyvgyi;

  private WefComDradetorZhushouZtjhae4ActivityRmsmpd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHyvgyi) {
    this.rootView = rootView;
    this.tvTextHyvgyi = tvTextHyvgyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityRmsmpd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityRmsmpd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view below leaves attaching to this
    // method; attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ztjhae4_activity_rmsmpd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityRmsmpd3Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.tv_text_hyvgyi;
      TextView tvTextHyvgyi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHyvgyi == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComDradetorZhushouZtjhae4ActivityRmsmpd3Binding((LinearLayout) rootView,
          tvTextHyvgyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                    .concat(missingId));
  }
}
