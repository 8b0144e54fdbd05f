/*
 * Gives typed access to one layout's views, a LinearLayout root and a single TextView. Each
 * inflate overload inflates the layout and passes the root to bind, which looks the TextView up by
 * id and keeps both views in final fields.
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

public final class WefComDradetorZhushouLndqxtb45ActivityMudqhj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWwnayj;

  private WefComDradetorZhushouLndqxtb45ActivityMudqhj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWwnayj) {
    this.rootView = rootView;
    this.tvTextWwnayj = tvTextWwnayj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouLndqxtb45ActivityMudqhj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouLndqxtb45ActivityMudqhj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root instead of parent; a non-null parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_lndqxtb45_activity_mudqhj9, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouLndqxtb45ActivityMudqhj9Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of this block on a failed lookup leaves id naming the missing view, so the
    // message built below ends with that view's resource name.
    missingId: {
      id = R.id.tv_text_wwnayj;
      TextView tvTextWwnayj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWwnayj == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new WefComDradetorZhushouLndqxtb45ActivityMudqhj9Binding((LinearLayout) rootView,
          tvTextWwnayj);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
