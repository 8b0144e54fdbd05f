/*
 * Gives callers typed access to an inflated layout's root and its one TextView. Both inflate
 * overloads inflate the layout and pass the root to bind, which finds the TextView by id and
 * builds the binding only on success, throwing with the missing view's resource name otherwise.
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

public final class WefComDradetorZhushouRrltgmc64ActivityVcdazj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSdjgsd;

  private WefComDradetorZhushouRrltgmc64ActivityVcdazj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSdjgsd) {
    this.rootView = rootView;
    this.tvTextSdjgsd = tvTextSdjgsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouRrltgmc64ActivityVcdazj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouRrltgmc64ActivityVcdazj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only sets the layout params; the view is added by hand below
    // when attachToParent is true, and that branch fails if parent is null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_rrltgmc64_activity_vcdazj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouRrltgmc64ActivityVcdazj9Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_sdjgsd;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      // On a null result the break jumps past the return to the error path while id still holds
      // the searched id.
      if (tvText == null) {
        break missingId;
      }

      return new WefComDradetorZhushouRrltgmc64ActivityVcdazj9Binding((LinearLayout) rootView,
          tvText);
    }
    // Looks up the name of the id that was not found, and the exception message joins a decoded
    // prefix to that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
