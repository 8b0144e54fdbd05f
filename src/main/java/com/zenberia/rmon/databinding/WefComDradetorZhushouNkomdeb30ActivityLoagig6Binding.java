/*
 * Holds a LinearLayout root and one TextView looked up inside it. Either inflate overload ends in
 * bind, the only caller of the private constructor. bind searches the root's children for the
 * TextView id and builds the binding when it is found; when it is not, it throws a
 * NullPointerException whose text carries the resource name of that id.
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

public final class WefComDradetorZhushouNkomdeb30ActivityLoagig6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVktkvh;

  private WefComDradetorZhushouNkomdeb30ActivityLoagig6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVktkvh) {
    this.rootView = rootView;
    this.tvTextVktkvh = tvTextVktkvh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityLoagig6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityLoagig6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters without
    // attaching it; attachment is done once, just below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_nkomdeb30_activity_loagig6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityLoagig6Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_vktkvh;
      TextView tvTextVktkvh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVktkvh == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout.
      return new WefComDradetorZhushouNkomdeb30ActivityLoagig6Binding((LinearLayout) rootView,
          tvTextVktkvh);
    }
    // Only the break above leads here; the exception text is completed with the id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
