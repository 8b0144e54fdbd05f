/*
 * Wraps the layout wef_com_dradetor_zhushou_bbmbnt19_activity_rbgbvd3 in a typed binding. Both
 * inflate overloads create the view tree and pass its root to bind. bind fetches the single
 * TextView by id and builds the binding from it and the root. A layout lacking that id causes bind
 * to throw rather than return.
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

public final class WefComDradetorZhushouBbmbnt19ActivityRbgbvd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWqquox;

  private WefComDradetorZhushouBbmbnt19ActivityRbgbvd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWqquox) {
    this.rootView = rootView;
    this.tvTextWqquox = tvTextWqquox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityRbgbvd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityRbgbvd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so parent only supplies layout parameters. addView
    // attaches it next, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_bbmbnt19_activity_rbgbvd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityRbgbvd3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for a failed lookup: break passes over the return to
    // the throw, keeping id as the missing id.
    missingId: {
      id = R.id.tv_text_wqquox;
      TextView tvTextWqquox = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWqquox == null) {
        break missingId;
      }

      // The root must be a LinearLayout because of this cast; any other view type fails with
      // ClassCastException.
      return new WefComDradetorZhushouBbmbnt19ActivityRbgbvd3Binding((LinearLayout) rootView,
          tvTextWqquox);
    }
    // The message is completed with the missing id's full resource name, showing which view could
    // not be found.
    String missingId = StringDecoder.decode("",
        "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
