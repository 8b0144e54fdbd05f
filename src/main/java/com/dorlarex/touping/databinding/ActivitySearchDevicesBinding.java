/*
 * Inflates layout activity_search_devices and holds typed references to its LinearLayout root and
 * eight named children, among them a SwipeRefreshLayout and a ListView. inflate creates the view
 * tree and passes it to bind, which looks up each child by id in a fixed order and constructs the
 * binding only if all eight are found. The references are final, so a binding keeps pointing at
 * the views of the tree it was bound to.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorlarex.touping.R;
import text.StringDecoder;

/** The view binding of layout activity_search_devices. */
public final class ActivitySearchDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout searchDeviceLayout;

  /**
   * Bound as an ImageView, so a view with id container of another class throws ClassCastException
   * at the lookup rather than the missing-view error.
   */
  @NonNull
  public final ImageView container;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final ListView lvDevices;

  @NonNull
  public final LinearLayout notDeviceLayout;

  private ActivitySearchDevicesBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull TextView title, @NonNull FrameLayout searchDeviceLayout, @NonNull ImageView container, @NonNull LinearLayout deviceLayout, @NonNull SwipeRefreshLayout srlRefresh, @NonNull ListView lvDevices, @NonNull LinearLayout notDeviceLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.title = title;
    this.searchDeviceLayout = searchDeviceLayout;
    this.container = container;
    this.deviceLayout = deviceLayout;
    this.srlRefresh = srlRefresh;
    this.lvDevices = lvDevices;
    this.notDeviceLayout = notDeviceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, supplies layout params for the root while attaching stays false here;
    // addView below does the attaching, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDevicesBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. With title and lvDevices both missing, the error names title because it is
    // checked first.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.searchDeviceLayout;
      FrameLayout searchDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchDeviceLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ImageView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deviceLayout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.lvDevices;
      ListView lvDevices = ViewBindings.findChildViewById(rootView, id);
      if (lvDevices == null) {
        break missingId;
      }

      id = R.id.notDeviceLayout;
      LinearLayout notDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (notDeviceLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivitySearchDevicesBinding((LinearLayout) rootView, backImg, title, searchDeviceLayout, container, deviceLayout, srlRefresh, lvDevices, notDeviceLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
