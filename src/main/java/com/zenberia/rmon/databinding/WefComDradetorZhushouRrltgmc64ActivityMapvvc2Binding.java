/*
 * Connects an inflated layout to its single TextView so the view is reached through a typed field.
 * The three-argument inflate builds the view tree and optionally adds it to a parent, then bind
 * looks the TextView up by id; the constructor runs only once that lookup has succeeded.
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

public final class WefComDradetorZhushouRrltgmc64ActivityMapvvc2Binding implements ViewBinding {
  /**
   * Kept so getRoot can return it; bind casts the root it is given to LinearLayout, so any other
   * root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOzckdu;

  private WefComDradetorZhushouRrltgmc64ActivityMapvvc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOzckdu) {
    this.rootView = rootView;
    this.tvTextOzckdu = tvTextOzckdu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouRrltgmc64ActivityMapvvc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouRrltgmc64ActivityMapvvc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here, since attach is false; the manual addView that
    // follows attaches the root when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_rrltgmc64_activity_mapvvc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouRrltgmc64ActivityMapvvc2Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is how a failed lookup reaches the error path, with id
    // still set to the searched id.
    missingId: {
      id = R.id.tv_text_ozckdu;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new WefComDradetorZhushouRrltgmc64ActivityMapvvc2Binding((LinearLayout) rootView,
          tvText);
    }
    // The id is turned into its resource name so the exception states which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
