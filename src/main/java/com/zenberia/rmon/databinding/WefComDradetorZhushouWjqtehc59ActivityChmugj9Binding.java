/*
 * Provides typed fields for the root LinearLayout and one TextView of layout
 * wef_com_dradetor_zhushou_wjqtehc59_activity_chmugj9. Callers inflate through either inflate
 * overload, both of which finish in bind, or call bind on an existing root. bind finds the
 * TextView by id and throws when it is absent.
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

public final class WefComDradetorZhushouWjqtehc59ActivityChmugj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null, since bind is the only path to the constructor and throws when the view is
   * missing.
   */
  @NonNull
  public final TextView tvTextNowdyp;

  private WefComDradetorZhushouWjqtehc59ActivityChmugj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNowdyp) {
    this.rootView = rootView;
    this.tvTextNowdyp = tvTextNowdyp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWjqtehc59ActivityChmugj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWjqtehc59ActivityChmugj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent supplies only layout params; addView then attaches the root and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_wjqtehc59_activity_chmugj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWjqtehc59ActivityChmugj9Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor so the throw below
    // runs with id set.
    missingId: {
      id = R.id.tv_text_nowdyp;
      TextView tvTextNowdyp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNowdyp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComDradetorZhushouWjqtehc59ActivityChmugj9Binding((LinearLayout) rootView,
          tvTextNowdyp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
