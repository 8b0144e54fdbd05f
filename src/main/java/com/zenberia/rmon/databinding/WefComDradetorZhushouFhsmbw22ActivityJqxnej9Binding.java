/*
 * Binds one layout's views into a holder with a final LinearLayout root and one TextView,
 * tvTextWmgyqv. Inflation always passes through bind, which locates the TextView by id and casts
 * the root view. The layout root must be a LinearLayout, or a ClassCastException is thrown.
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

public final class WefComDradetorZhushouFhsmbw22ActivityJqxnej9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWmgyqv;

  private WefComDradetorZhushouFhsmbw22ActivityJqxnej9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWmgyqv) {
    this.rootView = rootView;
    this.tvTextWmgyqv = tvTextWmgyqv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouFhsmbw22ActivityJqxnej9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached means parent only supplies layout parameters. The view is added by hand
   * if attachToParent is true, so parent must be non-null in that case. The one-argument overload
   * gives a detached root.
   */
  @NonNull
  public static WefComDradetorZhushouFhsmbw22ActivityJqxnej9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_fhsmbw22_activity_jqxnej9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouFhsmbw22ActivityJqxnej9Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup returns null, control breaks out of this block, and id still holds the id that
    // was looked for.
    missingId: {
      id = R.id.tv_text_wmgyqv;
      TextView tvTextWmgyqv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWmgyqv == null) {
        break missingId;
      }

      return new WefComDradetorZhushouFhsmbw22ActivityJqxnej9Binding((LinearLayout) rootView,
          tvTextWmgyqv);
    }
    // Reached only after a failed lookup; the thrown message ends with the resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("", "") + missingId);
  }
}
