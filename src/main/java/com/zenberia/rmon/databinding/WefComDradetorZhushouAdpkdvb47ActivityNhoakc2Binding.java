/*
 * Keeps the LinearLayout root of one layout and its one TextView as final fields. Both inflate
 * overloads inflate the layout and delegate to bind. bind looks the TextView up by id and
 * constructs the binding only if it exists. bind also works on a view inflated elsewhere, and it
 * throws when the TextView is absent.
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

public final class WefComDradetorZhushouAdpkdvb47ActivityNhoakc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGogski;

  private WefComDradetorZhushouAdpkdvb47ActivityNhoakc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGogski) {
    this.rootView = rootView;
    this.tvTextGogski = tvTextGogski;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouAdpkdvb47ActivityNhoakc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouAdpkdvb47ActivityNhoakc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so parent only provides layout params. addView below
    // does any attaching, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_adpkdvb47_activity_nhoakc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouAdpkdvb47ActivityNhoakc2Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required child view is missing.
    int id;
    missingId: {
      // The id is stored outside the lookup so the failure path can still name it after leaving
      // the block.
      id = R.id.tv_text_gogski;
      TextView tvTextGogski = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGogski == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new WefComDradetorZhushouAdpkdvb47ActivityNhoakc2Binding((LinearLayout) rootView,
          tvTextGogski);
    }
    // This line is reached only when the TextView was not found. The message is the decoded prefix
    // followed by the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
