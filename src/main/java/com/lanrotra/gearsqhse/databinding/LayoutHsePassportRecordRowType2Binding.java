/*
 * Binds the second HSE passport record row type. It keeps type 1's divider7 and
 * txtMedicalDetailText ids but replaces the image with a second text view, txtMedicalDetailValue.
 * inflate loads R.layout.layout_hse_passport_record_row_type_2 and hands the root to bind, which
 * finds the three children in field order and only then builds the instance. Because lookup is by
 * id alone, a root from another layout passes only if it holds all three ids.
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

public final class LayoutHsePassportRecordRowType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider7;

  @NonNull
  public final TextView txtMedicalDetailText;

  @NonNull
  public final TextView txtMedicalDetailValue;

  /**
   * Called only from bind after each lookup returned non-null, so every stored field is non-null.
   */
  private LayoutHsePassportRecordRowType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View divider7, @NonNull TextView txtMedicalDetailText,
      @NonNull TextView txtMedicalDetailValue) {
    this.rootView = rootView;
    this.divider7 = divider7;
    this.txtMedicalDetailText = txtMedicalDetailText;
    this.txtMedicalDetailValue = txtMedicalDetailValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsePassportRecordRowType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHsePassportRecordRowType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the manual add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_hse_passport_record_row_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHsePassportRecordRowType2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.txtMedicalDetailText;
      TextView txtMedicalDetailText = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicalDetailText == null) {
        break missingId;
      }

      // Reached after divider7 and txtMedicalDetailText were found; if this view is absent, the
      // message ends with id/txtMedicalDetailValue.
      id = R.id.txtMedicalDetailValue;
      TextView txtMedicalDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicalDetailValue == null) {
        break missingId;
      }

      return new LayoutHsePassportRecordRowType2Binding((ConstraintLayout) rootView, divider7,
          txtMedicalDetailText, txtMedicalDetailValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
