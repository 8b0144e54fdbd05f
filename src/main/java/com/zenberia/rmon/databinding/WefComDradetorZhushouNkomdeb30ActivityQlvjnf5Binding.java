/*
 * Wraps an inflated LinearLayout-rooted layout together with its single TextView, so callers reach
 * both without searching. The two inflate overloads end in bind, the only path to the private
 * constructor, so every instance holds a TextView that was found under its id.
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

public final class WefComDradetorZhushouNkomdeb30ActivityQlvjnf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCakfse;

  private WefComDradetorZhushouNkomdeb30ActivityQlvjnf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCakfse) {
    this.rootView = rootView;
    this.tvTextCakfse = tvTextCakfse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityQlvjnf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the root is inflated without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityQlvjnf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_nkomdeb30_activity_qlvjnf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityQlvjnf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_cakfse;
      TextView tvTextCakfse = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCakfse == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new WefComDradetorZhushouNkomdeb30ActivityQlvjnf5Binding((LinearLayout) rootView,
          tvTextCakfse);
    }
    // getResourceName turns the numeric id into its resource name, which is appended to the
    // decoded text to form the exception message.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
