/*
 * Builds a typed holder for the layout wef_com_dradetor_zhushou_khvtrs18_activity_libbfe4. inflate
 * makes the view tree and calls bind, which finds the single TextView by id and returns the root
 * and that view, or throws if the child is missing.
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

public final class WefComDradetorZhushouKhvtrs18ActivityLibbfe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes only from a successful lookup in bind, so it is never null once built.
   */
  @NonNull
  public final TextView tvTextUjqovm;

  private WefComDradetorZhushouKhvtrs18ActivityLibbfe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUjqovm) {
    this.rootView = rootView;
    this.tvTextUjqovm = tvTextUjqovm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouKhvtrs18ActivityLibbfe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a root with no parent attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouKhvtrs18ActivityLibbfe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout root rather than the parent, which is
    // what bind needs to search.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_khvtrs18_activity_libbfe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouKhvtrs18ActivityLibbfe4Binding bind(@NonNull View rootView) {
    // Leaves the block to report the missing view below.
    int id;
    missingId: {
      id = R.id.tv_text_ujqovm;
      TextView tvTextUjqovm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUjqovm == null) {
        break missingId;
      }

      // This cast throws ClassCastException when rootView is not a LinearLayout.
      return new WefComDradetorZhushouKhvtrs18ActivityLibbfe4Binding((LinearLayout) rootView, tvTextUjqovm);
    }
    // The message ends with the resource name getResourceName reports for the missing id.
    String missingId = StringDecoder.decode("", "")
              .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
