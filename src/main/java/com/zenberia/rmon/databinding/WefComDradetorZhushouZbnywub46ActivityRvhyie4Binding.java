/*
 * Builds a binding for one layout by inflating it or wrapping an existing view, then finding the
 * single TextView it needs. The overloads chain from inflate(inflater) to inflate(inflater,
 * parent, attach) to bind, and bind either returns a complete binding or throws.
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

public final class WefComDradetorZhushouZbnywub46ActivityRvhyie4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYlccvd;

  private WefComDradetorZhushouZbnywub46ActivityRvhyie4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYlccvd) {
    this.rootView = rootView;
    this.tvTextYlccvd = tvTextYlccvd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouZbnywub46ActivityRvhyie4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout_ attributes get no LayoutParams from a parent
    // and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouZbnywub46ActivityRvhyie4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because this call never attaches, the addView below is the only place the view joins parent,
    // and it runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_zbnywub46_activity_rvhyie4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouZbnywub46ActivityRvhyie4Binding bind(@NonNull View rootView) {
    // Throws if the required child view is missing from the layout.
    int id;
    // The label lets a null lookup jump straight to the exception code, so the constructor never
    // receives a missing view.
    missingId: {
      id = R.id.tv_text_ylccvd;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WefComDradetorZhushouZbnywub46ActivityRvhyie4Binding((LinearLayout) rootView,
          textView);
    }
    // The resource name is appended to the text from StringDecoder.build to make the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "")
        .concat(missingId));
  }
}
