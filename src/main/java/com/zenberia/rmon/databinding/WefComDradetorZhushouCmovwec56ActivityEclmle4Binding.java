/*
 * Provides typed access to the LinearLayout root and the single TextView of one layout resource.
 * Calls flow from either inflate overload into bind, and from there to the private constructor.
 * bind can also wrap a view inflated elsewhere, provided it came from a matching layout.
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

public final class WefComDradetorZhushouCmovwec56ActivityEclmle4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCbgari;

  private WefComDradetorZhushouCmovwec56ActivityEclmle4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCbgari) {
    this.rootView = rootView;
    this.tvTextCbgari = tvTextCbgari;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouCmovwec56ActivityEclmle4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is passed, so the root gets no container layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouCmovwec56ActivityEclmle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_cmovwec56_activity_eclmle4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the root whether or not it was attached, so its fields are the
    // same in both cases.
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouCmovwec56ActivityEclmle4Binding bind(@NonNull View rootView) {
    TextView tvTextCbgari = ViewBindings.findChildViewById(rootView, R.id.tv_text_cbgari);
    if (tvTextCbgari == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_cbgari);
      throw new NullPointerException(StringDecoder.decode("", "")
          .concat(missingId));
    }
    // Constructed only once the TextView lookup has passed; a root that is not a LinearLayout
    // throws ClassCastException on this cast.
    return new WefComDradetorZhushouCmovwec56ActivityEclmle4Binding((LinearLayout) rootView, tvTextCbgari);
  }
}
