/*
 * Holds a LinearLayout root and the single TextView found inside it for one layout resource. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up the TextView by
 * id and either wraps both views or throws when the TextView is absent.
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

public final class WefComDradetorZhushouSngmxf5ActivityUmtpaa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIdkalu;

  private WefComDradetorZhushouSngmxf5ActivityUmtpaa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIdkalu) {
    this.rootView = rootView;
    this.tvTextIdkalu = tvTextIdkalu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouSngmxf5ActivityUmtpaa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouSngmxf5ActivityUmtpaa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so this call returns the layout's own root and not
    // the parent. A parent that is given still supplies the layout params.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_sngmxf5_activity_umtpaa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouSngmxf5ActivityUmtpaa0Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, breaking out of this labeled block skips the return and falls through
    // to the shared throw below.
    missingId: {
      id = R.id.tv_text_idkalu;
      TextView tvTextIdkalu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIdkalu == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComDradetorZhushouSngmxf5ActivityUmtpaa0Binding((LinearLayout) rootView, tvTextIdkalu);
    }
    // The exception message ends with the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
