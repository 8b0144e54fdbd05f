/*
 * Binds a LinearLayout root and the TextView it contains to typed fields. The two inflate
 * overloads differ only in parent and attach handling, and both finish by calling bind. bind
 * locates the child by id and either builds the instance or throws with the missing id's name.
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

import strings.StringDecoder;

public final class WefComDradetorZhushouPlletp15ActivitySggvzh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLjdsyj;

  private WefComDradetorZhushouPlletp15ActivitySggvzh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLjdsyj) {
    this.rootView = rootView;
    this.tvTextLjdsyj = tvTextLjdsyj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivitySggvzh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivitySggvzh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done without attaching, so any parent given only supplies layout parameters.
    // The following check adds the root when attachToParent asks for it.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_plletp15_activity_sggvzh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivitySggvzh7Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break means the lookup failed; id then still holds the id used
    // by the error path.
    missingId: {
      id = R.id.tv_text_ljdsyj;
      TextView tvTextLjdsyj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLjdsyj == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this step fails with ClassCastException if the
      // layout's root is another type.
      return new WefComDradetorZhushouPlletp15ActivitySggvzh7Binding((LinearLayout) rootView,
          tvTextLjdsyj);
    }
    // Resolving the id to its resource name makes the thrown message say which child was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
