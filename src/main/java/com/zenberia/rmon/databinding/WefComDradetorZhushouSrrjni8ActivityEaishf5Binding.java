/*
 * Exposes the LinearLayout root and the one TextView of a layout resource through fields that
 * never change. The inflate overloads create the views and call bind. bind does one lookup by id
 * and wraps the result, or throws when the TextView is absent from the tree.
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

public final class WefComDradetorZhushouSrrjni8ActivityEaishf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBbqbix;

  private WefComDradetorZhushouSrrjni8ActivityEaishf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBbqbix) {
    this.rootView = rootView;
    this.tvTextBbqbix = tvTextBbqbix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouSrrjni8ActivityEaishf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouSrrjni8ActivityEaishf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the result is always the layout's root view. The
    // parent argument only shapes the layout params until the optional addView below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_srrjni8_activity_eaishf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouSrrjni8ActivityEaishf5Binding bind(@NonNull View rootView) {
    int id;
    // Breaking from this label on a null result jumps over the return to the exception path.
    missingId: {
      id = R.id.tv_text_bbqbix;
      TextView tvTextBbqbix = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBbqbix == null) {
        break missingId;
      }

      // This requires the root view to be a LinearLayout, or the cast throws.
      return new WefComDradetorZhushouSrrjni8ActivityEaishf5Binding((LinearLayout) rootView, tvTextBbqbix);
    }
    // The id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
