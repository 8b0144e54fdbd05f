/*
 * Wraps one inflated layout whose root is a LinearLayout in a holder that exposes its single
 * TextView as tvTextMvjhno. The inflate overloads create the view tree and hand it to bind. bind
 * looks the TextView up by id and either builds the holder or throws.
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

public final class WefComDradetorZhushouWxqdma0ActivityGbwjxg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMvjhno;

  private WefComDradetorZhushouWxqdma0ActivityGbwjxg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMvjhno) {
    this.rootView = rootView;
    this.tvTextMvjhno = tvTextMvjhno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWxqdma0ActivityGbwjxg6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWxqdma0ActivityGbwjxg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params. The manual addView below then requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_wxqdma0_activity_gbwjxg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWxqdma0ActivityGbwjxg6Binding bind(@NonNull View rootView) {
    int id;
    // A successful lookup returns from inside the labeled block. A missing view breaks out and
    // falls through to the throw, which appends the resource name of id to the message.
    missingId: {
      id = R.id.tv_text_mvjhno;
      TextView tvTextMvjhno = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMvjhno == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComDradetorZhushouWxqdma0ActivityGbwjxg6Binding((LinearLayout) rootView,
          tvTextMvjhno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
