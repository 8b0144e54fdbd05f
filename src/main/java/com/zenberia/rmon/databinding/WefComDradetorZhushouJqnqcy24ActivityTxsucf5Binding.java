/*
 * Builds a typed holder for the layout wef_com_dradetor_zhushou_jqnqcy24_activity_txsucf5. Both
 * inflate overloads end in bind, which finds the one TextView by id and returns a binding that
 * holds the root and that view, or throws if the child is absent.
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

public final class WefComDradetorZhushouJqnqcy24ActivityTxsucf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned only from a successful lookup in bind, so it is never null on a constructed binding.
   */
  @NonNull
  public final TextView tvTextVeddhc;

  private WefComDradetorZhushouJqnqcy24ActivityTxsucf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVeddhc) {
    this.rootView = rootView;
    this.tvTextVeddhc = tvTextVeddhc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouJqnqcy24ActivityTxsucf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouJqnqcy24ActivityTxsucf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below, because inflating with
    // attach true would return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_jqnqcy24_activity_txsucf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouJqnqcy24ActivityTxsucf5Binding bind(@NonNull View rootView) {
    // Leaves the block to report the missing view below.
    int id;
    missingId: {
      id = R.id.tv_text_veddhc;
      TextView tvTextVeddhc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVeddhc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new WefComDradetorZhushouJqnqcy24ActivityTxsucf5Binding((LinearLayout) rootView, tvTextVeddhc);
    }
    // The message ends with the resource name that getResourceName reports for the id that was not
    // found.
    String missingId = StringDecoder.decode("", "")
              .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
