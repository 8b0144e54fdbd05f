/*
 * Holds a LinearLayout root and its one TextView child for a single layout resource. inflate
 * inflates the layout, attaches it to a parent only when asked, and passes the root to bind. bind
 * also serves views inflated elsewhere; it returns an instance only if the TextView id is found
 * and otherwise throws a NullPointerException.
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

import util.StringDecoder;

public final class WefComDradetorZhushouRehidgc58ActivityDbayof5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always a found view, as bind constructs the holder only on a successful lookup.
   */
  @NonNull
  public final TextView tvTextDgejkh;

  private WefComDradetorZhushouRehidgc58ActivityDbayof5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDgejkh) {
    this.rootView = rootView;
    this.tvTextDgejkh = tvTextDgejkh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityDbayof5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityDbayof5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes layout params
    // until addView below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_rehidgc58_activity_dbayof5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityDbayof5Binding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_dgejkh;
      TextView tvTextDgejkh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDgejkh == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new WefComDradetorZhushouRehidgc58ActivityDbayof5Binding((LinearLayout) rootView, tvTextDgejkh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
