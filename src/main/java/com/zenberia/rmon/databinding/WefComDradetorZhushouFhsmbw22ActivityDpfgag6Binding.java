/*
 * Gives typed access to one layout: a final LinearLayout root and one TextView, tvTextSrfizj. The
 * inflate overloads create the tree and pass it to bind, which resolves the TextView by id. bind
 * then casts the root, so a root that is not a LinearLayout causes a ClassCastException.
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

public final class WefComDradetorZhushouFhsmbw22ActivityDpfgag6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSrfizj;

  private WefComDradetorZhushouFhsmbw22ActivityDpfgag6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSrfizj) {
    this.rootView = rootView;
    this.tvTextSrfizj = tvTextSrfizj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouFhsmbw22ActivityDpfgag6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated without attaching, so parent only shapes the layout parameters. It is
   * added manually when attachToParent is true, which requires parent to be non-null. The
   * single-argument overload returns a detached root.
   */
  @NonNull
  public static WefComDradetorZhushouFhsmbw22ActivityDpfgag6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_fhsmbw22_activity_dpfgag6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouFhsmbw22ActivityDpfgag6Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exists so a null lookup can break straight to the error path, with id
    // still naming that view.
    missingId: {
      id = R.id.tv_text_srfizj;
      TextView tvTextSrfizj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSrfizj == null) {
        break missingId;
      }

      return new WefComDradetorZhushouFhsmbw22ActivityDpfgag6Binding((LinearLayout) rootView,
          tvTextSrfizj);
    }
    // Reached only after a null lookup; the resource name of id forms the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("", "") + missingId);
  }
}
