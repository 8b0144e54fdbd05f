/*
 * Gives typed access to a layout built from a LinearLayout root and one TextView. Each inflate
 * path ends in bind, which checks the TextView by id and either returns a binding over both views
 * or throws with the missing id's resource name.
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

public final class WefComDradetorZhushouRehidgc58ActivityZnigra0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOgdqwe;

  private WefComDradetorZhushouRehidgc58ActivityZnigra0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOgdqwe) {
    this.rootView = rootView;
    this.tvTextOgdqwe = tvTextOgdqwe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityZnigra0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityZnigra0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind; attaching, when asked for, is a
    // separate step below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_rehidgc58_activity_znigra0, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouRehidgc58ActivityZnigra0Binding bind(@NonNull View rootView) {
    // Falls through to the throw below with the resource name of the missing child view.
    int id;
    missingId: {
      id = R.id.tv_text_ogdqwe;
      TextView tvTextOgdqwe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOgdqwe == null) {
        break missingId;
      }

      // Only a LinearLayout root element passes this cast; anything else throws
      // ClassCastException.
      return new WefComDradetorZhushouRehidgc58ActivityZnigra0Binding((LinearLayout) rootView,
          tvTextOgdqwe);
    }
    // getResourceName turns the id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
