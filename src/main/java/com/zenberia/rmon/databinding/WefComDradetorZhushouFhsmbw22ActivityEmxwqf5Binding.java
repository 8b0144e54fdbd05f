/*
 * Holds the views of one inflated layout: a final LinearLayout root and the TextView tvTextHbpazd.
 * Both inflate paths finish in bind, which finds the TextView by id and casts the root. The layout
 * root must be a LinearLayout for that cast to succeed.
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

public final class WefComDradetorZhushouFhsmbw22ActivityEmxwqf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHbpazd;

  private WefComDradetorZhushouFhsmbw22ActivityEmxwqf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHbpazd) {
    this.rootView = rootView;
    this.tvTextHbpazd = tvTextHbpazd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouFhsmbw22ActivityEmxwqf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view, so parent only provides layout parameters. The view is
   * added explicitly when attachToParent is true, and in that case parent must be non-null. The
   * one-argument form uses null and false.
   */
  @NonNull
  public static WefComDradetorZhushouFhsmbw22ActivityEmxwqf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_fhsmbw22_activity_emxwqf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouFhsmbw22ActivityEmxwqf5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out here, skipping the constructor, with id left set to the view that
    // was not found.
    missingId: {
      id = R.id.tv_text_hbpazd;
      TextView tvTextHbpazd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHbpazd == null) {
        break missingId;
      }

      return new WefComDradetorZhushouFhsmbw22ActivityEmxwqf5Binding((LinearLayout) rootView,
          tvTextHbpazd);
    }
    // The NullPointerException message ends with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("", "") + missingId);
  }
}
