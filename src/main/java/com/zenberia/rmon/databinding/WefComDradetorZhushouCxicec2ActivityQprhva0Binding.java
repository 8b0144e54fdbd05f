/*
 * Holds the root LinearLayout and the one TextView of a single layout. inflate creates the view
 * hierarchy and delegates to bind, the only place a binding is constructed since the constructor
 * is private; bind throws an exception naming the missing id instead of returning a partial
 * binding.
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

public final class WefComDradetorZhushouCxicec2ActivityQprhva0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEzahdq;

  private WefComDradetorZhushouCxicec2ActivityQprhva0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEzahdq) {
    this.rootView = rootView;
    this.tvTextEzahdq = tvTextEzahdq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouCxicec2ActivityQprhva0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouCxicec2ActivityQprhva0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a true attachToParent requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_cxicec2_activity_qprhva0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouCxicec2ActivityQprhva0Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path below with id kept for the
    // message.
    missingId: {
      id = R.id.tv_text_ezahdq;
      TextView tvTextEzahdq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEzahdq == null) {
        break missingId;
      }

      return new WefComDradetorZhushouCxicec2ActivityQprhva0Binding((LinearLayout) rootView,
          tvTextEzahdq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
