/*
 * Holds a LinearLayout root and the one TextView found inside it. Each inflate overload funnels
 * into bind, the only caller of the private constructor. bind locates the TextView by id and
 * builds the instance, or throws a NullPointerException naming the id when the view is missing, so
 * a returned binding always has both references set.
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

public final class WefComDradetorZhushouNiazib1ActivityXtednf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFwzzkp;

  private WefComDradetorZhushouNiazib1ActivityXtednf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFwzzkp) {
    this.rootView = rootView;
    this.tvTextFwzzkp = tvTextFwzzkp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityXtednf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityXtednf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent
    // without adding it; the addView call then attaches it once.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_niazib1_activity_xtednf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityXtednf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_fwzzkp;
      TextView tvTextFwzzkp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFwzzkp == null) {
        break missingId;
      }

      return new WefComDradetorZhushouNiazib1ActivityXtednf5Binding((LinearLayout) rootView,
          tvTextFwzzkp);
    }
    // The break above skips the return and lands here, so this runs only when the TextView lookup
    // found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
