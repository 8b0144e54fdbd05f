/*
 * Holds the LinearLayout root of layout wef_com_dradetor_zhushou_ysixog6_activity_itpcaj9 and its
 * one TextView. Both inflate overloads pass the inflated root to bind, which looks up
 * R.id.tv_text_atszym and builds the holder or throws a NullPointerException naming that id.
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

public final class WefComDradetorZhushouYsixog6ActivityItpcaj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAtszym;

  private WefComDradetorZhushouYsixog6ActivityItpcaj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAtszym) {
    this.rootView = rootView;
    this.tvTextAtszym = tvTextAtszym;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouYsixog6ActivityItpcaj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouYsixog6ActivityItpcaj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; attaching is left to addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ysixog6_activity_itpcaj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouYsixog6ActivityItpcaj9Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the missing view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_atszym;
      TextView tvTextAtszym = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAtszym == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only with the child found; other root types throw
      // ClassCastException.
      return new WefComDradetorZhushouYsixog6ActivityItpcaj9Binding((LinearLayout) rootView,
          tvTextAtszym);
    }
    String missingId = StringDecoder.decode("", "");
    // The full resource name, for example ending in id/tv_text_atszym, is appended to the decoded
    // prefix to make the message.
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
