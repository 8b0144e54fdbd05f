/*
 * Inflates layout audit_activity_add_material and binds its LinearLayout root together with nine
 * children. They are an image view, a text view, a radio group, image, video and music radio
 * buttons, a RecyclerView, a LinearLayout and a button. bind fetches them in that order, each by
 * its own id, and throws on the first one that is absent. A layout change that renames or removes
 * any of them therefore surfaces at inflate time rather than at first use.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorlarex.touping.R;
import text.StringDecoder;

/** The view binding of layout audit_activity_add_material. */
public final class AuditActivityAddMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView addMaterial;

  /**
   * radioGroup and the three buttons are each looked up from the root on their own, so bind does
   * not require the buttons to sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioImage;

  @NonNull
  public final RadioButton radioVideo;

  @NonNull
  public final RadioButton radioMusic;

  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final LinearLayout fifeNotLayout;

  @NonNull
  public final Button requestBtn;

  private AuditActivityAddMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull TextView addMaterial, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioImage, @NonNull RadioButton radioVideo, @NonNull RadioButton radioMusic, @NonNull RecyclerView rvMaterial, @NonNull LinearLayout fifeNotLayout, @NonNull Button requestBtn) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.addMaterial = addMaterial;
    this.radioGroup = radioGroup;
    this.radioImage = radioImage;
    this.radioVideo = radioVideo;
    this.radioMusic = radioMusic;
    this.rvMaterial = rvMaterial;
    this.fifeNotLayout = fifeNotLayout;
    this.requestBtn = requestBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.audit_activity_add_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityAddMaterialBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    // id is reassigned before every lookup, so after a break it names the failed view. If only
    // requestBtn is missing, the eight lookups before it succeed and the message ends with the
    // resource name of requestBtn.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.addMaterial;
      TextView addMaterial = ViewBindings.findChildViewById(rootView, id);
      if (addMaterial == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The buttons are checked in the order image, video, music, which decides the name reported
      // when more than one is missing.
      id = R.id.radioImage;
      RadioButton radioImage = ViewBindings.findChildViewById(rootView, id);
      if (radioImage == null) {
        break missingId;
      }

      id = R.id.radioVideo;
      RadioButton radioVideo = ViewBindings.findChildViewById(rootView, id);
      if (radioVideo == null) {
        break missingId;
      }

      id = R.id.radioMusic;
      RadioButton radioMusic = ViewBindings.findChildViewById(rootView, id);
      if (radioMusic == null) {
        break missingId;
      }

      id = R.id.rvMaterial;
      RecyclerView rvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterial == null) {
        break missingId;
      }

      id = R.id.fifeNotLayout;
      LinearLayout fifeNotLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifeNotLayout == null) {
        break missingId;
      }

      id = R.id.requestBtn;
      Button requestBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new AuditActivityAddMaterialBinding((LinearLayout) rootView, backImg, addMaterial, radioGroup, radioImage, radioVideo, radioMusic, rvMaterial, fifeNotLayout, requestBtn);
    }
    // Converts the saved id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
