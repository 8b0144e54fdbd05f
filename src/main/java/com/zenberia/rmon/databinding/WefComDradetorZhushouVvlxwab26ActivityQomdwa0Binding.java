/*
 * Binds a layout whose root is a LinearLayout with one TextView child, exposing both as fields.
 * inflate creates the tree and passes its root to bind; bind looks up the TextView by id, then
 * builds the binding or throws naming the missing resource.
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

import util.StringDecoder;

public final class WefComDradetorZhushouVvlxwab26ActivityQomdwa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTsuxrs;

  private WefComDradetorZhushouVvlxwab26ActivityQomdwa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTsuxrs) {
    this.rootView = rootView;
    this.tvTextTsuxrs = tvTextTsuxrs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouVvlxwab26ActivityQomdwa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouVvlxwab26ActivityQomdwa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root itself, which bind needs; addView below attaches
    // it on request.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_vvlxwab26_activity_qomdwa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouVvlxwab26ActivityQomdwa0Binding bind(
      @NonNull View rootView) {
    int id;
    // id lives outside the labeled block so the error path can report it.
    missingId: {
      id = R.id.tv_text_tsuxrs;
      TextView tvTextTsuxrs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTsuxrs == null) {
        break missingId;
      }

      return new WefComDradetorZhushouVvlxwab26ActivityQomdwa0Binding((LinearLayout) rootView,
          tvTextTsuxrs);
    }
    // Reached only via the break. The thrown message ends with the package:type/entry name of the
    // missing id.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
