/*
 * Ties the layout wef_com_dradetor_zhushou_dnqicx23_activity_mndmbe4 to a holder for its
 * LinearLayout root and its single TextView. Both inflate overloads end in bind, which finds the
 * TextView by id tv_text_uebmkr and either builds the holder or throws a NullPointerException
 * naming the id it could not find. bind casts the root view, so that view must be a LinearLayout.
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

public final class WefComDradetorZhushouDnqicx23ActivityMndmbe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id tv_text_uebmkr under the root; once bind returns, this field is never null.
   */
  @NonNull
  public final TextView tvTextUebmkr;

  private WefComDradetorZhushouDnqicx23ActivityMndmbe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvTextUebmkr = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouDnqicx23ActivityMndmbe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with false so it only supplies layout params, and the view is then added
   * by hand; passing true with a null parent fails at addView.
   */
  @NonNull
  public static WefComDradetorZhushouDnqicx23ActivityMndmbe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_dnqicx23_activity_mndmbe4,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouDnqicx23ActivityMndmbe4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text_uebmkr;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        // Leaving the labeled block skips the return, so control falls to the error path with id
        // still holding the id that was not found.
        break missingId;
      }

      return new WefComDradetorZhushouDnqicx23ActivityMndmbe4Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
