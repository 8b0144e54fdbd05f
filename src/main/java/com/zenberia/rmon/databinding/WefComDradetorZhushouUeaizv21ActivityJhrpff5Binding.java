/*
 * Binds one inflated layout to typed references, a LinearLayout root and its one TextView, with
 * inflate creating the view tree and always ending in bind, which looks up the text view and
 * builds the holder.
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

public final class WefComDradetorZhushouUeaizv21ActivityJhrpff5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null once construction succeeds, because bind throws before reaching the
   * constructor if the lookup fails.
   */
  @NonNull
  public final TextView tvTextKdpbxx;

  private WefComDradetorZhushouUeaizv21ActivityJhrpff5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKdpbxx) {
    this.rootView = rootView;
    this.tvTextKdpbxx = tvTextKdpbxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouUeaizv21ActivityJhrpff5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the inflated view unattached, with no parent to provide layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouUeaizv21ActivityJhrpff5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so its return value is the new layout root; attaching
    // when requested is done by hand right after.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ueaizv21_activity_jhrpff5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouUeaizv21ActivityJhrpff5Binding bind(@NonNull View rootView) {
    TextView tvTextKdpbxx = ViewBindings.findChildViewById(rootView, R.id.tv_text_kdpbxx);
    if (tvTextKdpbxx == null) {
      String missingId =
      StringDecoder.decode("", "");
      // The message is the decoded text followed by the full resource name of the missing id.
      throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(R.id.tv_text_kdpbxx)));
    }
    // Casting to LinearLayout means the layout's top element must be of that type, or a
    // ClassCastException is thrown.
    return new WefComDradetorZhushouUeaizv21ActivityJhrpff5Binding((LinearLayout) rootView, tvTextKdpbxx);
  }
}
