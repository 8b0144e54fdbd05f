/*
 * Gives typed access to a layout whose LinearLayout root holds one TextView. The inflate overloads
 * inflate the layout resource and delegate to bind. bind looks up the text view by id and returns
 * the binding, or throws with that id's resource name. getRoot returns the root view passed to
 * bind.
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

public final class WefComDradetorZhushouNtqjdj9ActivityDasuyb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFcsylw;

  /**
   * The constructor is private, so instances come only from bind after the child lookup has
   * succeeded.
   */
  private WefComDradetorZhushouNtqjdj9ActivityDasuyb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFcsylw) {
    this.rootView = rootView;
    this.tvTextFcsylw = tvTextFcsylw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNtqjdj9ActivityDasuyb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent for the addView call. The short overload
   * passes null and false, giving an unattached root.
   */
  @NonNull
  public static WefComDradetorZhushouNtqjdj9ActivityDasuyb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create fitting layout params, while
    // adding the view is left to the branch below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ntqjdj9_activity_dasuyb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNtqjdj9ActivityDasuyb1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and throws with its resource name.
    int id;
    missingId: {
      // id is set before the lookup so that the code after the break can still name the missing
      // id.
      id = R.id.tv_text_fcsylw;
      TextView tvTextFcsylw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFcsylw == null) {
        break missingId;
      }

      return new WefComDradetorZhushouNtqjdj9ActivityDasuyb1Binding((LinearLayout) rootView,
          tvTextFcsylw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.resolve("", "").concat(missingId));
  }
}
