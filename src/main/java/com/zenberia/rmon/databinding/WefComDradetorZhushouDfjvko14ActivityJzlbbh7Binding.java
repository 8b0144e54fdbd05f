/*
 * Turns one layout resource into a typed holder for its root LinearLayout and one TextView.
 * Callers either inflate through this class or hand an existing tree to bind. Both paths meet in
 * bind, which locates the TextView by id and throws when the view is absent rather than returning
 * a partial object.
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

public final class WefComDradetorZhushouDfjvko14ActivityJzlbbh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJuqafs;

  private WefComDradetorZhushouDfjvko14ActivityJzlbbh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJuqafs) {
    this.rootView = rootView;
    this.tvTextJuqafs = tvTextJuqafs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouDfjvko14ActivityJzlbbh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouDfjvko14ActivityJzlbbh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_dfjvko14_activity_jzlbbh7, parent, false);
    // The view is added after inflation rather than by the inflater, so the binding returned by
    // bind is built the same way whether or not the root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouDfjvko14ActivityJzlbbh7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_juqafs;
      TextView tvTextJuqafs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJuqafs == null) {
        break missingId;
      }

      return new WefComDradetorZhushouDfjvko14ActivityJzlbbh7Binding((LinearLayout) rootView,
          tvTextJuqafs);
    }
    // getResourceName turns the numeric id into its resource name for the exception message. An id
    // unknown to the resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
