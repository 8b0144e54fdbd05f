/*
 * Holds the inflated view tree of one layout: its root LinearLayout and one TextView, reached by
 * field instead of id lookups. Both inflate overloads build the tree and pass it to bind, which
 * can also wrap a tree inflated elsewhere; bind checks that the TextView exists and otherwise
 * throws with the missing id's name.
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

public final class WefComDradetorZhushouZncvgjb35ActivitySzkzyf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZcwwkr;

  private WefComDradetorZhushouZncvgjb35ActivitySzkzyf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZcwwkr) {
    this.rootView = rootView;
    this.tvTextZcwwkr = tvTextZcwwkr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouZncvgjb35ActivitySzkzyf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouZncvgjb35ActivitySzkzyf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params;
    // adding happens only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_zncvgjb35_activity_szkzyf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouZncvgjb35ActivitySzkzyf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_zcwwkr;
      TextView tvTextZcwwkr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZcwwkr == null) {
        break missingId;
      }

      // The cast requires the root of the given tree to be a LinearLayout.
      return new WefComDradetorZhushouZncvgjb35ActivitySzkzyf5Binding((LinearLayout) rootView,
          tvTextZcwwkr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
