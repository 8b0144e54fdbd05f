/*
 * Holds the LinearLayout root of layout wef_com_dradetor_zhushou_xqfkhcc54_activity_ragbph7
 * together with its single TextView. Each inflate overload hands the inflated root to bind, which
 * looks up R.id.tv_text_trcyhr and returns the holder, or throws a NullPointerException that names
 * the missing id.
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

public final class WefComDradetorZhushouXqfkhcc54ActivityRagbph7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTrcyhr;

  private WefComDradetorZhushouXqfkhcc54ActivityRagbph7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTrcyhr) {
    this.rootView = rootView;
    this.tvTextTrcyhr = tvTextTrcyhr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouXqfkhcc54ActivityRagbph7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouXqfkhcc54ActivityRagbph7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root instead of the parent; attachToParent is
    // honoured by addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_xqfkhcc54_activity_ragbph7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouXqfkhcc54ActivityRagbph7Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the missing view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_trcyhr;
      TextView tvTextTrcyhr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTrcyhr == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once the TextView is found; any other root type throws
      // ClassCastException.
      return new WefComDradetorZhushouXqfkhcc54ActivityRagbph7Binding((LinearLayout) rootView,
          tvTextTrcyhr);
    }
    String missingId = StringDecoder.decode("", "");
    // getResourceName supplies the full name, ending in id/tv_text_trcyhr, which is appended to
    // the decoded prefix for the exception text.
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
