/*
 * Gives typed access to one layout: a LinearLayout root and a TextView inside it. bind is the
 * single factory behind both inflate overloads and can also be called on a view inflated
 * elsewhere; it either returns a complete binding or throws naming the missing id.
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

public final class WefComDradetorZhushouDfjvko14ActivityCjecua0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHmrmke;

  private WefComDradetorZhushouDfjvko14ActivityCjecua0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHmrmke) {
    this.rootView = rootView;
    this.tvTextHmrmke = tvTextHmrmke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouDfjvko14ActivityCjecua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouDfjvko14ActivityCjecua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the layout root itself; attaching, when
    // requested, uses addView with a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_dfjvko14_activity_cjecua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouDfjvko14ActivityCjecua0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_hmrmke;
      TextView tvTextHmrmke = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHmrmke == null) {
        break missingId;
      }

      return new WefComDradetorZhushouDfjvko14ActivityCjecua0Binding((LinearLayout) rootView,
          tvTextHmrmke);
    }
    // getResourceName turns the numeric id that failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
