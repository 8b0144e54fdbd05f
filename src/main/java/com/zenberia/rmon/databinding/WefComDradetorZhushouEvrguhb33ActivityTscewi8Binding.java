/*
 * Wraps the view tree of one layout in a holder that keeps its root and a single TextView in final
 * fields. Both inflate overloads build the tree and pass it to bind, which finds the TextView by
 * its id and casts the root to LinearLayout. The layout's root must therefore be a LinearLayout,
 * or a ClassCastException follows.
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

public final class WefComDradetorZhushouEvrguhb33ActivityTscewi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLlaeub;

  private WefComDradetorZhushouEvrguhb33ActivityTscewi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLlaeub) {
    this.rootView = rootView;
    this.tvTextLlaeub = tvTextLlaeub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityTscewi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached, so parent only supplies layout parameters, then added by hand
   * when attachToParent is true, which needs a non-null parent. The one-argument overload passes
   * null and false.
   */
  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityTscewi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_evrguhb33_activity_tscewi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouEvrguhb33ActivityTscewi8Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.tv_text_llaeub;
      TextView tvTextLlaeub = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLlaeub == null) {
        break missingId;
      }

      return new WefComDradetorZhushouEvrguhb33ActivityTscewi8Binding((LinearLayout) rootView,
          tvTextLlaeub);
    }
    // Reached only on a failed lookup; the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("", "") + missingId);
  }
}
