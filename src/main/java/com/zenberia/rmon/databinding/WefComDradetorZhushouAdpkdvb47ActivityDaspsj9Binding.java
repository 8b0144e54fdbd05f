/*
 * Inflates or binds one layout and holds its LinearLayout root and its single TextView as final
 * fields. Both inflate overloads end in bind, which finds the TextView by id and builds the
 * instance. bind also accepts a view inflated elsewhere, and it throws rather than return a
 * binding with a missing view.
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

public final class WefComDradetorZhushouAdpkdvb47ActivityDaspsj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXuvmvd;

  private WefComDradetorZhushouAdpkdvb47ActivityDaspsj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXuvmvd) {
    this.rootView = rootView;
    this.tvTextXuvmvd = tvTextXuvmvd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouAdpkdvb47ActivityDaspsj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouAdpkdvb47ActivityDaspsj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens through addView below, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_adpkdvb47_activity_daspsj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouAdpkdvb47ActivityDaspsj9Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required child view is missing.
    int id;
    missingId: {
      // The id is set before the lookup so the code after the block can name the missing view.
      id = R.id.tv_text_xuvmvd;
      TextView tvTextXuvmvd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXuvmvd == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new WefComDradetorZhushouAdpkdvb47ActivityDaspsj9Binding((LinearLayout) rootView,
          tvTextXuvmvd);
    }
    // This is reached only when the lookup returned null. The message is the decoded prefix plus
    // the id's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
