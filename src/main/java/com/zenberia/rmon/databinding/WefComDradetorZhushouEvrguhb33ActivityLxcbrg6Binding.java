/*
 * Gives typed access to a layout whose root LinearLayout contains a single TextView. The inflate
 * overloads inflate the layout and pass the root to bind, which looks up the TextView by id and
 * assembles the holder; bind can also be applied directly to a tree inflated by other code.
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

public final class WefComDradetorZhushouEvrguhb33ActivityLxcbrg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJzvbge;

  private WefComDradetorZhushouEvrguhb33ActivityLxcbrg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJzvbge) {
    this.rootView = rootView;
    this.tvTextJzvbge = tvTextJzvbge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityLxcbrg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityLxcbrg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a non-null parent provide layout parameters without adding the
    // child; with attachToParent true, a null parent makes the addView call fail.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_evrguhb33_activity_lxcbrg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityLxcbrg6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_jzvbge;
      TextView tvTextJzvbge = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJzvbge == null) {
        // The break skips the return so a missing TextView ends in the exception below instead of
        // a holder with a null field.
        break missingId;
      }

      // If the root handed to bind is not a LinearLayout, this cast throws ClassCastException.
      return new WefComDradetorZhushouEvrguhb33ActivityLxcbrg6Binding((LinearLayout) rootView,
          tvTextJzvbge);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // Appending the resource name puts the identifier of the missing view at the end of the
    // message.
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
