/*
 * Binds a layout whose root is a LinearLayout and exposes one TextView from it as a final field.
 * The one-argument inflate delegates to the three-argument one, which inflates the layout,
 * optionally adds it to the parent and hands it to bind. bind is the single path to the private
 * constructor; it returns a full binding or throws when the TextView id is not found.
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

public final class WefComDradetorZhushouNiazib1ActivityYnzrma0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQtmzqz;

  private WefComDradetorZhushouNiazib1ActivityYnzrma0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQtmzqz) {
    this.rootView = rootView;
    this.tvTextQtmzqz = tvTextQtmzqz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityYnzrma0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityYnzrma0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because the addView below does the
    // attaching; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_niazib1_activity_ynzrma0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityYnzrma0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qtmzqz;
      TextView tvTextQtmzqz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQtmzqz == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast fails.
      return new WefComDradetorZhushouNiazib1ActivityYnzrma0Binding((LinearLayout) rootView,
          tvTextQtmzqz);
    }
    // Only reached through the break; builds the exception text from the resource name of the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
