/*
 * Exposes a LinearLayout root and its one TextView, tvTextFspttf, from an inflated layout. Both
 * inflate methods pass the fresh root to bind, which performs the single ID lookup. If the view is
 * present, bind returns the binding; if it is absent, bind throws a NullPointerException that
 * includes the view's resource name.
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

public final class WefComDradetorZhushouSgzdtbb27ActivityLmqksh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFspttf;

  private WefComDradetorZhushouSgzdtbb27ActivityLmqksh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFspttf) {
    this.rootView = rootView;
    this.tvTextFspttf = tvTextFspttf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouSgzdtbb27ActivityLmqksh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: no parent gives layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouSgzdtbb27ActivityLmqksh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false, with parent used only for
    // layout params. Attaching happens on the next line when requested, and only works with a
    // non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_sgzdtbb27_activity_lmqksh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouSgzdtbb27ActivityLmqksh7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_fspttf;
      TextView tvTextFspttf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFspttf == null) {
        // Leave the block to report the missing view's resource name
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other type throws ClassCastException.
      return new WefComDradetorZhushouSgzdtbb27ActivityLmqksh7Binding((LinearLayout) rootView,
          tvTextFspttf);
    }
    // Only reachable through the break, with id still set to the unfound view.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.getPrefix("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
