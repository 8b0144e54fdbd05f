/*
 * Holds a LinearLayout root and the one TextView inside it for an inflated layout. The inflate
 * overloads inflate the layout resource and hand the root to bind. bind locates the TextView by id
 * and calls the private constructor, and it also works on a tree inflated elsewhere.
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

public final class WefComDradetorZhushouNiazib1ActivityFeamii8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLywlab;

  private WefComDradetorZhushouNiazib1ActivityFeamii8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLywlab) {
    this.rootView = rootView;
    this.tvTextLywlab = tvTextLywlab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityFeamii8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityFeamii8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that a non-null parent only supplies layout params. The manual addView
    // below attaches the view, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_niazib1_activity_feamii8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityFeamii8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_lywlab;
      TextView tvTextLywlab = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLywlab == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new WefComDradetorZhushouNiazib1ActivityFeamii8Binding((LinearLayout) rootView,
          tvTextLywlab);
    }
    // Only the break path reaches this line. The exception message appends the resource name of
    // the missing id to the decoded prefix.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
