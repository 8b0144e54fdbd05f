/*
 * Wraps a layout consisting of a LinearLayout root and one TextView in a holder with typed fields.
 * Each inflate overload inflates the layout resource and forwards the root to bind, which resolves
 * the TextView by id and constructs the holder; bind may also wrap a tree inflated by other code.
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

public final class WefComDradetorZhushouEvrguhb33ActivityQwqeqf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextChwall;

  private WefComDradetorZhushouEvrguhb33ActivityQwqeqf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextChwall) {
    this.rootView = rootView;
    this.tvTextChwall = tvTextChwall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityQwqeqf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityQwqeqf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so a non-null parent only supplies layout parameters;
    // attachToParent true with a null parent makes the addView call fail.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_evrguhb33_activity_qwqeqf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityQwqeqf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_chwall;
      TextView tvTextChwall = ViewBindings.findChildViewById(rootView, id);
      if (tvTextChwall == null) {
        // Breaking out of the labeled block skips the return and continues to the exception for
        // the missing TextView.
        break missingId;
      }

      // Runs only when the TextView was found; the given root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new WefComDradetorZhushouEvrguhb33ActivityQwqeqf5Binding((LinearLayout) rootView,
          tvTextChwall);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the id that was not found.
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
