/*
 * Binds one layout, a LinearLayout root with a single TextView, into an object whose final fields
 * hold both views. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass it to bind. bind looks up the TextView by id and throws a NullPointerException naming that
 * id when the lookup returns null.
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

public final class WefComDradetorZhushouXqfkhcc54ActivityCjuqtc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEzzqfa;

  private WefComDradetorZhushouXqfkhcc54ActivityCjuqtc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEzzqfa) {
    this.rootView = rootView;
    this.tvTextEzzqfa = tvTextEzzqfa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouXqfkhcc54ActivityCjuqtc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here; attaching is done by addView afterwards so the inflater
   * returns the layout root. A non-null parent still lets the root take layout params from it, and
   * true with a null parent throws at addView.
   */
  @NonNull
  public static WefComDradetorZhushouXqfkhcc54ActivityCjuqtc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_xqfkhcc54_activity_cjuqtc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouXqfkhcc54ActivityCjuqtc2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.tv_text_ezzqfa;
      TextView tvTextEzzqfa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEzzqfa == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other view type throws
      // ClassCastException.
      return new WefComDradetorZhushouXqfkhcc54ActivityCjuqtc2Binding((LinearLayout) rootView, tvTextEzzqfa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
