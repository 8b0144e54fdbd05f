/*
 * Gives typed access to one layout's views. Both inflate overloads end in bind, which finds the
 * single TextView child by id and stores it together with the root. A binding is built only when
 * that lookup succeeds, so neither field is ever null.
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

import util.StringDecoder;

public final class WefComDradetorZhushouSgzdtbb27ActivityVkyrcc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHejvos;

  private WefComDradetorZhushouSgzdtbb27ActivityVkyrcc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHejvos) {
    this.rootView = rootView;
    this.tvTextHejvos = tvTextHejvos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouSgzdtbb27ActivityVkyrcc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouSgzdtbb27ActivityVkyrcc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the parent only supplies layout params. When
    // attachToParent is true, the addView call below attaches the view instead, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_sgzdtbb27_activity_vkyrcc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouSgzdtbb27ActivityVkyrcc2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_text_hejvos;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast holds only when the layout's root element is a LinearLayout; any other root type
      // throws ClassCastException.
      return new WefComDradetorZhushouSgzdtbb27ActivityVkyrcc2Binding((LinearLayout) rootView,
          textView);
    }
    // Control reaches here only when the lookup returned null. id still holds the id that failed,
    // so the exception message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
