/*
 * Gives typed access to one inflated layout: its LinearLayout root and the TextView tv_text_svmcrl
 * inside it. Both inflate overloads load the layout unattached and pass it to bind. bind finds the
 * child by id and builds the instance through the private constructor, or throws when the child is
 * absent.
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

public final class WefComDradetorZhushouTyrdgdb29ActivityHmnwpg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSvmcrl;

  private WefComDradetorZhushouTyrdgdb29ActivityHmnwpg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSvmcrl) {
    this.rootView = rootView;
    this.tvTextSvmcrl = tvTextSvmcrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityHmnwpg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityHmnwpg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tyrdgdb29_activity_hmnwpg6, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityHmnwpg6Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      // The id is stored outside the lookup so the code after the block can name the view that was
      // not found.
      id = R.id.tv_text_svmcrl;
      TextView tvTextSvmcrl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSvmcrl == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComDradetorZhushouTyrdgdb29ActivityHmnwpg6Binding((LinearLayout) rootView,
          tvTextSvmcrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
