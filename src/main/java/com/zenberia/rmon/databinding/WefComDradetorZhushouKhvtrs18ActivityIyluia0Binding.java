/*
 * Builds a typed holder for the layout wef_com_dradetor_zhushou_khvtrs18_activity_iyluia0. Each
 * inflate path hands its root to bind, which finds the one TextView by id and returns it with the
 * root, or throws when it is not found.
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

public final class WefComDradetorZhushouKhvtrs18ActivityIyluia0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled only after bind finds the child, so it is non-null on any built binding.
   */
  @NonNull
  public final TextView tvTextNdjdwo;

  private WefComDradetorZhushouKhvtrs18ActivityIyluia0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNdjdwo) {
    this.rootView = rootView;
    this.tvTextNdjdwo = tvTextNdjdwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouKhvtrs18ActivityIyluia0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent or attach, the caller gets a loose root to add wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouKhvtrs18ActivityIyluia0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the layout root; attach true would return the parent, so
    // the view is added by hand below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_khvtrs18_activity_iyluia0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouKhvtrs18ActivityIyluia0Binding bind(@NonNull View rootView) {
    // Leaves the block to report the missing view below.
    int id;
    missingId: {
      id = R.id.tv_text_ndjdwo;
      TextView tvTextNdjdwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNdjdwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new WefComDradetorZhushouKhvtrs18ActivityIyluia0Binding((LinearLayout) rootView, tvTextNdjdwo);
    }
    // The message ends with the resource name of the missing id, taken from getResourceName.
    String missingId = StringDecoder.decode("", "")
              .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
