/*
 * Gives typed access to one layout whose root is a LinearLayout holding the TextView tvTextUsspqv.
 * Both inflate overloads end in bind, which looks the TextView up by id under the root and only
 * then calls the private constructor, so any instance holds two non-null views.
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

public final class WefComDradetorZhushouDymzhdc55ActivityYstalh7Binding implements ViewBinding {
  /**
   * Cast in bind from the view it is given; if the layout's top element is any other view type,
   * that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUsspqv;

  private WefComDradetorZhushouDymzhdc55ActivityYstalh7Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextUsspqv) {
    this.rootView = rootView;
    this.tvTextUsspqv = tvTextUsspqv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouDymzhdc55ActivityYstalh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false so the root's layout params are built
   * from it, while addView attaches separately; passing true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static WefComDradetorZhushouDymzhdc55ActivityYstalh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_dymzhdc55_activity_ystalh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouDymzhdc55ActivityYstalh7Binding bind(@NonNull View rootView) {
    // Missing child views fall through to an exception naming the resource.
    int id;
    missingId: {
      // Assigned before the lookup so that, after the break, id still holds the view id that was
      // not found and can be turned into its resource name.
      id = R.id.tv_text_usspqv;
      TextView tvTextUsspqv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUsspqv == null) {
        break missingId;
      }

      return new WefComDradetorZhushouDymzhdc55ActivityYstalh7Binding((LinearLayout) rootView,
          tvTextUsspqv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
  }
}
