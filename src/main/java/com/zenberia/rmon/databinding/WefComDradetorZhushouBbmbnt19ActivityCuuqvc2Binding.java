/*
 * Wraps the layout wef_com_dradetor_zhushou_bbmbnt19_activity_cuuqvc2 in a typed binding. inflate
 * builds the tree from the layout, optionally attaches it, and calls bind on the root. bind
 * resolves the one TextView by id and constructs the binding from it and the root. If the TextView
 * cannot be found, an exception is thrown and no binding is made.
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

public final class WefComDradetorZhushouBbmbnt19ActivityCuuqvc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJjluhc;

  private WefComDradetorZhushouBbmbnt19ActivityCuuqvc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJjluhc) {
    this.rootView = rootView;
    this.tvTextJjluhc = tvTextJjluhc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityCuuqvc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityCuuqvc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so parent only contributes layout parameters. Attachment is
    // done explicitly next, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_bbmbnt19_activity_cuuqvc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityCuuqvc2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit: break jumps over the return to the throw, leaving
    // id set to the unresolved id.
    missingId: {
      id = R.id.tv_text_jjluhc;
      TextView tvTextJjluhc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJjluhc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other kind of view fails with
      // ClassCastException.
      return new WefComDradetorZhushouBbmbnt19ActivityCuuqvc2Binding((LinearLayout) rootView,
          tvTextJjluhc);
    }
    // The resource name of the unresolved id is appended to form the exception message.
    String missingId = StringDecoder.decode("",
        "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
