/*
 * Binds one layout resource to a typed holder: a LinearLayout root plus one required TextView.
 * inflate creates the view hierarchy and passes it to bind. bind looks the TextView up among the
 * root's descendants and either returns the holder or throws a NullPointerException carrying the
 * missing id's resource name.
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

import util.StringDecoder;

public final class WefComDradetorZhushouQzfpuqb42ActivityOiaaej9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBxbxph;

  private WefComDradetorZhushouQzfpuqb42ActivityOiaaej9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBxbxph) {
    this.rootView = rootView;
    this.tvTextBxbxph = tvTextBxbxph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouQzfpuqb42ActivityOiaaej9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouQzfpuqb42ActivityOiaaej9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attachToRoot stays false so the root is added,
    // if at all, by the addView call below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_qzfpuqb42_activity_oiaaej9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouQzfpuqb42ActivityOiaaej9Binding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_bxbxph;
      TextView tvTextBxbxph = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBxbxph == null) {
        break missingId;
      }

      // Reached only when the lookup found the view; rootView must be a LinearLayout or this cast
      // fails.
      return new WefComDradetorZhushouQzfpuqb42ActivityOiaaej9Binding((LinearLayout) rootView, tvTextBxbxph);
    }
    // Runs only after the break, with id set to the view id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
