/*
 * Wraps the layout wef_com_dradetor_zhushou_bbmbnt19_activity_bhowqa0 in a typed binding. Each
 * inflate overload creates the view tree and hands its root to bind. bind looks up the single
 * TextView by id and keeps it with the root for getRoot and tvTextPbhmon. A layout without that id
 * makes bind throw instead of returning.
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

public final class WefComDradetorZhushouBbmbnt19ActivityBhowqa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPbhmon;

  private WefComDradetorZhushouBbmbnt19ActivityBhowqa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPbhmon) {
    this.rootView = rootView;
    this.tvTextPbhmon = tvTextPbhmon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityBhowqa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityBhowqa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters without attaching. The addView call below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_bbmbnt19_activity_bhowqa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityBhowqa0Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, so control falls to the throw with
    // id naming the view that was absent.
    missingId: {
      id = R.id.tv_text_pbhmon;
      TextView tvTextPbhmon = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPbhmon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type raises
      // ClassCastException.
      return new WefComDradetorZhushouBbmbnt19ActivityBhowqa0Binding((LinearLayout) rootView,
          tvTextPbhmon);
    }
    // The message is completed with the resource name of the missing id, so the error shows which
    // view was absent.
    String missingId = StringDecoder.decode("",
        "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
