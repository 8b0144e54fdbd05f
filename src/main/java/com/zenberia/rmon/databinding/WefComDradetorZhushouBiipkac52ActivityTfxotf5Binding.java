/*
 * Wraps one layout in a final class holding its LinearLayout root and its TextView tv_text_xlvjop,
 * both set once in the private constructor and never changed. Instances come only from bind,
 * reached directly or through either inflate overload, and bind throws rather than return a
 * binding without its TextView.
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

public final class WefComDradetorZhushouBiipkac52ActivityTfxotf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXlvjop;

  private WefComDradetorZhushouBiipkac52ActivityTfxotf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXlvjop) {
    this.rootView = rootView;
    this.tvTextXlvjop = tvTextXlvjop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed narrower than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouBiipkac52ActivityTfxotf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouBiipkac52ActivityTfxotf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_biipkac52_activity_tfxotf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouBiipkac52ActivityTfxotf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that the code after the block can report which view
      // was missing.
      id = R.id.tv_text_xlvjop;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WefComDradetorZhushouBiipkac52ActivityTfxotf5Binding((LinearLayout) rootView,
          textView);
    }
    // Reached only when a required child view is missing from the layout.
    String resourceName = rootView.getResources().getResourceName(id);
    // The thrown message ends with the resource name of the missing id, as reported by the root's
    // Resources.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
