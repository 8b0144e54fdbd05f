/*
 * Wraps one layout resource whose root is a LinearLayout and keeps its single TextView in a final
 * field. The inflate overloads create the view tree and defer to bind. bind locates the TextView
 * by id and returns the wrapper, or throws when no such view exists under the root.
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

public final class WefComDradetorZhushouSrrjni8ActivitySgjdgi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKgfkpd;

  private WefComDradetorZhushouSrrjni8ActivitySgjdgi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKgfkpd) {
    this.rootView = rootView;
    this.tvTextKgfkpd = tvTextKgfkpd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouSrrjni8ActivitySgjdgi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouSrrjni8ActivitySgjdgi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so this returns the layout root and not the parent. The
    // parent only provides layout params until the optional addView.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_srrjni8_activity_sgjdgi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouSrrjni8ActivitySgjdgi8Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup returns null, control breaks out of this labeled block to the throw that
    // follows it.
    missingId: {
      id = R.id.tv_text_kgfkpd;
      TextView tvTextKgfkpd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKgfkpd == null) {
        break missingId;
      }

      // This cast succeeds only when the root view is a LinearLayout.
      return new WefComDradetorZhushouSrrjni8ActivitySgjdgi8Binding((LinearLayout) rootView, tvTextKgfkpd);
    }
    // The id is resolved to a resource name, so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
