/*
 * Connects one layout to a typed holder of its LinearLayout root and one TextView. inflate builds
 * the views and may add them to a parent before calling bind, which looks up the TextView and
 * throws a NullPointerException if it is absent.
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

public final class WefComDradetorZhushouLndqxtb45ActivityCbiykg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSshzru;

  private WefComDradetorZhushouLndqxtb45ActivityCbiykg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSshzru) {
    this.rootView = rootView;
    this.tvTextSshzru = tvTextSshzru;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouLndqxtb45ActivityCbiykg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the full overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouLndqxtb45ActivityCbiykg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the inflater returns the layout's own root, which bind needs to search
    // from.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_lndqxtb45_activity_cbiykg6, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouLndqxtb45ActivityCbiykg6Binding bind(@NonNull View rootView) {
    int id = R.id.tv_text_sshzru;
    // Gives null when no view with this id lies under rootView.
    TextView tvTextSshzru = ViewBindings.findChildViewById(rootView, id);
    if (tvTextSshzru == null) {
      // The resource name of the missing id follows the StringDecoder.get prefix in the message.
      String missingId =StringDecoder.get("", "").concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }

    // A non-LinearLayout root makes this cast fail.
    return new WefComDradetorZhushouLndqxtb45ActivityCbiykg6Binding((LinearLayout) rootView,
        tvTextSshzru);
  }
}
