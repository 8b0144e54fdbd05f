/*
 * Turns one inflated layout into an object with direct fields for its LinearLayout root and its
 * TextView. The inflate overloads build the tree and call bind. bind performs the only view lookup
 * and rejects a tree without the expected child.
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

public final class WefComDradetorZhushouVvlxwab26ActivityHxdayj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUqswub;

  private WefComDradetorZhushouVvlxwab26ActivityHxdayj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUqswub) {
    this.rootView = rootView;
    this.tvTextUqswub = tvTextUqswub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouVvlxwab26ActivityHxdayj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouVvlxwab26ActivityHxdayj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated root comes back instead of the parent; attachment happens
    // separately below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_vvlxwab26_activity_hxdayj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouVvlxwab26ActivityHxdayj9Binding bind(
      @NonNull View rootView) {
    int id;
    // id is kept outside the block so the failure path still knows which lookup was null.
    missingId: {
      id = R.id.tv_text_uqswub;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WefComDradetorZhushouVvlxwab26ActivityHxdayj9Binding((LinearLayout) rootView, textView);
    }
    // Only reached after a null lookup. The message ends with that id's full resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
