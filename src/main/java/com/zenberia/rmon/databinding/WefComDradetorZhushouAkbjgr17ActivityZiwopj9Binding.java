/*
 * Wraps the layout wef_com_dradetor_zhushou_akbjgr17_activity_ziwopj9 in a typed binding. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds the one TextView by
 * id and stores it next to the root. If that id is missing, bind throws rather than return a
 * partial binding.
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

public final class WefComDradetorZhushouAkbjgr17ActivityZiwopj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBycwja;

  private WefComDradetorZhushouAkbjgr17ActivityZiwopj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBycwja) {
    this.rootView = rootView;
    this.tvTextBycwja = tvTextBycwja;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouAkbjgr17ActivityZiwopj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouAkbjgr17ActivityZiwopj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout parameters. Attaching happens below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_akbjgr17_activity_ziwopj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouAkbjgr17ActivityZiwopj9Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.tv_text_bycwja;
      TextView tvTextBycwja = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBycwja == null) {
        break missingId;
      }

      // The root is cast here, so a view that is not a LinearLayout fails with ClassCastException.
      return new WefComDradetorZhushouAkbjgr17ActivityZiwopj9Binding((LinearLayout) rootView,
          tvTextBycwja);
    }
    // The exception message ends with the full resource name of the missing id, looked up through
    // the root's Resources.
    String missingId = StringDecoder.decode("",
        "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
