/*
 * Wraps the layout wef_com_dradetor_zhushou_bbmbnt19_activity_mjxski8 in a typed binding. The
 * inflate overloads produce the root view and defer to bind. bind looks up the one TextView by id
 * and pairs it with the root in a new instance. When the id is not present, bind throws and no
 * instance is returned.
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

public final class WefComDradetorZhushouBbmbnt19ActivityMjxski8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEqtvsx;

  private WefComDradetorZhushouBbmbnt19ActivityMjxski8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEqtvsx) {
    this.rootView = rootView;
    this.tvTextEqtvsx = tvTextEqtvsx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityMjxski8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityMjxski8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the new tree detached while still using parent for layout parameters.
    // Attaching is left to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_bbmbnt19_activity_mjxski8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityMjxski8Binding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block bypasses the return and falls through to the throw, with id
    // recording the id that could not be found.
    missingId: {
      id = R.id.tv_text_eqtvsx;
      TextView tvTextEqtvsx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEqtvsx == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so any other view type raises ClassCastException
      // here.
      return new WefComDradetorZhushouBbmbnt19ActivityMjxski8Binding((LinearLayout) rootView,
          tvTextEqtvsx);
    }
    // The resource name of the missing id is added to the message so the failure points at the
    // absent view.
    String missingId = StringDecoder.decode("",
        "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
