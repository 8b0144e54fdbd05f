/*
 * Gives typed access to one layout's root LinearLayout and its TextView through an immutable
 * holder. The inflate overloads produce the view tree, optionally add it to a parent, and pass it
 * to bind. bind performs the only lookup, so a layout lacking the expected id fails when the
 * binding is created, not at later use.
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

public final class WefComDradetorZhushouDfjvko14ActivityLbmdxg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSpaggo;

  private WefComDradetorZhushouDfjvko14ActivityLbmdxg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSpaggo) {
    this.rootView = rootView;
    this.tvTextSpaggo = tvTextSpaggo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouDfjvko14ActivityLbmdxg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and false, so the inflater cannot apply container
    // layout parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouDfjvko14ActivityLbmdxg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_dfjvko14_activity_lbmdxg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouDfjvko14ActivityLbmdxg6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_spaggo;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view carries the id. That null sends control to the error path.
      TextView tvTextSpaggo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSpaggo == null) {
        break missingId;
      }

      return new WefComDradetorZhushouDfjvko14ActivityLbmdxg6Binding((LinearLayout) rootView,
          tvTextSpaggo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoder's result followed by the missing resource name, and it is raised
    // as a NullPointerException.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
