/*
 * Wraps the inflated layout wef_com_dradetor_zhushou_whqdefc57_activity_jkjyfg6, giving typed
 * access to its root LinearLayout and one TextView. Both inflate overloads build the view tree and
 * hand it to bind, which finds the TextView by id and then either returns a binding or throws.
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

public final class WefComDradetorZhushouWhqdefc57ActivityJkjyfg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind throws instead of building a binding without this
   * view.
   */
  @NonNull
  public final TextView tvTextEihihc;

  private WefComDradetorZhushouWhqdefc57ActivityJkjyfg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEihihc) {
    this.rootView = rootView;
    this.tvTextEihihc = tvTextEihihc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityJkjyfg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityJkjyfg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params; attaching happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_whqdefc57_activity_jkjyfg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityJkjyfg6Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.tv_text_eihihc;
      TextView tvTextEihihc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEihihc == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new WefComDradetorZhushouWhqdefc57ActivityJkjyfg6Binding((LinearLayout) rootView,
          tvTextEihihc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
