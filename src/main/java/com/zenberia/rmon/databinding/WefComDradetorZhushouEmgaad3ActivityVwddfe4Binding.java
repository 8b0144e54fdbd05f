/*
 * Holds typed references to an inflated layout made of a LinearLayout root and one TextView. The
 * inflate overloads inflate the layout resource and delegate to bind, which looks up the TextView
 * by id and constructs the holder; callers with an existing view tree can call bind directly.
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

public final class WefComDradetorZhushouEmgaad3ActivityVwddfe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYzmsge;

  private WefComDradetorZhushouEmgaad3ActivityVwddfe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYzmsge) {
    this.rootView = rootView;
    this.tvTextYzmsge = tvTextYzmsge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouEmgaad3ActivityVwddfe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouEmgaad3ActivityVwddfe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent, if given, only supplies layout parameters;
    // attachToParent true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_emgaad3_activity_vwddfe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouEmgaad3ActivityVwddfe4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_yzmsge;
      TextView tvTextYzmsge = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYzmsge == null) {
        // Jumping out of the labeled block bypasses the return and continues to the code that
        // throws for the missing view.
        break missingId;
      }

      // Reached only after the TextView lookup succeeded; the root must really be a LinearLayout
      // or the cast throws.
      return new WefComDradetorZhushouEmgaad3ActivityVwddfe4Binding((LinearLayout) rootView,
          tvTextYzmsge);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is the decoded text followed by the resource name of the id that was not found.
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
