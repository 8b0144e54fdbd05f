/*
 * Gives checked, typed access to a layout with a LinearLayout root and one TextView, tvTextSwknkz.
 * The inflate overloads only build the tree and delegate to bind; bind finds the TextView by id
 * among the root's descendants and constructs the holder only once it is found.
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

public final class WefComDradetorZhushouEmgaad3ActivityNjoevf5Binding implements ViewBinding {
  /**
   * Taken from the view passed to bind after a cast to LinearLayout; a layout with another root
   * type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSwknkz;

  private WefComDradetorZhushouEmgaad3ActivityNjoevf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSwknkz) {
    this.rootView = rootView;
    this.tvTextSwknkz = tvTextSwknkz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouEmgaad3ActivityNjoevf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent while using attachToRoot false lets the inflater size the root from the
   * parent's layout params before addView attaches it; a null parent with attachToParent true
   * throws NullPointerException.
   */
  @NonNull
  public static WefComDradetorZhushouEmgaad3ActivityNjoevf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_emgaad3_activity_njoevf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouEmgaad3ActivityNjoevf5Binding bind(@NonNull View rootView) {
    // Missing child views fall through to an exception naming the resource.
    int id;
    missingId: {
      // Written before the lookup so that, if the TextView is absent, the break leaves id pointing
      // at it for the error message built below.
      id = R.id.tv_text_swknkz;
      TextView tvTextSwknkz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSwknkz == null) {
        break missingId;
      }

      return new WefComDradetorZhushouEmgaad3ActivityNjoevf5Binding((LinearLayout) rootView,
          tvTextSwknkz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
  }
}
