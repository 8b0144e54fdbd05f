/*
 * Holds typed access to one layout: a LinearLayout root containing a single TextView. inflate
 * creates the views, optionally adds the root to a parent, and passes it to bind. bind looks up
 * the TextView by id and returns a fixed holder, or throws NullPointerException with the missing
 * view's resource name.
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

public final class WefComDradetorZhushouQydxumb38ActivityOoopwc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXjbqik;

  private WefComDradetorZhushouQydxumb38ActivityOoopwc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXjbqik) {
    this.rootView = rootView;
    this.tvTextXjbqik = tvTextXjbqik;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouQydxumb38ActivityOoopwc2Binding bind(
      @NonNull View rootView) {
    // Leaves the block when the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_xjbqik;
      TextView tvTextXjbqik = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXjbqik == null) {
        break missingId;
      }

      // bind casts rootView to LinearLayout; a root of another type throws ClassCastException
      // here.
      return new WefComDradetorZhushouQydxumb38ActivityOoopwc2Binding((LinearLayout) rootView,
          tvTextXjbqik);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  @NonNull
  public static WefComDradetorZhushouQydxumb38ActivityOoopwc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouQydxumb38ActivityOoopwc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, so bind can search it;
    // adding to parent happens next.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_qydxumb38_activity_ooopwc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
