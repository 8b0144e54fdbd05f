/*
 * Inflates a layout and wraps its root and its single text view in one object. Both inflate
 * variants end in bind, which looks up the text view by id and either builds the wrapper or
 * throws.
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

public final class WefComDradetorZhushouPoyxhbc53ActivitySusqwf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  private WefComDradetorZhushouPoyxhbc53ActivitySusqwf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouPoyxhbc53ActivitySusqwf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouPoyxhbc53ActivitySusqwf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, while a non-null parent
    // still supplies layout parameters; attaching happens by hand just below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_poyxhbc53_activity_susqwf5, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouPoyxhbc53ActivitySusqwf5Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return, so the code after it runs
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.tv_text_qwxtxh;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new WefComDradetorZhushouPoyxhbc53ActivitySusqwf5Binding((LinearLayout) rootView,
          messageText);
    }
    // The resource name lets the exception message say which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
