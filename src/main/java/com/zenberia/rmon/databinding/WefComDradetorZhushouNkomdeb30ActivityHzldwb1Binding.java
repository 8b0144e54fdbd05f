/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView. Control flows from
 * either inflate overload into bind, which resolves the TextView by id before calling the private
 * constructor, so every instance has both views set. A missing TextView makes bind throw a
 * NullPointerException naming the id instead of returning.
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

public final class WefComDradetorZhushouNkomdeb30ActivityHzldwb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOieavl;

  private WefComDradetorZhushouNkomdeb30ActivityHzldwb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOieavl) {
    this.rootView = rootView;
    this.tvTextOieavl = tvTextOieavl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityHzldwb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityHzldwb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows the parent's layout parameters; the
    // explicit addView then attaches the root once.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_nkomdeb30_activity_hzldwb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityHzldwb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_oieavl;
      TextView tvTextOieavl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOieavl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new WefComDradetorZhushouNkomdeb30ActivityHzldwb1Binding((LinearLayout) rootView,
          tvTextOieavl);
    }
    // Only runs after the break above; the message ends with the full resource name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
