/*
 * Binds layout audit_add_material_item, a LinearLayout root with two image views, three text views
 * and a plain divider view. inflate with a parent gives the root that parent's layout params
 * without attaching it unless asked. bind resolves the six children once and throws, naming the
 * first missing id.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorlarex.touping.R;
import text.StringDecoder;

/** The view binding of layout audit_add_material_item. */
public final class AuditAddMaterialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSize;

  /**
   * Declared as a plain View, so the lookup accepts any view class carrying the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final ImageView ivSelState;

  private AuditAddMaterialItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType, @NonNull TextView tvTitle, @NonNull TextView tvSize, @NonNull View divider, @NonNull TextView tvDuration, @NonNull ImageView ivSelState) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvTitle = tvTitle;
    this.tvSize = tvSize;
    this.divider = divider;
    this.tvDuration = tvDuration;
    this.ivSelState = ivSelState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditAddMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditAddMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never left to the inflater; it happens through addView below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.audit_add_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditAddMaterialItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    // A break leaves id at the failed lookup. A layout missing tvSize succeeds on ivType and
    // tvTitle, then reports tvSize.
    missingId: {
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      // Typed lookups cast on assignment, so a non-TextView child with id tvDuration throws
      // ClassCastException instead of the missing-view error.
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.ivSelState;
      ImageView ivSelState = ViewBindings.findChildViewById(rootView, id);
      if (ivSelState == null) {
        break missingId;
      }

      // Runs only when all six lookups returned non-null views; a non-LinearLayout root makes the
      // cast throw.
      return new AuditAddMaterialItemBinding((LinearLayout) rootView, ivType, tvTitle, tvSize, divider, tvDuration, ivSelState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
