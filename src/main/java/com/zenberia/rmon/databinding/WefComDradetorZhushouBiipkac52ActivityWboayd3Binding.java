/*
 * Provides a typed handle on one LinearLayout-rooted layout and its TextView tv_text_zqbson.
 * Callers get an instance from inflate, which creates the views and can attach them to a parent,
 * or from bind on an existing tree; the child is looked up once in bind and kept in a final public
 * field.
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

public final class WefComDradetorZhushouBiipkac52ActivityWboayd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZqbson;

  private WefComDradetorZhushouBiipkac52ActivityWboayd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZqbson) {
    this.rootView = rootView;
    this.tvTextZqbson = tvTextZqbson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouBiipkac52ActivityWboayd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouBiipkac52ActivityWboayd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_biipkac52_activity_wboayd3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the root is added as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouBiipkac52ActivityWboayd3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label lets a failed lookup leave the block with id holding the id that was searched
      // for.
      id = R.id.tv_text_zqbson;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WefComDradetorZhushouBiipkac52ActivityWboayd3Binding((LinearLayout) rootView,
          textView);
    }
    // Reached only when a required child view is missing from the layout.
    String resourceName = rootView.getResources().getResourceName(id);
    // The exception text appends the resource name for the missing id to the decoder's result.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
