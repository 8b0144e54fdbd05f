/*
 * Gives typed access to one inflated layout with a LinearLayout root and one TextView child.
 * Control always ends in bind: the one-argument inflate delegates to the three-argument one, which
 * inflates and then binds. bind throws a NullPointerException with the resource name of the
 * TextView id if it is absent.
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

public final class WefComDradetorZhushouQzfpuqb42ActivityPzesbe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed directly; set once by the constructor and non-null for every instance bind returns.
   */
  @NonNull
  public final TextView tvTextQvjbmb;

  private WefComDradetorZhushouQzfpuqb42ActivityPzesbe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQvjbmb) {
    this.rootView = rootView;
    this.tvTextQvjbmb = tvTextQvjbmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouQzfpuqb42ActivityPzesbe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouQzfpuqb42ActivityPzesbe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_qzfpuqb42_activity_pzesbe4, parent, false);
    // Only true triggers attaching, so parent must be non-null in that case; a null parent with
    // false is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouQzfpuqb42ActivityPzesbe4Binding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_qvjbmb;
      TextView tvTextQvjbmb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQvjbmb == null) {
        break missingId;
      }

      return new WefComDradetorZhushouQzfpuqb42ActivityPzesbe4Binding((LinearLayout) rootView, tvTextQvjbmb);
    }
    // getResourceName turns the numeric id kept in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
