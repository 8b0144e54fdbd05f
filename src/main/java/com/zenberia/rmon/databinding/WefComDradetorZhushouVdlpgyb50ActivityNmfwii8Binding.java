/*
 * Gives typed access to one inflated layout: its LinearLayout root and one TextView inside it.
 * Each inflate overload inflates the layout and hands the root to bind, which finds the TextView
 * by id and returns a new binding, or throws a NullPointerException naming the missing id.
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

public final class WefComDradetorZhushouVdlpgyb50ActivityNmfwii8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOqnjdz;

  private WefComDradetorZhushouVdlpgyb50ActivityNmfwii8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextOqnjdz = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouVdlpgyb50ActivityNmfwii8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouVdlpgyb50ActivityNmfwii8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only shapes the root's layout parameters; the flag below attaches
    // it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_vdlpgyb50_activity_nmfwii8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouVdlpgyb50ActivityNmfwii8Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_oqnjdz;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast holds only while the root is a LinearLayout.
      return new WefComDradetorZhushouVdlpgyb50ActivityNmfwii8Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = StringDecoder.decode("", "");
     // The id kept from the failed lookup becomes its resource name, so the exception points at
     // the view that was not found.
     missingId = missingId.concat(rootView.getResources().getResourceName(id));

      throw new NullPointerException(missingId);  }
}
