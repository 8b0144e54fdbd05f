/*
 * Gives callers direct field access to a layout whose LinearLayout root contains the TextView
 * tvTextTwlbbv. Both inflate overloads finish in bind. bind finds the TextView by id beneath the
 * root and wraps both views through the private constructor; when it is not found, a
 * NullPointerException is thrown whose message ends with the id's resource name.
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

public final class WefComDradetorZhushouMhkingb32ActivityHzlkae4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTwlbbv;

  private WefComDradetorZhushouMhkingb32ActivityHzlkae4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTwlbbv) {
    this.rootView = rootView;
    this.tvTextTwlbbv = tvTextTwlbbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouMhkingb32ActivityHzlkae4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouMhkingb32ActivityHzlkae4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached still lets parent supply layout params. The explicit addView runs only
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_mhkingb32_activity_hzlkae4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouMhkingb32ActivityHzlkae4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_twlbbv;
      TextView tvTextTwlbbv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTwlbbv == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout, or it throws ClassCastException.
      return new WefComDradetorZhushouMhkingb32ActivityHzlkae4Binding((LinearLayout) rootView,
          tvTextTwlbbv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
