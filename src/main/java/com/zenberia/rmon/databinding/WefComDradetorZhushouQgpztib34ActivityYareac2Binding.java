/*
 * Holds the root LinearLayout and one TextView of a single layout. inflate creates the hierarchy,
 * optionally adds it to a parent, and hands the root to bind. bind finds the TextView by id and
 * returns an immutable holder, or throws NullPointerException citing the missing id's resource
 * name.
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

public final class WefComDradetorZhushouQgpztib34ActivityYareac2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTmyqmo;

  private WefComDradetorZhushouQgpztib34ActivityYareac2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTmyqmo) {
    this.rootView = rootView;
    this.tvTextTmyqmo = tvTextTmyqmo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouQgpztib34ActivityYareac2Binding bind(
      @NonNull View rootView) {
    // Leaves the block when the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_tmyqmo;
      // The lookup covers only views under rootView; a root from another layout leaves the result
      // null and leads to the throw below.
      TextView tvTextTmyqmo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTmyqmo == null) {
        break missingId;
      }

      return new WefComDradetorZhushouQgpztib34ActivityYareac2Binding((LinearLayout) rootView,
          tvTextTmyqmo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full package:type/name form, which is appended
    // to the decoded prefix.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  @NonNull
  public static WefComDradetorZhushouQgpztib34ActivityYareac2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouQgpztib34ActivityYareac2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_qgpztib34_activity_yareac2, parent, false);
    if (attachToParent) {
      // parent can be null only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
