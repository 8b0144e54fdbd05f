/*
 * Wraps a layout made of a LinearLayout root and one TextView, exposing both as typed fields. The
 * inflate overloads build the view tree and pass its root to bind, and bind alone calls the
 * private constructor, and only after the TextView is found.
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

public final class WefComDradetorZhushouRehidgc58ActivityLhqfpi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextThvies;

  private WefComDradetorZhushouRehidgc58ActivityLhqfpi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextThvies) {
    this.rootView = rootView;
    this.tvTextThvies = tvTextThvies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityLhqfpi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityLhqfpi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root, not the parent, so bind searches the right
    // view; attaching happens separately below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_rehidgc58_activity_lhqfpi8, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityLhqfpi8Binding bind(@NonNull View rootView) {
    // Falls through to the throw below with the resource name of the missing child view.
    int id;
    missingId: {
      id = R.id.tv_text_thvies;
      TextView tvTextThvies = ViewBindings.findChildViewById(rootView, id);
      if (tvTextThvies == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new WefComDradetorZhushouRehidgc58ActivityLhqfpi8Binding((LinearLayout) rootView,
          tvTextThvies);
    }
    // getResourceName turns the id into its full resource name so the error message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
