/*
 * Holds the LinearLayout root of layout wef_com_dradetor_zhushou_ysixog6_activity_krucqb1 and the
 * TextView within it. Both inflate overloads pass the root to bind, which finds
 * R.id.tv_text_bpvsbs and returns the holder or throws a NullPointerException naming that id.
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

public final class WefComDradetorZhushouYsixog6ActivityKrucqb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBpvsbs;

  private WefComDradetorZhushouYsixog6ActivityKrucqb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBpvsbs) {
    this.rootView = rootView;
    this.tvTextBpvsbs = tvTextBpvsbs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouYsixog6ActivityKrucqb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and false: the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouYsixog6ActivityKrucqb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root instead of the parent; addView below attaches
    // it on request, so parent must then be non-null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ysixog6_activity_krucqb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouYsixog6ActivityKrucqb1Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the missing view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_bpvsbs;
      TextView tvTextBpvsbs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBpvsbs == null) {
        break missingId;
      }

      // Reached only with the TextView found; a root of another type fails this cast with
      // ClassCastException.
      return new WefComDradetorZhushouYsixog6ActivityKrucqb1Binding((LinearLayout) rootView,
          tvTextBpvsbs);
    }
    String missingId = StringDecoder.decode("", "");
    // The full resource name, such as one ending in id/tv_text_bpvsbs, is appended to the decoded
    // prefix for the message.
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
