/*
 * Binds one inflated layout, exposing its LinearLayout root and the TextView tv_text_naxqkc inside
 * it. Both inflate paths inflate unattached and end in bind. bind resolves the child by id and
 * builds the instance privately, or throws when the child cannot be found.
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

public final class WefComDradetorZhushouTyrdgdb29ActivityNpdsbd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNaxqkc;

  private WefComDradetorZhushouTyrdgdb29ActivityNpdsbd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNaxqkc) {
    this.rootView = rootView;
    this.tvTextNaxqkc = tvTextNaxqkc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityNpdsbd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityNpdsbd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false so the returned view is the layout root itself; the parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tyrdgdb29_activity_npdsbd3, parent, false);
    if (attachToParent) {
      // Callers passing true for attachToParent must also pass a non-null parent, because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityNpdsbd3Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      // The id is set before the search so the code after the block can report which view was
      // absent.
      id = R.id.tv_text_naxqkc;
      TextView tvTextNaxqkc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNaxqkc == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComDradetorZhushouTyrdgdb29ActivityNpdsbd3Binding((LinearLayout) rootView,
          tvTextNaxqkc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
