/*
 * Wraps an inflated layout whose root is a LinearLayout holding one TextView. Both inflate
 * overloads inflate the layout resource and pass the root to bind, which finds the TextView by id
 * and builds the object. bind can also be called on a tree that is already inflated.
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

public final class WefComDradetorZhushouMuxjokb36ActivityQaxnsa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAcgrys;

  private WefComDradetorZhushouMuxjokb36ActivityQaxnsa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextAcgrys) {
    this.rootView = rootView;
    this.tvTextAcgrys = tvTextAcgrys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouMuxjokb36ActivityQaxnsa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouMuxjokb36ActivityQaxnsa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching the view. The
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_muxjokb36_activity_qaxnsa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouMuxjokb36ActivityQaxnsa0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_acgrys;
      TextView tvTextAcgrys = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAcgrys == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new WefComDradetorZhushouMuxjokb36ActivityQaxnsa0Binding((LinearLayout) rootView,
          tvTextAcgrys);
    }
    // Reached only after the break, so id still names the view that was not found; the message is
    // the decoded prefix joined with that resource name.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
