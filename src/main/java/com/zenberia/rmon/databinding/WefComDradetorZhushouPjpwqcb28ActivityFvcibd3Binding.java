/*
 * Provides typed handles for one layout: its LinearLayout root and one TextView. Both inflate
 * methods load the layout and end in bind, the one-argument form passing no parent. bind looks up
 * the TextView by id and wraps it with the root, or throws a NullPointerException ending in the
 * resource name of the missing id.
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

public final class WefComDradetorZhushouPjpwqcb28ActivityFvcibd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJgbtis;

  private WefComDradetorZhushouPjpwqcb28ActivityFvcibd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJgbtis) {
    this.rootView = rootView;
    this.tvTextJgbtis = tvTextJgbtis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouPjpwqcb28ActivityFvcibd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouPjpwqcb28ActivityFvcibd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of parent and still uses
    // parent for layout parameters; the view is attached afterwards by addView.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_pjpwqcb28_activity_fvcibd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouPjpwqcb28ActivityFvcibd3Binding bind(@NonNull View rootView) {
    // A missing child view fails with the resource name of its id.
    int id;
    // On a failed lookup the break skips the return and falls through to the throw, with id still
    // holding the searched id.
    missingId: {
      id = R.id.tv_text_jgbtis;
      TextView tvTextJgbtis = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJgbtis == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComDradetorZhushouPjpwqcb28ActivityFvcibd3Binding((LinearLayout) rootView,
          tvTextJgbtis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.join("", "").concat(missingId));
  }
}
