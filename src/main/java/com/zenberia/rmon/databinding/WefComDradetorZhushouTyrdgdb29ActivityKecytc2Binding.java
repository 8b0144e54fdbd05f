/*
 * Holds typed references to one inflated layout: a LinearLayout root and its TextView
 * tv_text_sywcjf. The inflate overloads load the layout unattached and delegate to bind. bind
 * checks that the child exists by id and constructs the binding, or raises an exception naming the
 * missing id.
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

public final class WefComDradetorZhushouTyrdgdb29ActivityKecytc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSywcjf;

  private WefComDradetorZhushouTyrdgdb29ActivityKecytc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSywcjf) {
    this.rootView = rootView;
    this.tvTextSywcjf = tvTextSywcjf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityKecytc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityKecytc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind, while the parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tyrdgdb29_activity_kecytc2, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityKecytc2Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      // The id lives outside the labeled block so the error path can resolve it to a resource
      // name.
      id = R.id.tv_text_sywcjf;
      TextView tvTextSywcjf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSywcjf == null) {
        break missingId;
      }

      // This cast requires the root of the layout to be a LinearLayout; any other type throws
      // ClassCastException.
      return new WefComDradetorZhushouTyrdgdb29ActivityKecytc2Binding((LinearLayout) rootView,
          tvTextSywcjf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
