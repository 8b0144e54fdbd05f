/*
 * Pairs an inflated LinearLayout root with the one TextView it must contain. inflate creates the
 * hierarchy from the layout resource and calls bind. bind searches the root's descendants for the
 * TextView id and builds an instance on success or throws a NullPointerException naming the id on
 * failure.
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

public final class WefComDradetorZhushouQzfpuqb42ActivityWkavti8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for any instance, because the private constructor is reached only after a successful
   * lookup.
   */
  @NonNull
  public final TextView tvTextJkyeaf;

  private WefComDradetorZhushouQzfpuqb42ActivityWkavti8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJkyeaf) {
    this.rootView = rootView;
    this.tvTextJkyeaf = tvTextJkyeaf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouQzfpuqb42ActivityWkavti8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouQzfpuqb42ActivityWkavti8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attachToRoot false defers any attach to addView
    // below, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_qzfpuqb42_activity_wkavti8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouQzfpuqb42ActivityWkavti8Binding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_jkyeaf;
      TextView tvTextJkyeaf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJkyeaf == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new WefComDradetorZhushouQzfpuqb42ActivityWkavti8Binding((LinearLayout) rootView, tvTextJkyeaf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
