/*
 * Wraps a layout's view tree with typed fields for its root LinearLayout and one TextView, after
 * inflating it or from a view passed in. Both inflate overloads call bind, which finds the
 * TextView by id and either returns the binding or throws with the missing id's name.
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

public final class WefComDradetorZhushouIshkvoc66ActivityMkdgfj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEfzpog;

  private WefComDradetorZhushouIshkvoc66ActivityMkdgfj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEfzpog) {
    this.rootView = rootView;
    this.tvTextEfzpog = tvTextEfzpog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no parent layout params.
   */
  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityMkdgfj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityMkdgfj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent provide layout params without attaching; attachToParent
    // then decides, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ishkvoc66_activity_mkdgfj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityMkdgfj9Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block bypasses construction and reaches the throw, with id
    // naming the lookup that came back null.
    missingId:
    {
      id = R.id.tv_text_efzpog;
      TextView tvTextEfzpog = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEfzpog == null) {
        break missingId;
      }

      return new WefComDradetorZhushouIshkvoc66ActivityMkdgfj9Binding((LinearLayout) rootView,
          tvTextEfzpog);
    }
    // getResourceName converts id to a readable resource name, concatenated onto the decoded
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", ""
        ).concat(missingId));
  }
}
