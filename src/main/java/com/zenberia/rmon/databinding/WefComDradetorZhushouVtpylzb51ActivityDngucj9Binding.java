/*
 * Holds an inflated layout whose root must be a LinearLayout, together with its one TextView child
 * found by id. Both inflate overloads end in bind. bind also accepts a view inflated elsewhere,
 * and it finds the child before building the holder, so no instance exists without that child.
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

public final class WefComDradetorZhushouVtpylzb51ActivityDngucj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOwglha;

  private WefComDradetorZhushouVtpylzb51ActivityDngucj9Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextOwglha) {
    this.rootView = rootView;
    this.tvTextOwglha = tvTextOwglha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouVtpylzb51ActivityDngucj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouVtpylzb51ActivityDngucj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root rather than parent, which is what bind
    // needs; parent is still passed, and any attaching is done just below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_vtpylzb51_activity_dngucj9, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouVtpylzb51ActivityDngucj9Binding bind(
      @NonNull View rootView) {
    // Breaks out to report the id of a missing child view.
    int id;
    missingId: {
      id = R.id.tv_text_owglha;
      TextView tvTextOwglha = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOwglha == null) {
        break missingId;
      }

      // A layout root of any other type throws ClassCastException at this cast.
      return new WefComDradetorZhushouVtpylzb51ActivityDngucj9Binding((LinearLayout) rootView,
          tvTextOwglha);
    }
    // id still holds the id that was searched, so the exception message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
