/*
 * Gives typed access to a layout whose root is a LinearLayout holding one TextView. Both inflate
 * overloads load the layout and pass the new tree to bind, which finds the TextView by id and
 * builds the holder; bind can also wrap a tree inflated elsewhere.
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

public final class WefComDradetorZhushouEmgaad3ActivityTjlgjb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPgaxdl;

  private WefComDradetorZhushouEmgaad3ActivityTjlgjb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPgaxdl) {
    this.rootView = rootView;
    this.tvTextPgaxdl = tvTextPgaxdl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouEmgaad3ActivityTjlgjb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouEmgaad3ActivityTjlgjb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout parameters without adding
    // the view, so when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_emgaad3_activity_tjlgjb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouEmgaad3ActivityTjlgjb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_pgaxdl;
      TextView tvTextPgaxdl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPgaxdl == null) {
        // Leaving the labeled block skips the return and reaches the throw, so a missing TextView
        // never yields a half-filled holder.
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new WefComDradetorZhushouEmgaad3ActivityTjlgjb1Binding((LinearLayout) rootView,
          tvTextPgaxdl);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the id that was not found.
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
