/*
 * Fills the inspection-report form fragment's view fields from its inflated layout and clears them
 * on unbind. The fields cover the scroll container, one input pair per fixed form entry, a
 * container for inputs added at runtime, and the save button. The fragment can touch these fields
 * only between the constructor and unbind. Each entry is a TextInputLayout paired with either an
 * AutoCompleteTextView or a TextInputEditText, matching how the layout declares it.
 */
package com.lanrotra.gearsqhse.inspection_reports.create_inspection_report;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class InspectionReportFormFragment_ViewBinding implements Unbinder {
  private InspectionReportFormFragment target;

  /**
   * Source is the fragment's root view. Any id missing from it, or bound to a view of another
   * class, makes the constructor throw and leaves the fragment without its views.
   */
  public InspectionReportFormFragment_ViewBinding(InspectionReportFormFragment target,
      View source) {
    this.target = target;

    // The scroll container is bound first but gets no special handling; the lookup order has no
    // effect on the result.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tilCompany = Utils.findRequiredViewAsType(source, R.id.tilCompany, "field 'tilCompany'", TextInputLayout.class);
    target.actvCompany = Utils.findRequiredViewAsType(source, R.id.actvCompany, "field 'actvCompany'", AutoCompleteTextView.class);
    target.tilDepartment = Utils.findRequiredViewAsType(source, R.id.tilDepartment, "field 'tilDepartment'", TextInputLayout.class);
    target.actvDepartment = Utils.findRequiredViewAsType(source, R.id.actvDepartment, "field 'actvDepartment'", AutoCompleteTextView.class);
    target.tilRegion = Utils.findRequiredViewAsType(source, R.id.tilRegion, "field 'tilRegion'", TextInputLayout.class);
    target.actvRegion = Utils.findRequiredViewAsType(source, R.id.actvRegion, "field 'actvRegion'", AutoCompleteTextView.class);
    target.tilClient = Utils.findRequiredViewAsType(source, R.id.tilClient, "field 'tilClient'", TextInputLayout.class);
    // Client is the first entry typed as TextInputEditText rather than AutoCompleteTextView. Title
    // and inspected-by are the others, so the fragment fields for these three must match that
    // type.
    target.tietClient = Utils.findRequiredViewAsType(source, R.id.tietClient, "field 'tietClient'", TextInputEditText.class);
    target.tilLocation = Utils.findRequiredViewAsType(source, R.id.tilLocation, "field 'tilLocation'", TextInputLayout.class);
    target.actvLocation = Utils.findRequiredViewAsType(source, R.id.actvLocation, "field 'actvLocation'", AutoCompleteTextView.class);
    target.tilTitle = Utils.findRequiredViewAsType(source, R.id.tilTitle, "field 'tilTitle'", TextInputLayout.class);
    target.tietTitle = Utils.findRequiredViewAsType(source, R.id.tietTitle, "field 'tietTitle'", TextInputEditText.class);
    target.tilInspectionDate = Utils.findRequiredViewAsType(source, R.id.tilInspectionDate, "field 'tilInspectionDate'", TextInputLayout.class);
    target.actvInspectionDate = Utils.findRequiredViewAsType(source, R.id.actvInspectionDate, "field 'actvInspectionDate'", AutoCompleteTextView.class);
    target.tilInspectionTime = Utils.findRequiredViewAsType(source, R.id.tilInspectionTime, "field 'tilInspectionTime'", TextInputLayout.class);
    target.actvInspectionTime = Utils.findRequiredViewAsType(source, R.id.actvInspectionTime, "field 'actvInspectionTime'", AutoCompleteTextView.class);
    target.tilInspectionChecklist = Utils.findRequiredViewAsType(source, R.id.tilInspectionChecklist, "field 'tilInspectionChecklist'", TextInputLayout.class);
    target.actvInspectionChecklist = Utils.findRequiredViewAsType(source, R.id.actvInspectionChecklist, "field 'actvInspectionChecklist'", AutoCompleteTextView.class);
    target.tilInspectedBy = Utils.findRequiredViewAsType(source, R.id.tilInspectedBy, "field 'tilInspectedBy'", TextInputLayout.class);
    target.tietInspectedBy = Utils.findRequiredViewAsType(source, R.id.tietInspectedBy, "field 'tietInspectedBy'", TextInputEditText.class);
    // The runtime inputs are held as a LinearLayout, so the fragment can add child views to it in
    // order.
    target.llFormDynamicInputsContainer = Utils.findRequiredViewAsType(source, R.id.llFormDynamicInputsContainer, "field 'llFormDynamicInputsContainer'", LinearLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    InspectionReportFormFragment target = this.target;
    // A second unbind throws rather than nulling already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes the guard above trip on any later call.
    this.target = null;

    // Each field bound in the constructor is cleared here, so a view added to the binding must be
    // added to both lists.
    target.nestedScrollView = null;
    target.tilCompany = null;
    target.actvCompany = null;
    target.tilDepartment = null;
    target.actvDepartment = null;
    target.tilRegion = null;
    target.actvRegion = null;
    target.tilClient = null;
    target.tietClient = null;
    target.tilLocation = null;
    target.actvLocation = null;
    target.tilTitle = null;
    target.tietTitle = null;
    target.tilInspectionDate = null;
    target.actvInspectionDate = null;
    target.tilInspectionTime = null;
    target.actvInspectionTime = null;
    target.tilInspectionChecklist = null;
    target.actvInspectionChecklist = null;
    target.tilInspectedBy = null;
    target.tietInspectedBy = null;
    target.llFormDynamicInputsContainer = null;
    target.btnSave = null;
  }
}
