/*
 * Builds a typed handle for one inflated layout. inflate loads the layout resource and passes the
 * root to bind. bind looks up the single TextView child by id and wraps it, together with the
 * LinearLayout root, in a new instance.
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

public final class WefComDradetorZhushouQydxumb38ActivityWzbjga0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUbwlxh;

  private WefComDradetorZhushouQydxumb38ActivityWzbjga0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUbwlxh) {
    this.rootView = rootView;
    this.tvTextUbwlxh = tvTextUbwlxh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouQydxumb38ActivityWzbjga0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouQydxumb38ActivityWzbjga0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params but
    // leaves attaching to the step below. parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_qydxumb38_activity_wzbjga0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouQydxumb38ActivityWzbjga0Binding bind(
      @NonNull View rootView) {
    // Leaves the block when the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_ubwlxh;
      TextView tvTextUbwlxh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUbwlxh == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new WefComDradetorZhushouQydxumb38ActivityWzbjga0Binding((LinearLayout) rootView,
          tvTextUbwlxh);
    }
    // Turns the numeric id back into its package-qualified name so the exception names the missing
    // view, e.g. com.zenberia.rmon:id/tv_text_ubwlxh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
  }
}
