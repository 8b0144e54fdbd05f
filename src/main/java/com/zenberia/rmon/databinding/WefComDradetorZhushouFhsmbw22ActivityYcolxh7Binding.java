/*
 * Binds the layout wef_com_dradetor_zhushou_fhsmbw22_activity_ycolxh7 to a typed holder. Each
 * inflate builds the view tree and hands it to bind. bind finds the one TextView by id and pairs
 * it with the root. Only bind calls the private constructor, and only after that lookup succeeds.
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

public final class WefComDradetorZhushouFhsmbw22ActivityYcolxh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMqbdvd;

  private WefComDradetorZhushouFhsmbw22ActivityYcolxh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMqbdvd) {
    this.rootView = rootView;
    this.tvTextMqbdvd = tvTextMqbdvd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouFhsmbw22ActivityYcolxh7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouFhsmbw22ActivityYcolxh7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is the layout's own root even when a parent is given;
    // the parent only supplies layout params, and the check below decides whether to attach.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_fhsmbw22_activity_ycolxh7, parent, false);
    // If the flag is true and the parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouFhsmbw22ActivityYcolxh7Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and throws with its resource name.
    int id;
    missingId: {
      // id is set before the lookup so the code after the block can name the resource that was not
      // found.
      id = R.id.tv_text_mqbdvd;
      TextView tvTextMqbdvd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMqbdvd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new WefComDradetorZhushouFhsmbw22ActivityYcolxh7Binding((LinearLayout) rootView,
          tvTextMqbdvd);
    }
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
