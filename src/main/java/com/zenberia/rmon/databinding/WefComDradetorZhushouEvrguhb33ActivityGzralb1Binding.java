/*
 * Provides typed fields for a layout built from a LinearLayout root and one TextView. Either
 * inflate overload inflates the layout resource and forwards the root to bind, which finds the
 * TextView by its id and builds the holder; bind alone can wrap a view tree that was inflated
 * elsewhere.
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

public final class WefComDradetorZhushouEvrguhb33ActivityGzralb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXwdbqj;

  private WefComDradetorZhushouEvrguhb33ActivityGzralb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXwdbqj) {
    this.rootView = rootView;
    this.tvTextXwdbqj = tvTextXwdbqj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityGzralb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityGzralb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only borrows layout parameters from a non-null parent; when
    // attachToParent is true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_evrguhb33_activity_gzralb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityGzralb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_xwdbqj;
      TextView tvTextXwdbqj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXwdbqj == null) {
        // Exiting the labeled block passes over the return and goes straight to the exception for
        // the missing TextView.
        break missingId;
      }

      // Runs only once the TextView has been found; the cast needs the root to be a LinearLayout,
      // otherwise ClassCastException.
      return new WefComDradetorZhushouEvrguhb33ActivityGzralb1Binding((LinearLayout) rootView,
          tvTextXwdbqj);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the id that the lookup failed to find.
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
