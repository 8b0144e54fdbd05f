/*
 * Binds a LinearLayout-rooted layout to its one TextView so callers can reach it as a field
 * instead of looking it up. inflate(inflater) delegates to the three-argument form with no parent,
 * which inflates the layout and passes the root to bind. bind resolves the TextView and builds the
 * instance. A missing TextView makes bind throw instead of returning a partly filled object.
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

public final class WefComDradetorZhushouNtqjdj9ActivityJdamyh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under rootView by id in bind, so it is never null in a constructed instance.
   */
  @NonNull
  public final TextView tvTextVewngp;

  private WefComDradetorZhushouNtqjdj9ActivityJdamyh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVewngp) {
    this.rootView = rootView;
    this.tvTextVewngp = tvTextVewngp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNtqjdj9ActivityJdamyh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNtqjdj9ActivityJdamyh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ntqjdj9_activity_jdamyh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNtqjdj9ActivityJdamyh7Binding bind(@NonNull View rootView) {
    // Leaves the block to report the missing child view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_vewngp;
      TextView tvTextVewngp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVewngp == null) {
        break missingId;
      }

      return new WefComDradetorZhushouNtqjdj9ActivityJdamyh7Binding((LinearLayout) rootView,
          tvTextVewngp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
