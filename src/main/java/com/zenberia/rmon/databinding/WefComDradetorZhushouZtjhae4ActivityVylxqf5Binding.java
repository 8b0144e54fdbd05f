/*
 * Pairs an inflated LinearLayout root with the one TextView it contains. The inflate overloads
 * load the layout and forward the root to bind. Bind looks the TextView up by id, and returns the
 * binding or throws when the lookup comes back empty. The no-argument inflate uses no parent and
 * never attaches.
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

public final class WefComDradetorZhushouZtjhae4ActivityVylxqf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIehidh;

  private WefComDradetorZhushouZtjhae4ActivityVylxqf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIehidh) {
    this.rootView = rootView;
    this.tvTextIehidh = tvTextIehidh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityVylxqf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityVylxqf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView call below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ztjhae4_activity_vylxqf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityVylxqf5Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block through break bypasses the return, so the code after it runs only
    // when the TextView was not found.
    missingId: {
      id = R.id.tv_text_iehidh;
      TextView tvTextIehidh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIehidh == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new WefComDradetorZhushouZtjhae4ActivityVylxqf5Binding((LinearLayout) rootView,
          tvTextIehidh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                    .concat(missingId));
  }
}
