/*
 * Binds one inflated layout, rooted at a LinearLayout, to a typed holder exposing its single
 * TextView. inflate creates the view tree and bind locates the TextView by id, so the holder is
 * only built once that child is known to exist. Otherwise bind throws with the resource name of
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

public final class WefComDradetorZhushouNkomdeb30ActivitySsynti8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, since bind returns an instance only after a non-null lookup
   * result.
   */
  @NonNull
  public final TextView tvTextKdrtfs;

  private WefComDradetorZhushouNkomdeb30ActivitySsynti8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKdrtfs) {
    this.rootView = rootView;
    this.tvTextKdrtfs = tvTextKdrtfs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivitySsynti8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivitySsynti8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_nkomdeb30_activity_ssynti8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivitySsynti8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_kdrtfs;
      TextView tvTextKdrtfs = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with that id exists under rootView, which sends control past
      // the return to the throw.
      if (tvTextKdrtfs == null) {
        break missingId;
      }

      return new WefComDradetorZhushouNkomdeb30ActivitySsynti8Binding((LinearLayout) rootView,
          tvTextKdrtfs);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
