/*
 * Turns one layout resource into a holder of its LinearLayout root and one TextView child. Both
 * inflate methods end in bind: the short one passes no parent, the long one may attach the result
 * by hand. bind searches for the child by id and either returns a new holder or throws a
 * NullPointerException that names the missing id.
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

public final class WefComDradetorZhushouPjpwqcb28ActivityDkrmli8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRnhcse;

  private WefComDradetorZhushouPjpwqcb28ActivityDkrmli8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRnhcse) {
    this.rootView = rootView;
    this.tvTextRnhcse = tvTextRnhcse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouPjpwqcb28ActivityDkrmli8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouPjpwqcb28ActivityDkrmli8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root itself and not parent;
    // parent, if given, only supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_pjpwqcb28_activity_dkrmli8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouPjpwqcb28ActivityDkrmli8Binding bind(@NonNull View rootView) {
    // A missing child view fails with the resource name of its id.
    int id;
    // The labeled block gives the failed lookup one exit: break skips the return, and id keeps the
    // value that was searched for the error message.
    missingId: {
      id = R.id.tv_text_rnhcse;
      TextView tvTextRnhcse = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRnhcse == null) {
        break missingId;
      }

      // A root view of any type other than LinearLayout makes this cast throw ClassCastException.
      return new WefComDradetorZhushouPjpwqcb28ActivityDkrmli8Binding((LinearLayout) rootView,
          tvTextRnhcse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.join("", "").concat(missingId));
  }
}
