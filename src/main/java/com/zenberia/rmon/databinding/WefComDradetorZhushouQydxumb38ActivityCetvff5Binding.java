/*
 * Binds a single layout whose LinearLayout root holds one TextView. inflate builds the view tree
 * and may attach it to a parent before bind runs. bind resolves the TextView by id and returns a
 * holder with final fields, or throws NullPointerException naming the missing resource.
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

public final class WefComDradetorZhushouQydxumb38ActivityCetvff5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDpkivn;

  private WefComDradetorZhushouQydxumb38ActivityCetvff5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDpkivn) {
    this.rootView = rootView;
    this.tvTextDpkivn = tvTextDpkivn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouQydxumb38ActivityCetvff5Binding bind(
      @NonNull View rootView) {
    // Leaves the block when the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_dpkivn;
      TextView tvTextDpkivn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDpkivn == null) {
        break missingId;
      }

      // The holder keeps the root as a LinearLayout, so getRoot can return that type directly
      // without another cast.
      return new WefComDradetorZhushouQydxumb38ActivityCetvff5Binding((LinearLayout) rootView,
          tvTextDpkivn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  @NonNull
  public static WefComDradetorZhushouQydxumb38ActivityCetvff5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and false, the view comes back unattached, and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouQydxumb38ActivityCetvff5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done below so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_qydxumb38_activity_cetvff5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
