/*
 * Wraps the layout wef_com_dradetor_zhushou_bbmbnt19_activity_tlidwe4 in a typed binding. inflate
 * creates the tree, attaches it if asked, and hands the root to bind. bind resolves the one
 * TextView by id and stores it with the root. When the TextView is not found, bind throws, so each
 * returned binding has both fields set.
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

public final class WefComDradetorZhushouBbmbnt19ActivityTlidwe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHogmfb;

  private WefComDradetorZhushouBbmbnt19ActivityTlidwe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHogmfb) {
    this.rootView = rootView;
    this.tvTextHogmfb = tvTextHogmfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityTlidwe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityTlidwe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false gives the tree the parent's layout parameters without attaching it. The later
    // addView does the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_bbmbnt19_activity_tlidwe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityTlidwe4Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, break exits this block ahead of the return, so the throw runs with id
    // holding the id that was missing.
    missingId: {
      id = R.id.tv_text_hogmfb;
      TextView tvTextHogmfb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHogmfb == null) {
        break missingId;
      }

      // This cast restricts bind to LinearLayout roots; a root of any other type throws
      // ClassCastException.
      return new WefComDradetorZhushouBbmbnt19ActivityTlidwe4Binding((LinearLayout) rootView,
          tvTextHogmfb);
    }
    // The resource name of the missing id is appended so the exception shows which view was
    // absent.
    String missingId = StringDecoder.decode("",
        "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
