/*
 * Wraps a layout with a LinearLayout root and one required TextView in a typed holder. Instances
 * come only from bind, either directly or through inflate, which creates the tree and can attach
 * it to a parent first. bind checks that the child exists before anything is constructed.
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

public final class WefComDradetorZhushouLjeqrnb39ActivityBjktai8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAzsove;

  private WefComDradetorZhushouLjeqrnb39ActivityBjktai8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAzsove) {
    this.rootView = rootView;
    this.tvTextAzsove = tvTextAzsove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouLjeqrnb39ActivityBjktai8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouLjeqrnb39ActivityBjktai8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned as is and the attachment below is
    // the only place it is added.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ljeqrnb39_activity_bjktai8, parent, false);
    // Passing true with a null parent is not supported; a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouLjeqrnb39ActivityBjktai8Binding bind(@NonNull View rootView) {
    TextView tvTextAzsove = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_azsove);
    // If the child is missing, this throws, and the message ends with that id's resource name.
    if (tvTextAzsove == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.tv_text_azsove);
      throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
    // This throws ClassCastException if the bound root is not a LinearLayout.
    return new WefComDradetorZhushouLjeqrnb39ActivityBjktai8Binding((LinearLayout) rootView,
      tvTextAzsove);
  }
}
