/*
 * Exposes a LinearLayout root and its one TextView as typed fields. Instances come only from bind,
 * which either inflate overload calls on the freshly inflated root. bind returns a filled instance
 * or throws, naming the child id it could not find.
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

import strings.StringDecoder;

public final class WefComDradetorZhushouPlletp15ActivityKgsdwb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTkvzqk;

  private WefComDradetorZhushouPlletp15ActivityKgsdwb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTkvzqk) {
    this.rootView = rootView;
    this.tvTextTkvzqk = tvTextTkvzqk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivityKgsdwb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivityKgsdwb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. A parent, if supplied, only provides layout
    // parameters, and attachment follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_plletp15_activity_kgsdwb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivityKgsdwb1Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks out of this block, skipping the constructor, and id is kept for
    // building the error message.
    missingId: {
      id = R.id.tv_text_tkvzqk;
      TextView tvTextTkvzqk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTkvzqk == null) {
        break missingId;
      }

      // Casting to LinearLayout relies on the layout's root having that type; a different root
      // fails here with ClassCastException.
      return new WefComDradetorZhushouPlletp15ActivityKgsdwb1Binding((LinearLayout) rootView,
          tvTextTkvzqk);
    }
    // The id is resolved to its name so the thrown message shows which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
