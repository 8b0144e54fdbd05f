/*
 * Holds typed references for a layout of a LinearLayout root containing one TextView. Both inflate
 * methods inflate the layout resource and hand the root to bind, which locates the TextView by id
 * and returns a new holder; bind also works on a view tree inflated somewhere else.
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

public final class WefComDradetorZhushouEvrguhb33ActivityMjqqgh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHjrsro;

  private WefComDradetorZhushouEvrguhb33ActivityMjqqgh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHjrsro) {
    this.rootView = rootView;
    this.tvTextHjrsro = tvTextHjrsro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityMjqqgh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityMjqqgh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so a non-null parent only supplies layout parameters;
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_evrguhb33_activity_mjqqgh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityMjqqgh7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_hjrsro;
      TextView tvTextHjrsro = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHjrsro == null) {
        // Leaving the labeled block jumps over the return and lands on the code that throws for
        // the missing view.
        break missingId;
      }

      // Only reached when the lookup found the TextView; a root that is not a LinearLayout makes
      // this cast throw.
      return new WefComDradetorZhushouEvrguhb33ActivityMjqqgh7Binding((LinearLayout) rootView,
          tvTextHjrsro);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message finishes with the resource name of the id that could not be found.
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
