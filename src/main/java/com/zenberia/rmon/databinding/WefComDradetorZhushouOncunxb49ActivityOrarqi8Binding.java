/*
 * Pairs the root LinearLayout of the wef_com_dradetor_zhushou_oncunxb49_activity_orarqi8 layout
 * with its one TextView, tvTextTdqiwi. Inflation and binding are split: the inflate overloads
 * create the views and then call bind, which can also be used alone on a root that has already
 * been inflated. Each instance is immutable once it is built.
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

public final class WefComDradetorZhushouOncunxb49ActivityOrarqi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTdqiwi;

  /**
   * Private, so the only way to get an instance is through bind, which checks the child first.
   */
  private WefComDradetorZhushouOncunxb49ActivityOrarqi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTdqiwi) {
    this.rootView = rootView;
    this.tvTextTdqiwi = tvTextTdqiwi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouOncunxb49ActivityOrarqi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouOncunxb49ActivityOrarqi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_oncunxb49_activity_orarqi8, parent, false);
    if (attachToParent) {
      // Adds the unattached root as the last child of parent; parent must not be null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouOncunxb49ActivityOrarqi8Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for the failure case: the success path returns
    // inside it, and break leads to the throw.
    missingId: {
      id = R.id.tv_text_tdqiwi;
      TextView tvTextTdqiwi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTdqiwi == null) {
        break missingId;
      }

      return new WefComDradetorZhushouOncunxb49ActivityOrarqi8Binding((LinearLayout) rootView,
          tvTextTdqiwi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
