/*
 * Gives typed access to the root LinearLayout and one TextView of layout
 * wef_com_dradetor_zhushou_whqdefc57_activity_vklfpe4. Inflation goes through the inflate
 * overloads, which finish by calling bind. bind resolves the TextView by id and returns a new
 * binding, or throws naming the missing id.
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

public final class WefComDradetorZhushouWhqdefc57ActivityVklfpe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind, which throws rather than construct without it, so never null.
   */
  @NonNull
  public final TextView tvTextFxdgpk;

  private WefComDradetorZhushouWhqdefc57ActivityVklfpe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFxdgpk) {
    this.rootView = rootView;
    this.tvTextFxdgpk = tvTextFxdgpk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityVklfpe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityVklfpe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attaching is done separately by addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_whqdefc57_activity_vklfpe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityVklfpe4Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a null lookup skip the return, so the throw below runs with id
    // holding the unresolved id.
    missingId: {
      id = R.id.tv_text_fxdgpk;
      TextView tvTextFxdgpk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFxdgpk == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComDradetorZhushouWhqdefc57ActivityVklfpe4Binding((LinearLayout) rootView,
          tvTextFxdgpk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
