/*
 * Binds a layout made of a LinearLayout root and one TextView, giving callers direct fields
 * instead of view lookups. Each path that yields an instance passes through bind. bind looks the
 * child up by id and throws with that id's resource name when it cannot find it.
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

public final class WefComDradetorZhushouCmovwec56ActivityCwqswf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKtvlqy;

  private WefComDradetorZhushouCmovwec56ActivityCwqswf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKtvlqy) {
    this.rootView = rootView;
    this.tvTextKtvlqy = tvTextKtvlqy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouCmovwec56ActivityCwqswf5Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for standalone inflation, with a null parent and no attachment, so the caller must
    // add getRoot() to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouCmovwec56ActivityCwqswf5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_cmovwec56_activity_cwqswf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouCmovwec56ActivityCwqswf5Binding bind(@NonNull View rootView) {
    // Returns null rather than throwing when no child has this id, which is why the explicit check
    // follows.
    TextView tvTextKtvlqy = ViewBindings.findChildViewById(rootView, R.id.tv_text_ktvlqy);
    if (tvTextKtvlqy == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_ktvlqy);
      throw new NullPointerException(StringDecoder.decode("", "")
          .concat(missingId));
    }
    return new WefComDradetorZhushouCmovwec56ActivityCwqswf5Binding((LinearLayout) rootView, tvTextKtvlqy);
  }
}
