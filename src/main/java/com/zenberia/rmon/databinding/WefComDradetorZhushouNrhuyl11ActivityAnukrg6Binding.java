/*
 * Pairs an inflated layout's root LinearLayout with the single TextView it contains. The static
 * inflate methods build the view tree and pass it to bind, which resolves the TextView by id and
 * returns the holder. If the layout lacks that id, bind throws a NullPointerException naming it.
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

public final class WefComDradetorZhushouNrhuyl11ActivityAnukrg6Binding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPvhiut;

  private WefComDradetorZhushouNrhuyl11ActivityAnukrg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPvhiut) {
    this.rootView = rootView;
    this.tvTextPvhiut = tvTextPvhiut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityAnukrg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityAnukrg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_nrhuyl11_activity_anukrg6, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityAnukrg6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_pvhiut;
      TextView tvTextPvhiut = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPvhiut == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws a ClassCastException at this cast.
      return new WefComDradetorZhushouNrhuyl11ActivityAnukrg6Binding((LinearLayout) rootView,
          tvTextPvhiut);
    }
    // getResourceName resolves the numeric id to its name, so the exception identifies which view
    // was missing.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
