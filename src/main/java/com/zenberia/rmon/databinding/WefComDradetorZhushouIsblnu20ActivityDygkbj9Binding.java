/*
 * Inflates the wef_com_dradetor_zhushou_isblnu20_activity_dygkbj9 layout and gives typed access to
 * its LinearLayout root and the single TextView tv_text_jgfxdm. Each inflate overload ends in
 * bind, which performs one lookup of that child and returns a binding holding both views, or
 * throws when the child is missing.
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

public final class WefComDradetorZhushouIsblnu20ActivityDygkbj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJgfxdm;

  private WefComDradetorZhushouIsblnu20ActivityDygkbj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJgfxdm) {
    this.rootView = rootView;
    this.tvTextJgfxdm = tvTextJgfxdm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouIsblnu20ActivityDygkbj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouIsblnu20ActivityDygkbj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation against the parent only sets layout params; attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_isblnu20_activity_dygkbj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouIsblnu20ActivityDygkbj9Binding bind(@NonNull View rootView) {
    int id;
    // Breaking this labelled block skips the return and reaches the throw, so the field is never
    // null in a built binding.
    missingId: {
      id = R.id.tv_text_jgfxdm;
      TextView tvTextJgfxdm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJgfxdm == null) {
        break missingId;
      }

      // This cast holds only when the given root is a LinearLayout.
      return new WefComDradetorZhushouIsblnu20ActivityDygkbj9Binding((LinearLayout) rootView, tvTextJgfxdm);
    }
    // The exception text is the decoded prefix joined with the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
