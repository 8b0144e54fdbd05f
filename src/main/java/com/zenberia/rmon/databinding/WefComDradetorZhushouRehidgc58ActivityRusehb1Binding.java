/*
 * Exposes one layout as typed fields: its LinearLayout root and a single TextView. Every inflate
 * call reaches bind, which looks up the TextView by id and returns a binding only when it is
 * found, otherwise throwing with the id's resource name.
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

public final class WefComDradetorZhushouRehidgc58ActivityRusehb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned only after bind has found the view, so it is non-null in any instance.
   */
  @NonNull
  public final TextView tvTextAnyhmo;

  private WefComDradetorZhushouRehidgc58ActivityRusehb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAnyhmo) {
    this.rootView = rootView;
    this.tvTextAnyhmo = tvTextAnyhmo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityRusehb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityRusehb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, not the parent, so bind inspects the right
    // tree; attaching is done by hand below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_rehidgc58_activity_rusehb1, parent, false);
    // This branch requires a non-null parent; a null one throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityRusehb1Binding bind(@NonNull View rootView) {
    // Falls through to the throw below with the resource name of the missing child view.
    int id;
    missingId: {
      id = R.id.tv_text_anyhmo;
      TextView tvTextAnyhmo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAnyhmo == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout for this cast to succeed; otherwise
      // ClassCastException is thrown.
      return new WefComDradetorZhushouRehidgc58ActivityRusehb1Binding((LinearLayout) rootView,
          tvTextAnyhmo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
