/*
 * Wraps an inflated layout whose root is a LinearLayout holding one TextView, so callers reach
 * that view through a field. Both inflate overloads end in bind, which looks the child up by ID
 * and then either builds the binding or throws, naming the missing view.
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

public final class WefComDradetorZhushouSaqtwlb37ActivityUfcoca0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQsgetu;

  private WefComDradetorZhushouSaqtwlb37ActivityUfcoca0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQsgetu) {
    this.rootView = rootView;
    this.tvTextQsgetu = tvTextQsgetu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouSaqtwlb37ActivityUfcoca0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouSaqtwlb37ActivityUfcoca0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // but returns the root itself. It is attached next only when asked, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_saqtwlb37_activity_ufcoca0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouSaqtwlb37ActivityUfcoca0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qsgetu;
      TextView tvTextQsgetu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQsgetu == null) {
        // Leave the block to report the missing view's resource name
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type fails here with
      // ClassCastException.
      return new WefComDradetorZhushouSaqtwlb37ActivityUfcoca0Binding((LinearLayout) rootView,
          tvTextQsgetu);
    }
    // Reached only through the break, so id still holds the ID that was not found and can be
    // turned into its resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.getPrefix("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
