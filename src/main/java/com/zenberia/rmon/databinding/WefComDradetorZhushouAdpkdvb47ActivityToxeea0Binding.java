/*
 * Holds one layout's LinearLayout root and its single TextView as final fields. Either inflate
 * overload inflates the layout and hands the view to bind. bind finds the TextView by id and
 * returns a new binding, or throws if the view is missing. bind also accepts a view that was
 * inflated by other code.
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

public final class WefComDradetorZhushouAdpkdvb47ActivityToxeea0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOcanwx;

  private WefComDradetorZhushouAdpkdvb47ActivityToxeea0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOcanwx) {
    this.rootView = rootView;
    this.tvTextOcanwx = tvTextOcanwx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouAdpkdvb47ActivityToxeea0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouAdpkdvb47ActivityToxeea0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout params. The addView
    // below performs the attach, so true for attachToParent needs a real parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_adpkdvb47_activity_toxeea0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouAdpkdvb47ActivityToxeea0Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required child view is missing.
    int id;
    missingId: {
      // The id lives outside the block so the error path after the break can turn it into a
      // resource name.
      id = R.id.tv_text_ocanwx;
      TextView tvTextOcanwx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOcanwx == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a LinearLayout.
      return new WefComDradetorZhushouAdpkdvb47ActivityToxeea0Binding((LinearLayout) rootView,
          tvTextOcanwx);
    }
    // Control reaches here only via the break when the lookup gives null. The decoded prefix is
    // joined with the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
