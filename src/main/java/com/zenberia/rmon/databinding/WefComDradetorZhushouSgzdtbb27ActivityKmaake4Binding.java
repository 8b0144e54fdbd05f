/*
 * Gives typed access to a layout whose root is a LinearLayout containing one TextView,
 * tvTextHueiim. Control runs from either inflate overload into bind, which finds the child by ID.
 * When the child is found, bind wraps both views; when it is absent, bind throws a
 * NullPointerException naming the child's resource.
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

public final class WefComDradetorZhushouSgzdtbb27ActivityKmaake4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHueiim;

  private WefComDradetorZhushouSgzdtbb27ActivityKmaake4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHueiim) {
    this.rootView = rootView;
    this.tvTextHueiim = tvTextHueiim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouSgzdtbb27ActivityKmaake4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: the root has no parent and therefore no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouSgzdtbb27ActivityKmaake4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params here; the returned view is the root itself.
    // addView below runs only when attachToParent is true, so a null parent is then not allowed.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_sgzdtbb27_activity_kmaake4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouSgzdtbb27ActivityKmaake4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_hueiim;
      TextView tvTextHueiim = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHueiim == null) {
        // Leave the block to report the missing view's resource name
        break missingId;
      }

      // bind assumes the root is a LinearLayout; another type throws ClassCastException at this
      // cast.
      return new WefComDradetorZhushouSgzdtbb27ActivityKmaake4Binding((LinearLayout) rootView,
          tvTextHueiim);
    }
    // id still names the child whose lookup failed, because only the break leads here.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.getPrefix("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
