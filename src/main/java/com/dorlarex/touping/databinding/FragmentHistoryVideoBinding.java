/*
 * Binds layout fragment_history_video, whose root is a FrameLayout, together with three children
 * found by id: a FrameLayout, a RecyclerView and a LinearLayout. Both inflate overloads route
 * through bind. bind checks dataLayout, fifeRecyclerView and fifeNotLayout in that order and
 * throws with the resource name of the first one that is absent.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorlarex.touping.R;
import text.StringDecoder;

/** The view binding of layout fragment_history_video. */
public final class FragmentHistoryVideoBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; unlike the activity bindings here it is a FrameLayout,
   * which bind casts to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dataLayout;

  @NonNull
  public final RecyclerView fifeRecyclerView;

  @NonNull
  public final LinearLayout fifeNotLayout;

  private FragmentHistoryVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dataLayout, @NonNull RecyclerView fifeRecyclerView, @NonNull LinearLayout fifeNotLayout) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.fifeRecyclerView = fifeRecyclerView;
    this.fifeNotLayout = fifeNotLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached even when a parent is passed: the parent only supplies layout params,
    // and addView below attaches the root. attachToParent true with a null parent therefore fails.
    View root = inflater.inflate(R.layout.fragment_history_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryVideoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    missingId: {
      id = R.id.dataLayout;
      FrameLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.fifeRecyclerView;
      RecyclerView fifeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fifeRecyclerView == null) {
        break missingId;
      }

      id = R.id.fifeNotLayout;
      LinearLayout fifeNotLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifeNotLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root of another class throws
      // ClassCastException at the cast.
      return new FragmentHistoryVideoBinding((FrameLayout) rootView, dataLayout, fifeRecyclerView, fifeNotLayout);
    }
    // id holds the last id tried, the one whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
