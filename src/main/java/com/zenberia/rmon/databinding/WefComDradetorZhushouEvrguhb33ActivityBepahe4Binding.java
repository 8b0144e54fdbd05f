/*
 * Binds a layout consisting of a LinearLayout root and a single TextView, exposing both as fields.
 * Each inflate overload inflates the layout resource and hands the root to bind, which resolves
 * the TextView by id and returns a new holder; bind also accepts a tree inflated by other code.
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

public final class WefComDradetorZhushouEvrguhb33ActivityBepahe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOyhlhq;

  private WefComDradetorZhushouEvrguhb33ActivityBepahe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOyhlhq) {
    this.rootView = rootView;
    this.tvTextOyhlhq = tvTextOyhlhq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityBepahe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityBepahe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the inflater from adding the view while still using a non-null
    // parent's layout parameters; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_evrguhb33_activity_bepahe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityBepahe4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_oyhlhq;
      TextView tvTextOyhlhq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOyhlhq == null) {
        // The break leaves the labeled block before the return, sending control to the exception
        // below.
        break missingId;
      }

      // Only reached when the TextView exists; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new WefComDradetorZhushouEvrguhb33ActivityBepahe4Binding((LinearLayout) rootView,
          tvTextOyhlhq);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // Concatenating the resource name makes the message end with the identifier of the missing
    // view.
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
