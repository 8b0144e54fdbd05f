/*
 * Wraps one inflated layout whose LinearLayout root holds a single TextView found by id. Both
 * inflate overloads inflate the layout detached, add it to the parent only on request, and pass
 * the root to bind, which builds the binding or throws when the TextView is absent.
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

public final class WefComDradetorZhushouJphqqk10ActivityVhuwjj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by bind, so it is never null on a constructed instance.
   */
  @NonNull
  public final TextView tvTextCqwxqw;

  private WefComDradetorZhushouJphqqk10ActivityVhuwjj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCqwxqw) {
    this.rootView = rootView;
    this.tvTextCqwxqw = tvTextCqwxqw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouJphqqk10ActivityVhuwjj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false so that bind receives the layout root itself;
   * when attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static WefComDradetorZhushouJphqqk10ActivityVhuwjj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_jphqqk10_activity_vhuwjj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouJphqqk10ActivityVhuwjj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvTextCqwxqw = ViewBindings.findChildViewById(rootView, R.id.tv_text_cqwxqw);
      if (tvTextCqwxqw == null) {
        id = R.id.tv_text_cqwxqw;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new WefComDradetorZhushouJphqqk10ActivityVhuwjj9Binding((LinearLayout) rootView,
          tvTextCqwxqw);
    }
    // Reached only through break missingId, so the message ends with the missing view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
