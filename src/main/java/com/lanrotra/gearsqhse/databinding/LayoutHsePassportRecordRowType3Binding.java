/*
 * Binds the third HSE passport record row type: a ConstraintLayout from
 * R.layout.layout_hse_passport_record_row_type_3 holding txtMedicalDetailText and
 * txtMedicalDetailValue. Unlike the other two row types, it has no divider7. inflate delegates to
 * bind, which checks the detail text before the value and constructs the binding only when both
 * exist. The fields are final and set once, so a binding describes the views present when bind
 * ran.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class LayoutHsePassportRecordRowType3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtMedicalDetailText;

  @NonNull
  public final TextView txtMedicalDetailValue;

  private LayoutHsePassportRecordRowType3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtMedicalDetailText, @NonNull TextView txtMedicalDetailValue) {
    this.rootView = rootView;
    this.txtMedicalDetailText = txtMedicalDetailText;
    this.txtMedicalDetailValue = txtMedicalDetailValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsePassportRecordRowType3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHsePassportRecordRowType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false sizes the root's layout params for parent.
    // Attaching is done below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hse_passport_record_row_type_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHsePassportRecordRowType3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.txtMedicalDetailText;
      TextView txtMedicalDetailText = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicalDetailText == null) {
        break missingId;
      }

      id = R.id.txtMedicalDetailValue;
      TextView txtMedicalDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicalDetailValue == null) {
        break missingId;
      }

      return new LayoutHsePassportRecordRowType3Binding((ConstraintLayout) rootView,
          txtMedicalDetailText, txtMedicalDetailValue);
    }
    // Example: if only txtMedicalDetailValue is absent, id holds R.id.txtMedicalDetailValue and
    // getResourceName gives a name ending in id/txtMedicalDetailValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
