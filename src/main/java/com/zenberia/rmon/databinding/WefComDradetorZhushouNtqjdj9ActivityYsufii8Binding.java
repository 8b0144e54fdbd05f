/*
 * Turns one layout resource into an object holding its LinearLayout root and its TextView.
 * Inflation and binding are split. inflate creates the view tree and optionally adds it to a
 * parent, then bind locates the TextView by id and calls the private constructor. A caller with a
 * root inflated elsewhere can skip inflate and call bind directly.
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

import decoding.StringDecoder;

public final class WefComDradetorZhushouNtqjdj9ActivityYsufii8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFjzuwx;

  private WefComDradetorZhushouNtqjdj9ActivityYsufii8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFjzuwx) {
    this.rootView = rootView;
    this.tvTextFjzuwx = tvTextFjzuwx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNtqjdj9ActivityYsufii8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNtqjdj9ActivityYsufii8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters suited to
    // that parent when one is supplied.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ntqjdj9_activity_ysufii8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNtqjdj9ActivityYsufii8Binding bind(@NonNull View rootView) {
    // Leaves the block to report the missing child view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_fjzuwx;
      // The id is stored in the outer variable before the lookup so the code after the block can
      // still name it on failure.
      TextView tvTextFjzuwx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFjzuwx == null) {
        break missingId;
      }

      return new WefComDradetorZhushouNtqjdj9ActivityYsufii8Binding((LinearLayout) rootView,
          tvTextFjzuwx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
