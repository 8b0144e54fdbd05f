/*
 * Inflates the wef_com_dradetor_zhushou_hucozn13_activity_shkgic2 layout and gives typed access to
 * its LinearLayout root and the TextView tv_text_nehbdb. Both inflate overloads route to bind,
 * which fetches that view once and returns a binding with both views, or throws when the view is
 * missing.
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

public final class WefComDradetorZhushouHucozn13ActivityShkgic2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNehbdb;

  private WefComDradetorZhushouHucozn13ActivityShkgic2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNehbdb) {
    this.rootView = rootView;
    this.tvTextNehbdb = tvTextNehbdb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityShkgic2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityShkgic2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only sets layout params; the root is attached by hand
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_hucozn13_activity_shkgic2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityShkgic2Binding bind(@NonNull View rootView) {
    int id;
    // The break exits this labelled block ahead of the return and drops into the throw, so the
    // field can never be null.
    missingId: {
      id = R.id.tv_text_nehbdb;
      TextView tvTextNehbdb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNehbdb == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout for this cast to succeed.
      return new WefComDradetorZhushouHucozn13ActivityShkgic2Binding((LinearLayout) rootView, tvTextNehbdb);
    }
    // The message is the decoded prefix with the full resource name of the id not found appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
