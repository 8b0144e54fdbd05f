/*
 * Inflates the wef_com_dradetor_zhushou_hucozn13_activity_ivurbi8 layout and gives typed access to
 * its LinearLayout root and its one TextView, tv_text_dgqxzo. Both inflate overloads end in bind,
 * which looks the view up once and either returns a binding holding both views or throws.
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

public final class WefComDradetorZhushouHucozn13ActivityIvurbi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDgqxzo;

  private WefComDradetorZhushouHucozn13ActivityIvurbi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDgqxzo) {
    this.rootView = rootView;
    this.tvTextDgqxzo = tvTextDgqxzo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityIvurbi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityIvurbi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_hucozn13_activity_ivurbi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityIvurbi8Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, so the
    // field is never left null.
    missingId: {
      id = R.id.tv_text_dgqxzo;
      TextView tvTextDgqxzo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDgqxzo == null) {
        break missingId;
      }

      // The cast needs the passed root to be a LinearLayout.
      return new WefComDradetorZhushouHucozn13ActivityIvurbi8Binding((LinearLayout) rootView, tvTextDgqxzo);
    }
    // The message joins the decoded prefix with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
