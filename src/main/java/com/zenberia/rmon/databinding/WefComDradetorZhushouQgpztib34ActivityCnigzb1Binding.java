/*
 * Holds the root LinearLayout and one TextView, tvTextMgirfy, for a single inflated layout. The
 * inflate overloads build the view tree and hand it to bind, and bind alone constructs instances
 * through the private constructor. Each instance thus has both fields filled in, and a layout
 * without that text view makes bind throw rather than return anything.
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

public final class WefComDradetorZhushouQgpztib34ActivityCnigzb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMgirfy;

  private WefComDradetorZhushouQgpztib34ActivityCnigzb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMgirfy) {
    this.rootView = rootView;
    this.tvTextMgirfy = tvTextMgirfy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouQgpztib34ActivityCnigzb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouQgpztib34ActivityCnigzb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching the view while a non-null parent still supplies
    // layout parameters; the following step adds it only when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_qgpztib34_activity_cnigzb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouQgpztib34ActivityCnigzb1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_mgirfy;
      TextView tvTextMgirfy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMgirfy == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout to use that type at the top; any
      // other type raises a ClassCastException here.
      return new WefComDradetorZhushouQgpztib34ActivityCnigzb1Binding((LinearLayout) rootView,
          tvTextMgirfy);
    }
    // The id is turned into a resource name so that the thrown message identifies the missing
    // child view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
