/*
 * Binds the views of one layout resource: a LinearLayout root and a single TextView exposed as a
 * public final field. Both inflate overloads end in bind, which requires the root to be a
 * LinearLayout and the TextView to exist beneath it. On success the two fields are set once and
 * never change; on failure an exception is raised instead.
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

import decoding.StringDecoder;

public final class WefComDradetorZhushouOncunxb49ActivityDyocyh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYygrhy;

  private WefComDradetorZhushouOncunxb49ActivityDyocyh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYygrhy) {
    this.rootView = rootView;
    this.tvTextYygrhy = tvTextYygrhy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouOncunxb49ActivityDyocyh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // For views that will be placed later: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouOncunxb49ActivityDyocyh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_oncunxb49_activity_dyocyh7, parent, false);
    if (attachToParent) {
      // Done after inflation so bind receives the layout's own root; passing true to the inflater
      // would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouOncunxb49ActivityDyocyh7Binding bind(@NonNull View rootView) {
    // Leaves the block to report the missing child view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_yygrhy;
      TextView tvTextYygrhy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYygrhy == null) {
        break missingId;
      }

      // Reached only when the TextView was found, so the constructor never gets a null child.
      return new WefComDradetorZhushouOncunxb49ActivityDyocyh7Binding((LinearLayout) rootView,
          tvTextYygrhy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
