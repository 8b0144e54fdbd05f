/*
 * Gives typed access to one inflated layout: its LinearLayout root and the TextView tv_text_rvxeyk
 * inside it. Both inflate overloads inflate without attaching and pass the view to bind. bind
 * finds the child by id and builds the instance, or throws an exception naming the missing id.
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

public final class WefComDradetorZhushouUeaizv21ActivityClplec2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRvxeyk;

  private WefComDradetorZhushouUeaizv21ActivityClplec2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRvxeyk) {
    this.rootView = rootView;
    this.tvTextRvxeyk = tvTextRvxeyk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouUeaizv21ActivityClplec2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouUeaizv21ActivityClplec2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's own root for bind; the parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ueaizv21_activity_clplec2, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouUeaizv21ActivityClplec2Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      // The id is stored outside the labeled block so the error path can still resolve which view
      // was not found.
      id = R.id.tv_text_rvxeyk;
      TextView tvTextRvxeyk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRvxeyk == null) {
        break missingId;
      }

      return new WefComDradetorZhushouUeaizv21ActivityClplec2Binding((LinearLayout) rootView,
          tvTextRvxeyk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of tv_text_rvxeyk, from getResourceName, so the
    // missing view can be identified.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
