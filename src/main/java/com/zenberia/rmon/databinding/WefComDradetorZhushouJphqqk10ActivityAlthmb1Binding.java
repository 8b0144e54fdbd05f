/*
 * Binds one layout whose root is a LinearLayout holding a single required TextView, tvTextTdsigg.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up the TextView
 * by id and calls the private constructor only when the view is found, so every instance holds a
 * non-null view; otherwise bind throws.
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

public final class WefComDradetorZhushouJphqqk10ActivityAlthmb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTdsigg;

  private WefComDradetorZhushouJphqqk10ActivityAlthmb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTdsigg) {
    this.rootView = rootView;
    this.tvTextTdsigg = tvTextTdsigg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouJphqqk10ActivityAlthmb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouJphqqk10ActivityAlthmb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false means parent only supplies the root's layout parameters here.
    // The branch below adds the root to parent, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_jphqqk10_activity_althmb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouJphqqk10ActivityAlthmb1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the error path, with id still
    // holding the resource id that was looked up.
    missingId: {
      id = R.id.tv_text_tdsigg;
      TextView tvTextTdsigg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTdsigg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComDradetorZhushouJphqqk10ActivityAlthmb1Binding((LinearLayout) rootView,
          tvTextTdsigg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoder's result followed by the missing view's full resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
