/*
 * Holds typed references into one inflated layout: its LinearLayout root and the TextView
 * tv_text_hodzia. Each inflate overload inflates unattached and delegates to bind. bind locates
 * the child by id and builds the instance, or throws an exception naming the id it could not find.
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

public final class WefComDradetorZhushouTyrdgdb29ActivityPnzoxi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHodzia;

  private WefComDradetorZhushouTyrdgdb29ActivityPnzoxi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHodzia) {
    this.rootView = rootView;
    this.tvTextHodzia = tvTextHodzia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityPnzoxi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityPnzoxi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate hands back the inflated root itself, which is what bind receives.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tyrdgdb29_activity_pnzoxi8, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityPnzoxi8Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      // The id is declared outside the labeled block so the error path can look up its resource
      // name.
      id = R.id.tv_text_hodzia;
      TextView tvTextHodzia = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHodzia == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; any other root type throws
      // ClassCastException.
      return new WefComDradetorZhushouTyrdgdb29ActivityPnzoxi8Binding((LinearLayout) rootView,
          tvTextHodzia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
