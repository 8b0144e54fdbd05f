/*
 * Holds the LinearLayout root of layout wef_com_dradetor_zhushou_xqfkhcc54_activity_qrccjj9 and
 * its one TextView. Both inflate overloads end in bind, which finds R.id.tv_text_zpgfms under the
 * root and either builds the holder or throws a NullPointerException naming that id.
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

public final class WefComDradetorZhushouXqfkhcc54ActivityQrccjj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZpgfms;

  private WefComDradetorZhushouXqfkhcc54ActivityQrccjj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZpgfms) {
    this.rootView = rootView;
    this.tvTextZpgfms = tvTextZpgfms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouXqfkhcc54ActivityQrccjj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouXqfkhcc54ActivityQrccjj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; attaching happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_xqfkhcc54_activity_qrccjj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouXqfkhcc54ActivityQrccjj9Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the missing view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_zpgfms;
      TextView tvTextZpgfms = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZpgfms == null) {
        break missingId;
      }

      // The cast runs only after the child is found, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new WefComDradetorZhushouXqfkhcc54ActivityQrccjj9Binding((LinearLayout) rootView,
          tvTextZpgfms);
    }
    String missingId = StringDecoder.decode("", "");
    // The full resource name, for example one ending in id/tv_text_zpgfms, is appended after the
    // decoded prefix to form the message.
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
