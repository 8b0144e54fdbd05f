/*
 * Wraps a LinearLayout root and one TextView child for typed access. Both inflate overloads end by
 * calling bind on the new root, and callers may also call bind on a root they already hold. bind
 * fetches the child by id and throws, naming that id, if it cannot find it.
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

import strings.StringDecoder;

public final class WefComDradetorZhushouPlletp15ActivityTfanba0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOksoyw;

  private WefComDradetorZhushouPlletp15ActivityTfanba0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOksoyw) {
    this.rootView = rootView;
    this.tvTextOksoyw = tvTextOksoyw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivityTfanba0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivityTfanba0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that a supplied parent only provides layout parameters. The
    // root joins the parent only through the explicit check below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_plletp15_activity_tfanba0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivityTfanba0Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes a null lookup to the failure path after it, with id still set to
    // the id that was searched for.
    missingId: {
      id = R.id.tv_text_oksoyw;
      TextView tvTextOksoyw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOksoyw == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast; any other root type results in
      // ClassCastException.
      return new WefComDradetorZhushouPlletp15ActivityTfanba0Binding((LinearLayout) rootView,
          tvTextOksoyw);
    }
    // The id's resource name goes into the exception so the failure names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
