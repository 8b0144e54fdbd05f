/*
 * Builds a typed handle for one inflated layout. inflate loads the layout resource and passes the
 * root to bind. bind looks up the single TextView child by id and wraps it, together with the
 * LinearLayout root, in a new instance.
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

public final class WefComDradetorZhushouQzfpuqb42ActivityChwyrg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNyqmig;

  private WefComDradetorZhushouQzfpuqb42ActivityChwyrg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNyqmig) {
    this.rootView = rootView;
    this.tvTextNyqmig = tvTextNyqmig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouQzfpuqb42ActivityChwyrg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouQzfpuqb42ActivityChwyrg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params but
    // leaves attaching to the step below. parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_qzfpuqb42_activity_chwyrg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouQzfpuqb42ActivityChwyrg6Binding bind(
      @NonNull View rootView) {
    // Leaves the block when the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_nyqmig;
      TextView tvTextNyqmig = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNyqmig == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new WefComDradetorZhushouQzfpuqb42ActivityChwyrg6Binding((LinearLayout) rootView,
          tvTextNyqmig);
    }
    // Turns the numeric id back into its package-qualified name so the exception names the missing
    // view, e.g. com.zenberia.rmon:id/tv_text_nyqmig.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
  }
}
