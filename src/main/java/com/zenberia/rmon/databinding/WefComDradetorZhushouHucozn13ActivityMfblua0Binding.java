/*
 * Inflates the wef_com_dradetor_zhushou_hucozn13_activity_mfblua0 layout and holds typed
 * references to its LinearLayout root and the TextView tv_text_pomtpr. The inflate overloads both
 * finish in bind, which does one lookup of that child and then returns the binding or throws if it
 * is missing.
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

public final class WefComDradetorZhushouHucozn13ActivityMfblua0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPomtpr;

  private WefComDradetorZhushouHucozn13ActivityMfblua0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPomtpr) {
    this.rootView = rootView;
    this.tvTextPomtpr = tvTextPomtpr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityMfblua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityMfblua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params; attaching happens by hand after inflation, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_hucozn13_activity_mfblua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityMfblua0Binding bind(@NonNull View rootView) {
    int id;
    // Breaking this labelled block jumps past the return to the throw, which keeps a null view out
    // of the binding.
    missingId: {
      id = R.id.tv_text_pomtpr;
      TextView tvTextPomtpr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPomtpr == null) {
        break missingId;
      }

      // The root handed to bind has to be a LinearLayout for this cast.
      return new WefComDradetorZhushouHucozn13ActivityMfblua0Binding((LinearLayout) rootView, tvTextPomtpr);
    }
    // The message appends the full resource name of the missing id to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
