/*
 * Wraps a LinearLayout-rooted layout and its one TextView so code can use them as fields. inflate
 * builds the view tree, optionally adds it to the given parent, and then calls bind. bind can also
 * wrap a root inflated elsewhere. The lookup by id happens in bind, which either builds the
 * instance or throws when the TextView is missing.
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

import decoding.StringDecoder;

public final class WefComDradetorZhushouOncunxb49ActivityEqymee4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJzfhwg;

  private WefComDradetorZhushouOncunxb49ActivityEqymee4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJzfhwg) {
    this.rootView = rootView;
    this.tvTextJzfhwg = tvTextJzfhwg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouOncunxb49ActivityEqymee4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouOncunxb49ActivityEqymee4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_oncunxb49_activity_eqymee4, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouOncunxb49ActivityEqymee4Binding bind(
      @NonNull View rootView) {
    // Leaves the block to report the missing child view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_jzfhwg;
      TextView tvTextJzfhwg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJzfhwg == null) {
        break missingId;
      }

      return new WefComDradetorZhushouOncunxb49ActivityEqymee4Binding((LinearLayout) rootView,
          tvTextJzfhwg);
    }
    // Resolves the numeric id to its package:type/entry resource name so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
