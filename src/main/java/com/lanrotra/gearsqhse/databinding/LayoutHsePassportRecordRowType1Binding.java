/*
 * Binds the first HSE passport record row type, a ConstraintLayout root inflated from
 * R.layout.layout_hse_passport_record_row_type_1. inflate and bind form a single path: inflate
 * produces the root, and bind resolves divider7, imgYesOrNo and txtMedicalDetailText in that
 * order. The private constructor then keeps them in final fields. A missing child ends the bind
 * with a NullPointerException carrying that child's resource name.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class LayoutHsePassportRecordRowType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so it carries no widget API; bind checks only that it is present.
   */
  @NonNull
  public final View divider7;

  @NonNull
  public final ImageView imgYesOrNo;

  @NonNull
  public final TextView txtMedicalDetailText;

  private LayoutHsePassportRecordRowType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull View divider7, @NonNull ImageView imgYesOrNo,
      @NonNull TextView txtMedicalDetailText) {
    this.rootView = rootView;
    this.divider7 = divider7;
    this.imgYesOrNo = imgYesOrNo;
    this.txtMedicalDetailText = txtMedicalDetailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsePassportRecordRowType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHsePassportRecordRowType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is added at most once, below, and only when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_hse_passport_record_row_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHsePassportRecordRowType1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      // Checked after divider7, so a layout missing both reports divider7 rather than imgYesOrNo.
      id = R.id.imgYesOrNo;
      ImageView imgYesOrNo = ViewBindings.findChildViewById(rootView, id);
      if (imgYesOrNo == null) {
        break missingId;
      }

      id = R.id.txtMedicalDetailText;
      TextView txtMedicalDetailText = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicalDetailText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root throws ClassCastException instead
      // of the missing-view exception.
      return new LayoutHsePassportRecordRowType1Binding((ConstraintLayout) rootView, divider7,
          imgYesOrNo, txtMedicalDetailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
