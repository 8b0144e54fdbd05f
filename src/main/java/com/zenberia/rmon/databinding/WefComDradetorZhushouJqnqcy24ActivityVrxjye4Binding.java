/*
 * Builds a typed holder for the layout wef_com_dradetor_zhushou_jqnqcy24_activity_vrxjye4. inflate
 * creates the view tree and passes it to bind, which finds the single TextView by id and returns
 * the root and that view together, or throws when the child is absent.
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

public final class WefComDradetorZhushouJqnqcy24ActivityVrxjye4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from bind after the lookup succeeds, so a built binding never holds null here.
   */
  @NonNull
  public final TextView tvTextNwlpku;

  private WefComDradetorZhushouJqnqcy24ActivityVrxjye4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNwlpku) {
    this.rootView = rootView;
    this.tvTextNwlpku = tvTextNwlpku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouJqnqcy24ActivityVrxjye4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and must be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouJqnqcy24ActivityVrxjye4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view here keeps root as the layout root,
    // since attach true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_jqnqcy24_activity_vrxjye4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouJqnqcy24ActivityVrxjye4Binding bind(@NonNull View rootView) {
    // Leaves the block to report the missing view below.
    int id;
    missingId: {
      id = R.id.tv_text_nwlpku;
      TextView tvTextNwlpku = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNwlpku == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new WefComDradetorZhushouJqnqcy24ActivityVrxjye4Binding((LinearLayout) rootView, tvTextNwlpku);
    }
    // The text ends with the resource name of the missing id as returned by getResourceName.
    String missingId = StringDecoder.decode("", "")
              .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
