/*
 * Holds the LinearLayout root of layout wef_com_dradetor_zhushou_ysixog6_activity_dshvpc2 and the
 * TextView inside it. Both inflate overloads end in bind, which finds R.id.tv_text_hdxsos under
 * the root and returns the holder, or throws a NullPointerException naming the absent id.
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

public final class WefComDradetorZhushouYsixog6ActivityDshvpc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHdxsos;

  private WefComDradetorZhushouYsixog6ActivityDshvpc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHdxsos) {
    this.rootView = rootView;
    this.tvTextHdxsos = tvTextHdxsos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouYsixog6ActivityDshvpc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and false, the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouYsixog6ActivityDshvpc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes the call return the layout root, not the parent; addView below attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ysixog6_activity_dshvpc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouYsixog6ActivityDshvpc2Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the missing view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_hdxsos;
      TextView tvTextHdxsos = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHdxsos == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new WefComDradetorZhushouYsixog6ActivityDshvpc2Binding((LinearLayout) rootView,
          tvTextHdxsos);
    }
    String missingId = StringDecoder.decode("", "");
    // The full resource name, such as one ending in id/tv_text_hdxsos, follows the decoded prefix
    // in the exception message.
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
