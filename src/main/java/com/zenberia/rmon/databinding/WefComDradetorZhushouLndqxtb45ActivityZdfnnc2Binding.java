/*
 * Gives typed access to one layout's views, a LinearLayout root and one TextView. Each inflate
 * overload inflates the layout and passes the root to bind, which looks up the TextView by id and
 * stores both views in final fields.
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

public final class WefComDradetorZhushouLndqxtb45ActivityZdfnnc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQvivql;

  private WefComDradetorZhushouLndqxtb45ActivityZdfnnc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQvivql) {
    this.rootView = rootView;
    this.tvTextQvivql = tvTextQvivql;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouLndqxtb45ActivityZdfnnc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouLndqxtb45ActivityZdfnnc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root rather than parent, while a non-null parent
    // still provides the root's layout params.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_lndqxtb45_activity_zdfnnc2, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouLndqxtb45ActivityZdfnnc2Binding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left on the missing view's id, which is
    // resolved to a resource name for the exception message.
    missingId: {
      id = R.id.tv_text_qvivql;
      TextView tvTextQvivql = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQvivql == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComDradetorZhushouLndqxtb45ActivityZdfnnc2Binding((LinearLayout) rootView,
          tvTextQvivql);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
