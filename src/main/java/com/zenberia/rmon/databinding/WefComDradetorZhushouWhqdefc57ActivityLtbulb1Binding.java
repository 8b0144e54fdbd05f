/*
 * Binds the layout wef_com_dradetor_zhushou_whqdefc57_activity_ltbulb1 to typed fields for its
 * root LinearLayout and a single TextView. Either inflate overload creates the views and passes
 * the root to bind. bind resolves the TextView by id and builds the binding, or throws an
 * exception that names the missing id.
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

public final class WefComDradetorZhushouWhqdefc57ActivityLtbulb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, since the only construction path is bind, which throws when the view is
   * absent.
   */
  @NonNull
  public final TextView tvTextFhlhuk;

  private WefComDradetorZhushouWhqdefc57ActivityLtbulb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFhlhuk) {
    this.rootView = rootView;
    this.tvTextFhlhuk = tvTextFhlhuk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityLtbulb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityLtbulb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached separately by addView,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_whqdefc57_activity_ltbulb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityLtbulb1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the return and leaves id set to the id that failed, which
    // the exception message then uses.
    missingId: {
      id = R.id.tv_text_fhlhuk;
      TextView tvTextFhlhuk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFhlhuk == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout, or ClassCastException
      // is thrown.
      return new WefComDradetorZhushouWhqdefc57ActivityLtbulb1Binding((LinearLayout) rootView,
          tvTextFhlhuk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
