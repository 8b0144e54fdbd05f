/*
 * Provides typed handles to a LinearLayout root and its one TextView for a single layout resource.
 * The short inflate defaults to no parent and no attachment. The long inflate optionally adds the
 * root to a parent before bind checks for the child and constructs the holder.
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

public final class WefComDradetorZhushouLiifsrc69ActivityYluaae4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFhaogn;

  private WefComDradetorZhushouLiifsrc69ActivityYluaae4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFhaogn) {
    this.rootView = rootView;
    this.tvTextFhaogn = tvTextFhaogn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouLiifsrc69ActivityYluaae4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouLiifsrc69ActivityYluaae4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false keeps layout params from the parent while returning
    // the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_liifsrc69_activity_yluaae4, parent, false);
    // Callers that pass true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouLiifsrc69ActivityYluaae4Binding bind(@NonNull View rootView) {
    TextView tvTextFhaogn = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_fhaogn);
    // No partial binding is produced: a missing child raises NullPointerException with the id's
    // resource name appended to its message.
    if (tvTextFhaogn == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.tv_text_fhaogn);
      throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
    // This assumes the view given to bind is a LinearLayout, and throws ClassCastException
    // otherwise.
    return new WefComDradetorZhushouLiifsrc69ActivityYluaae4Binding((LinearLayout) rootView,
      tvTextFhaogn);
  }
}
