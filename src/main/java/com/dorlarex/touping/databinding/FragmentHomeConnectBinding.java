/*
 * Wraps the inflated fragment_home_connect tree and holds typed references to its six required
 * children: the wifiState image, four buttons and the castingHelp text. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up each child by id under that root. It
 * then either returns a binding holding all of them or throws, naming the first id it could not
 * find. Every field is final and set once by the private constructor, which only bind calls.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorlarex.touping.R;
import text.StringDecoder;

/** The view binding of layout fragment_home_connect. */
public final class FragmentHomeConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wifiState;

  @NonNull
  public final Button connectBtn;

  @NonNull
  public final Button videoScreenCasting;

  @NonNull
  public final Button audioScreenCasting;

  @NonNull
  public final Button imgScreenCasting;

  @NonNull
  public final TextView castingHelp;

  private FragmentHomeConnectBinding(@NonNull LinearLayout rootView, @NonNull ImageView wifiState, @NonNull Button connectBtn, @NonNull Button videoScreenCasting, @NonNull Button audioScreenCasting, @NonNull Button imgScreenCasting, @NonNull TextView castingHelp) {
    this.rootView = rootView;
    this.wifiState = wifiState;
    this.connectBtn = connectBtn;
    this.videoScreenCasting = videoScreenCasting;
    this.audioScreenCasting = audioScreenCasting;
    this.imgScreenCasting = imgScreenCasting;
    this.castingHelp = castingHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only for the root's layout params and is never attached
    // here; the addView below does the attaching. Calling with attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeConnectBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null it still holds the id that
      // failed, and the error names the first missing view in this order.
      id = R.id.wifiState;
      ImageView wifiState = ViewBindings.findChildViewById(rootView, id);
      if (wifiState == null) {
        break missingId;
      }

      id = R.id.connectBtn;
      Button connectBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.videoScreenCasting;
      Button videoScreenCasting = ViewBindings.findChildViewById(rootView, id);
      if (videoScreenCasting == null) {
        break missingId;
      }

      id = R.id.audioScreenCasting;
      Button audioScreenCasting = ViewBindings.findChildViewById(rootView, id);
      if (audioScreenCasting == null) {
        break missingId;
      }

      id = R.id.imgScreenCasting;
      Button imgScreenCasting = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenCasting == null) {
        break missingId;
      }

      id = R.id.castingHelp;
      TextView castingHelp = ViewBindings.findChildViewById(rootView, id);
      if (castingHelp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive a LinearLayout root; any other view
      // type throws ClassCastException here even when every child was found.
      return new FragmentHomeConnectBinding((LinearLayout) rootView, wifiState, connectBtn, videoScreenCasting, audioScreenCasting, imgScreenCasting, castingHelp);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry, for example
    // ending in id/castingHelp, which is appended to text from StringDecoder to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
