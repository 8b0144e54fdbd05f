/*
 * Inflates or wraps a layout whose root is a LinearLayout and hands back its one TextView through
 * a typed field. The one-argument inflate delegates with no parent, and both inflate paths finish
 * in bind, which finds the TextView by id and then builds the binding. Once created, the binding
 * keeps the same two views.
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

public final class WefComDradetorZhushouHeqezpb41ActivityLvlxei8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind after a successful id lookup under the root, so it is non-null in any built
   * binding.
   */
  @NonNull
  public final TextView tvTextKorwap;

  private WefComDradetorZhushouHeqezpb41ActivityLvlxei8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKorwap) {
    this.rootView = rootView;
    this.tvTextKorwap = tvTextKorwap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouHeqezpb41ActivityLvlxei8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouHeqezpb41ActivityLvlxei8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is skipped here so parent only supplies layout parameters; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_heqezpb41_activity_lvlxei8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouHeqezpb41ActivityLvlxei8Binding bind(@NonNull View rootView) {
    // Leaving the block means the view is missing; its resource name goes into the exception.
    int id;
    missingId: {
      id = R.id.tv_text_korwap;
      TextView tvTextKorwap = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKorwap == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw.
      return new WefComDradetorZhushouHeqezpb41ActivityLvlxei8Binding((LinearLayout) rootView,
          tvTextKorwap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
