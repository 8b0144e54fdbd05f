/*
 * Exposes the views of the wef_com_dradetor_zhushou_oncunxb49_activity_uqspjg6 layout, a
 * LinearLayout root with one TextView, as final fields. inflate turns the layout into a view tree,
 * and bind checks that tvTextYypzzk is present and casts the root. Any lookup failure surfaces as
 * a NullPointerException naming the id, not as a later null dereference.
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

public final class WefComDradetorZhushouOncunxb49ActivityUqspjg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYypzzk;

  private WefComDradetorZhushouOncunxb49ActivityUqspjg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYypzzk) {
    this.rootView = rootView;
    this.tvTextYypzzk = tvTextYypzzk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to bind, already narrowed from View so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouOncunxb49ActivityUqspjg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouOncunxb49ActivityUqspjg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_oncunxb49_activity_uqspjg6, parent, false);
    // Inflating with attach false and then adding the view here keeps the return value as the
    // layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouOncunxb49ActivityUqspjg6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_yypzzk;
      TextView tvTextYypzzk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYypzzk == null) {
        break missingId;
      }

      return new WefComDradetorZhushouOncunxb49ActivityUqspjg6Binding((LinearLayout) rootView,
          tvTextYypzzk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix joined to the resource name; concat needs missingId to be
    // non-null, which getResourceName meets or else throws for an unknown id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
