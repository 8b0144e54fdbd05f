/*
 * Gives typed access to one layout whose root is a LinearLayout containing the TextView
 * tvTextRqrsmm. Inflation and binding are split: inflate only builds the view tree and hands its
 * root to bind, which locates the TextView by id and creates the holder only when the lookup
 * succeeds.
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

public final class WefComDradetorZhushouEmgaad3ActivityAkbrfd3Binding implements ViewBinding {
  /**
   * Set only through bind, which casts the passed view to LinearLayout; a root of another type
   * fails there with ClassCastException rather than later.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRqrsmm;

  private WefComDradetorZhushouEmgaad3ActivityAkbrfd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRqrsmm) {
    this.rootView = rootView;
    this.tvTextRqrsmm = tvTextRqrsmm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouEmgaad3ActivityAkbrfd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToRoot false lets the root pick up layout params from that
   * container; attaching is then done by addView, so parent must not be null when attachToParent
   * is true.
   */
  @NonNull
  public static WefComDradetorZhushouEmgaad3ActivityAkbrfd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_emgaad3_activity_akbrfd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouEmgaad3ActivityAkbrfd3Binding bind(@NonNull View rootView) {
    // Missing child views fall through to an exception naming the resource.
    int id;
    missingId: {
      // Kept outside the lookup so the code after the labeled block can report which id failed;
      // with one child, that id is always this one.
      id = R.id.tv_text_rqrsmm;
      TextView tvTextRqrsmm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRqrsmm == null) {
        break missingId;
      }

      return new WefComDradetorZhushouEmgaad3ActivityAkbrfd3Binding((LinearLayout) rootView,
          tvTextRqrsmm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
  }
}
