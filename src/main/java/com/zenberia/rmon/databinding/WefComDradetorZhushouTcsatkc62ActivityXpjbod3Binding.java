/*
 * Binds one inflated layout whose root is a LinearLayout and keeps its TextView tv_text_iwhugv.
 * The inflate overloads both route the new root through bind, which looks up that child, casts the
 * root and constructs the immutable binding returned by getRoot.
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

public final class WefComDradetorZhushouTcsatkc62ActivityXpjbod3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIwhugv;

  private WefComDradetorZhushouTcsatkc62ActivityXpjbod3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIwhugv) {
    this.rootView = rootView;
    this.tvTextIwhugv = tvTextIwhugv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouTcsatkc62ActivityXpjbod3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouTcsatkc62ActivityXpjbod3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater only uses parent to make layout params, and the addView
    // below attaches the view only when attachToParent is true, so a null parent is then not
    // allowed.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tcsatkc62_activity_xpjbod3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouTcsatkc62ActivityXpjbod3Binding bind(
      @NonNull View rootView) {
    int id;
    // A missing child makes the break skip the return, so control reaches the throw with id still
    // naming the resource that was looked for.
    missingId: {
      id = R.id.tv_text_iwhugv;
      TextView tvTextIwhugv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIwhugv == null) {
        break missingId;
      }

      return new WefComDradetorZhushouTcsatkc62ActivityXpjbod3Binding((LinearLayout) rootView,
          tvTextIwhugv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
