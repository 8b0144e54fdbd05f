/*
 * Binds the views of one inflated layout, a LinearLayout root and a single TextView, as final
 * fields. Each inflate overload inflates the layout resource and delegates to bind. bind looks the
 * TextView up by id and builds the object, or throws naming the id it could not find.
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

public final class WefComDradetorZhushouNiazib1ActivityHygcxg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQiterz;

  private WefComDradetorZhushouNiazib1ActivityHygcxg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQiterz) {
    this.rootView = rootView;
    this.tvTextQiterz = tvTextQiterz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityHygcxg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityHygcxg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps a non-null parent's layout params but leaves the view detached. The
    // addView below attaches it, so parent may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_niazib1_activity_hygcxg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityHygcxg6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qiterz;
      TextView tvTextQiterz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQiterz == null) {
        break missingId;
      }

      // This cast works only if rootView is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new WefComDradetorZhushouNiazib1ActivityHygcxg6Binding((LinearLayout) rootView,
          tvTextQiterz);
    }
    // The break is the only way here, so id is the lookup that failed. Its resource name follows
    // the decoded prefix in the thrown message.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
