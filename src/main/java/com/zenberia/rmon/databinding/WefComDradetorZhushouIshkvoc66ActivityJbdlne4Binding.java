/*
 * Binds one layout, keeping its root LinearLayout and one TextView as typed fields after inflating
 * it or wrapping a given view. Both inflate overloads pass their root to bind, which finds the
 * TextView by id and builds the binding, or throws naming the id it could not find.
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

public final class WefComDradetorZhushouIshkvoc66ActivityJbdlne4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMvimsk;

  private WefComDradetorZhushouIshkvoc66ActivityJbdlne4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMvimsk) {
    this.rootView = rootView;
    this.tvTextMvimsk = tvTextMvimsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays unattached and receives no parent layout params.
   */
  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityJbdlne4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityJbdlne4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout params without attaching; attachment
    // happens below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ishkvoc66_activity_jbdlne4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityJbdlne4Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view skip construction and jump to the throw, with id
    // recording which lookup failed.
    missingId:
    {
      id = R.id.tv_text_mvimsk;
      TextView tvTextMvimsk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMvimsk == null) {
        break missingId;
      }

      return new WefComDradetorZhushouIshkvoc66ActivityJbdlne4Binding((LinearLayout) rootView,
          tvTextMvimsk);
    }
    // The failing id is turned into its resource name and appended to the decoded prefix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", ""
        ).concat(missingId));
  }
}
