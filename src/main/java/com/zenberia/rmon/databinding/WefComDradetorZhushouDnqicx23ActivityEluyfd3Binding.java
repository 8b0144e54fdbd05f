/*
 * Holds typed references to one layout's root LinearLayout and its TextView, created through
 * inflate or bind. Each inflate call inflates a fresh tree and passes it to bind. bind checks that
 * the TextView exists, casts the root, and returns a new holder; nothing is cached between calls.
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

public final class WefComDradetorZhushouDnqicx23ActivityEluyfd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMkqmwk;

  private WefComDradetorZhushouDnqicx23ActivityEluyfd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMkqmwk) {
    this.rootView = rootView;
    this.tvTextMkqmwk = tvTextMkqmwk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouDnqicx23ActivityEluyfd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouDnqicx23ActivityEluyfd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_dnqicx23_activity_eluyfd3, parent, false);
    // Passing true here with a null parent fails at addView. Callers that attach must also supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouDnqicx23ActivityEluyfd3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_mkqmwk;
      TextView tvTextMkqmwk = ViewBindings.findChildViewById(rootView, id);
      // A null result does not return null to the caller; it diverts to the throw below, which is
      // why bind can be marked NonNull.
      if (tvTextMkqmwk == null) {
        break missingId;
      }

      return new WefComDradetorZhushouDnqicx23ActivityEluyfd3Binding((LinearLayout) rootView,
          tvTextMkqmwk);
    }
    // The numeric id is converted to its resource name so the exception message identifies which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
