/*
 * Wraps one inflated layout whose root is a LinearLayout holding a single TextView, so callers get
 * a typed field instead of a lookup. Both inflate overloads end in bind, which finds the TextView
 * by its id and builds the object. The one-argument form inflates with no parent and does not
 * attach. The root and the child are set at construction and never change.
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

public final class WefComDradetorZhushouMhkingb32ActivityYvcfjc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through bind, so every instance that exists holds a non-null view here.
   */
  @NonNull
  public final TextView tvTextJilvyq;

  private WefComDradetorZhushouMhkingb32ActivityYvcfjc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextJilvyq) {
    this.rootView = rootView;
    this.tvTextJilvyq = tvTextJilvyq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouMhkingb32ActivityYvcfjc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouMhkingb32ActivityYvcfjc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params. Attaching happens
    // separately afterwards, and only when requested.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_mhkingb32_activity_yvcfjc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouMhkingb32ActivityYvcfjc2Binding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_jilvyq;
      TextView tvTextJilvyq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJilvyq == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new WefComDradetorZhushouMhkingb32ActivityYvcfjc2Binding((LinearLayout) rootView,
          tvTextJilvyq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
