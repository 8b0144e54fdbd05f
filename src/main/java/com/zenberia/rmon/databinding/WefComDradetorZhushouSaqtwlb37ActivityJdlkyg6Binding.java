/*
 * Holds the root LinearLayout of one inflated layout and its TextView tvTextGhlbpm. Both inflate
 * overloads end in bind, which looks the TextView up by id and builds the holder, or throws if the
 * view is absent.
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

public final class WefComDradetorZhushouSaqtwlb37ActivityJdlkyg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGhlbpm;

  private WefComDradetorZhushouSaqtwlb37ActivityJdlkyg6Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGhlbpm) {
    this.rootView = rootView;
    this.tvTextGhlbpm = tvTextGhlbpm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouSaqtwlb37ActivityJdlkyg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets matching layout params, then attaches it
   * with addView; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static WefComDradetorZhushouSaqtwlb37ActivityJdlkyg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_saqtwlb37_activity_jdlkyg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouSaqtwlb37ActivityJdlkyg6Binding bind(@NonNull View rootView) {
    // Throws when the required view is missing from the layout.
    int id;
    missingId: {
      id = R.id.tv_text_ghlbpm;
      // findChildViewById searches beneath rootView, so the id must be on a descendant; on a miss,
      // break jumps past the return to the error path.
      TextView tvTextGhlbpm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGhlbpm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WefComDradetorZhushouSaqtwlb37ActivityJdlkyg6Binding((LinearLayout) rootView,
          tvTextGhlbpm);
    }
    // Resolves the numeric id to its resource name so the thrown message ends with the name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
