/*
 * Binds a layout made of a LinearLayout root holding one TextView. Both inflate overloads load the
 * layout resource and route the root through bind. bind looks up the TextView by id and either
 * builds the binding or throws with the missing id's resource name.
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

public final class WefComDradetorZhushouTyrdgdb29ActivityBxzovh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBowdzy;

  private WefComDradetorZhushouTyrdgdb29ActivityBxzovh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBowdzy) {
    this.rootView = rootView;
    this.tvTextBowdzy = tvTextBowdzy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityBxzovh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityBxzovh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that layout params still come from parent; attaching happens only
    // through the addView call.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tyrdgdb29_activity_bxzovh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityBxzovh7Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return, and id then tells the throw which view was missing.
    missingId: {
      id = R.id.tv_text_bowdzy;
      // findChildViewById returns null when the root has no child with this id.
      TextView tvTextBowdzy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBowdzy == null) {
        break missingId;
      }

      return new WefComDradetorZhushouTyrdgdb29ActivityBxzovh7Binding((LinearLayout) rootView,
          tvTextBowdzy);
    }
    // Converts the int id into its package:type/entry name so the error can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringDecoder.decode("", "").concat(missingId)));
  }
}
