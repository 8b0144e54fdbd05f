/*
 * Pairs a LinearLayout root with its single TextView child. The one-argument inflate passes a null
 * parent and no attach to the three-argument form. That form inflates the layout, optionally adds
 * it to the parent, and hands the root to bind, which looks up the child or throws.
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

public final class WefComDradetorZhushouPlletp15ActivityDlfgue4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOdiqpz;

  private WefComDradetorZhushouPlletp15ActivityDlfgue4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOdiqpz) {
    this.rootView = rootView;
    this.tvTextOdiqpz = tvTextOdiqpz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivityDlfgue4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivityDlfgue4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false uses the parent only for layout parameters. The root is
    // added to the parent in the next step, and only when requested.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_plletp15_activity_dlfgue4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivityDlfgue4Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup straight to the code after it, with id left holding
    // the id that was not found.
    missingId: {
      id = R.id.tv_text_odiqpz;
      TextView tvTextOdiqpz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOdiqpz == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new WefComDradetorZhushouPlletp15ActivityDlfgue4Binding((LinearLayout) rootView,
          tvTextOdiqpz);
    }
    // The exception carries the resource name of the missing id, which is easier to trace than the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
