/*
 * Binds one layout whose root is a LinearLayout and exposes its TextView as a final field. The
 * inflate methods produce the view tree and delegate to bind. bind performs the single id lookup
 * and either builds the wrapper or throws when that id has no matching view under the root.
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

public final class WefComDradetorZhushouSngmxf5ActivityYaegxg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRzzvpp;

  private WefComDradetorZhushouSngmxf5ActivityYaegxg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRzzvpp) {
    this.rootView = rootView;
    this.tvTextRzzvpp = tvTextRzzvpp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouSngmxf5ActivityYaegxg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouSngmxf5ActivityYaegxg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Because attachToRoot is false, the inflater
    // returns the layout root itself, and attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_sngmxf5_activity_yaegxg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouSngmxf5ActivityYaegxg6Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks out of this block, so the constructor call is skipped and the
    // throw after the block runs.
    missingId: {
      id = R.id.tv_text_rzzvpp;
      TextView tvTextRzzvpp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRzzvpp == null) {
        break missingId;
      }

      // Any root type other than LinearLayout throws ClassCastException here.
      return new WefComDradetorZhushouSngmxf5ActivityYaegxg6Binding((LinearLayout) rootView, tvTextRzzvpp);
    }
    // This line is reached only after a failed lookup, and the message carries the missing view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
