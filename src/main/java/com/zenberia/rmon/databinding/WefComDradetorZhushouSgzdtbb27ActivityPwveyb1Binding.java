/*
 * Binds a LinearLayout root to its single TextView child, tvTextIpprtj, after inflation. The
 * inflate overloads create the views and delegate to bind. bind searches the root for the child's
 * ID and returns a binding when the child is found. When the child is missing, it throws a
 * NullPointerException that includes the child's resource name.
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

public final class WefComDradetorZhushouSgzdtbb27ActivityPwveyb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIpprtj;

  private WefComDradetorZhushouSgzdtbb27ActivityPwveyb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIpprtj) {
    this.rootView = rootView;
    this.tvTextIpprtj = tvTextIpprtj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouSgzdtbb27ActivityPwveyb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: inflates detached, so there is no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouSgzdtbb27ActivityPwveyb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself, since attachToRoot is false, while letting parent supply
    // layout params. When attachToParent is true the next step adds the root, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_sgzdtbb27_activity_pwveyb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouSgzdtbb27ActivityPwveyb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ipprtj;
      TextView tvTextIpprtj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIpprtj == null) {
        // Leave the block to report the missing view's resource name
        break missingId;
      }

      // This cast limits bind to LinearLayout roots; other view types throw ClassCastException.
      return new WefComDradetorZhushouSgzdtbb27ActivityPwveyb1Binding((LinearLayout) rootView,
          tvTextIpprtj);
    }
    // After the break, id still holds the child ID that could not be found.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.getPrefix("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
