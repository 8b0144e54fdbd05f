/*
 * Holds the views of one LinearLayout-rooted layout that contains a single TextView. inflate
 * builds the view tree and hands its root to bind. bind resolves the child by id and constructs
 * the binding, throwing before construction if the id is absent, so no half-filled instance
 * escapes.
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

public final class WefComDradetorZhushouBtcrvm12ActivityXjqpbi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTygdba;

  private WefComDradetorZhushouBtcrvm12ActivityXjqpbi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTygdba) {
    this.rootView = rootView;
    this.tvTextTygdba = tvTextTygdba;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouBtcrvm12ActivityXjqpbi8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouBtcrvm12ActivityXjqpbi8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_btcrvm12_activity_xjqpbi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouBtcrvm12ActivityXjqpbi8Binding bind(@NonNull View rootView) {
    // findChildViewById searches the children of rootView, so the TextView must sit inside the
    // root rather than be the root itself.
    TextView tvTextTygdba = ViewBindings.findChildViewById(rootView, R.id.tv_text_tygdba);
    if (tvTextTygdba == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_tygdba);
      // The failure message appends the missing view's resource name to the decoded prefix, naming
      // the id the layout lacks.
      throw new NullPointerException(StringDecoder.decode("", "")
          .concat(missingId));
    }
    return new WefComDradetorZhushouBtcrvm12ActivityXjqpbi8Binding((LinearLayout) rootView, tvTextTygdba);
  }
}
