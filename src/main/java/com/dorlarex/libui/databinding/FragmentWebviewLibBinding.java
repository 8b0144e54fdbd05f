/*
 * Binds the views of the fragment_webview_lib layout to fields so callers reach them without
 * lookups. Both inflate overloads inflate the layout and pass its root to bind, which finds six
 * required children by id and builds the binding only when every one is present. getRoot hands
 * back the ConstraintLayout root that bind was given.
 */
package com.dorlarex.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorlarex.libui.R;
import text.StringDecoder;

/** The view binding of layout fragment_webview_lib. */
public final class FragmentWebviewLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout myTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final TextView tvReload;

  private FragmentWebviewLibBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout myTitle, @NonNull TextView title, @NonNull ProgressBar progressBar, @NonNull WebView webView, @NonNull LinearLayout noInternetLayout, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.myTitle = myTitle;
    this.title = title;
    this.progressBar = progressBar;
    this.webView = webView;
    this.noInternetLayout = noInternetLayout;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand when attachToParent is true,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewLibBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    // id is set just before each lookup, so after a break it holds the id of the first missing
    // view; lookups run in field order, so with both title and webView missing the error names
    // title.
    missingId: {
      id = R.id.myTitle;
      FrameLayout myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.tvReload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWebviewLibBinding((ConstraintLayout) rootView, myTitle, title, progressBar, webView, noInternetLayout, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id, looked up through the root's
    // resources.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
