/*
 * Exposes a LinearLayout root and its single TextView as typed fields. The inflate overloads
 * inflate the layout resource and pass the root to bind, which finds the TextView by id and builds
 * the holder; bind can also be called on a tree that was inflated elsewhere.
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

public final class WefComDradetorZhushouEvrguhb33ActivityQdzrwc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTifmdb;

  private WefComDradetorZhushouEvrguhb33ActivityQdzrwc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTifmdb) {
    this.rootView = rootView;
    this.tvTextTifmdb = tvTextTifmdb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityQdzrwc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityQdzrwc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a non-null parent contributes layout parameters only; when attachToParent
    // is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_evrguhb33_activity_qdzrwc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityQdzrwc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_tifmdb;
      TextView tvTextTifmdb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTifmdb == null) {
        // The break bypasses the return, so control reaches the exception and no holder is built
        // with a null TextView.
        break missingId;
      }

      // Reached only after a successful lookup; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new WefComDradetorZhushouEvrguhb33ActivityQdzrwc2Binding((LinearLayout) rootView,
          tvTextTifmdb);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // Concatenation places the resource name of the missing id at the end of the exception
    // message.
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
