/*
 * Binds one layout resource to typed fields: the LinearLayout root and a single TextView. Inflate
 * loads the layout and passes its root to bind. Bind searches the root's children for the TextView
 * id and returns a binding holding both views. If the search finds nothing, bind throws instead of
 * returning.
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

public final class WefComDradetorZhushouZtjhae4ActivityVqkrpa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKhzrsx;

  private WefComDradetorZhushouZtjhae4ActivityVqkrpa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKhzrsx) {
    this.rootView = rootView;
    this.tvTextKhzrsx = tvTextKhzrsx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityVqkrpa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityVqkrpa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when asked, so attachToParent true
    // requires a parent that is not null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ztjhae4_activity_vqkrpa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityVqkrpa0Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks out of this block, so control reaches the throw with id set to
    // the missing view's id.
    missingId: {
      id = R.id.tv_text_khzrsx;
      TextView tvTextKhzrsx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKhzrsx == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; another type throws ClassCastException.
      return new WefComDradetorZhushouZtjhae4ActivityVqkrpa0Binding((LinearLayout) rootView,
          tvTextKhzrsx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                    .concat(missingId));
  }
}
