/*
 * Keeps one layout's LinearLayout root and its single TextView as final fields. Either inflate
 * overload inflates the layout, then delegates to bind. bind finds the TextView by id and creates
 * the binding only if the view is present. bind can also be called on an already inflated view,
 * and it throws rather than return an incomplete binding.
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

public final class WefComDradetorZhushouAdpkdvb47ActivityZgytwf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCguwro;

  private WefComDradetorZhushouAdpkdvb47ActivityZgytwf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCguwro) {
    this.rootView = rootView;
    this.tvTextCguwro = tvTextCguwro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouAdpkdvb47ActivityZgytwf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouAdpkdvb47ActivityZgytwf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false, so parent only contributes layout params. The addView below
    // attaches the root, and a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_adpkdvb47_activity_zgytwf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouAdpkdvb47ActivityZgytwf5Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required child view is missing.
    int id;
    missingId: {
      // The id is saved before the search so the code after the block can name the absent view.
      id = R.id.tv_text_cguwro;
      TextView tvTextCguwro = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCguwro == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComDradetorZhushouAdpkdvb47ActivityZgytwf5Binding((LinearLayout) rootView,
          tvTextCguwro);
    }
    // This is reached only after the break on a null result. The exception text is the decoded
    // prefix plus the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
