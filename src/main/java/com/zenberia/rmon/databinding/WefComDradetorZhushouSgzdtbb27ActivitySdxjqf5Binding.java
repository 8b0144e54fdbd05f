/*
 * Maps an inflated layout to typed fields: a LinearLayout root and one TextView, tvTextBowdfg.
 * Inflation in either overload ends in bind, which looks up the child by ID. bind builds the
 * binding when the child exists, and throws a NullPointerException carrying the child's resource
 * name when it does not.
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

public final class WefComDradetorZhushouSgzdtbb27ActivitySdxjqf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBowdfg;

  private WefComDradetorZhushouSgzdtbb27ActivitySdxjqf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBowdfg) {
    this.rootView = rootView;
    this.tvTextBowdfg = tvTextBowdfg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouSgzdtbb27ActivitySdxjqf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent: no attachment and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouSgzdtbb27ActivitySdxjqf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent serves only for layout params and the root comes back. The
    // addView below runs only when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_sgzdtbb27_activity_sdxjqf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouSgzdtbb27ActivitySdxjqf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_bowdfg;
      TextView tvTextBowdfg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBowdfg == null) {
        // Leave the block to report the missing view's resource name
        break missingId;
      }

      // bind works only for a LinearLayout root; this cast throws ClassCastException for any other
      // type.
      return new WefComDradetorZhushouSgzdtbb27ActivitySdxjqf5Binding((LinearLayout) rootView,
          tvTextBowdfg);
    }
    // Reached solely through the break, so id identifies the missing child.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.getPrefix("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
