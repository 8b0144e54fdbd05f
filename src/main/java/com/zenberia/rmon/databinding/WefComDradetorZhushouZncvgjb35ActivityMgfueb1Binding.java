/*
 * Gives typed access to one layout's LinearLayout root and its one required TextView. inflate
 * turns the layout into views and optionally adds them to a parent, then bind finds the TextView
 * by id; bind either returns the binding or throws naming the missing resource.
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

public final class WefComDradetorZhushouZncvgjb35ActivityMgfueb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFrxusn;

  private WefComDradetorZhushouZncvgjb35ActivityMgfueb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFrxusn) {
    this.rootView = rootView;
    this.tvTextFrxusn = tvTextFrxusn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouZncvgjb35ActivityMgfueb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouZncvgjb35ActivityMgfueb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params without attaching; the
    // following addView attaches only when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_zncvgjb35_activity_mgfueb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouZncvgjb35ActivityMgfueb1Binding bind(@NonNull View rootView) {
    // Throws if the required child view is missing from the layout.
    int id;
    // A failed lookup exits this label without returning, so control reaches the exception code
    // below.
    missingId: {
      id = R.id.tv_text_frxusn;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout fails here at runtime.
      return new WefComDradetorZhushouZncvgjb35ActivityMgfueb1Binding((LinearLayout) rootView,
          textView);
    }
    // The id is turned back into a resource name so the error identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "")
        .concat(missingId));
  }
}
