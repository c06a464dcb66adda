/*
 * Looks up the views of the offline inspection-report form by id under a source view and stores
 * them in the fields of a CreateNewInspectionReportOffline activity, then clears those fields
 * again on unbind. The constructor must run after the activity's layout is in place, because every
 * lookup is required and throws an IllegalStateException when an id is missing or its view has a
 * different type. Unbind nulls the same set of fields the constructor filled and drops the target,
 * so each binding can be unbound only once.
 */
package com.lanrotra.gearsqhse.inspection_reports.offline;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CreateNewInspectionReportOffline_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; unbind sets it back to null, and that null is
   * what marks the binding as cleared.
   */
  private CreateNewInspectionReportOffline target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window rather than inside one subtree.
   */
  public CreateNewInspectionReportOffline_ViewBinding(CreateNewInspectionReportOffline target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the fields in declaration order; if any lookup throws, the fields before it are already
   * assigned and the ones after it stay untouched.
   */
  public CreateNewInspectionReportOffline_ViewBinding(CreateNewInspectionReportOffline target,
      View source) {
    this.target = target;

    // The quoted text is only the description placed in the exception message when the view is
    // missing or is not a MaterialToolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tilCompany = Utils.findRequiredViewAsType(source, R.id.tilCompany, "field 'tilCompany'", TextInputLayout.class);
    // AutoCompleteTextView is a subclass of EditText, so this field can still take typed text as
    // well as picks from a suggestion list.
    target.actvCompany = Utils.findRequiredViewAsType(source, R.id.actvCompany, "field 'actvCompany'", AutoCompleteTextView.class);
    target.tilDepartment = Utils.findRequiredViewAsType(source, R.id.tilDepartment, "field 'tilDepartment'", TextInputLayout.class);
    target.actvDepartment = Utils.findRequiredViewAsType(source, R.id.actvDepartment, "field 'actvDepartment'", AutoCompleteTextView.class);
    target.tilRegion = Utils.findRequiredViewAsType(source, R.id.tilRegion, "field 'tilRegion'", TextInputLayout.class);
    target.actvRegion = Utils.findRequiredViewAsType(source, R.id.actvRegion, "field 'actvRegion'", AutoCompleteTextView.class);
    target.tilClient = Utils.findRequiredViewAsType(source, R.id.tilClient, "field 'tilClient'", TextInputLayout.class);
    // The client and title fields are bound as TextInputEditText, unlike company, department,
    // region and location, which are bound as AutoCompleteTextView.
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
    // Bound only as a plain LinearLayout, so the activity gets no more than LinearLayout methods
    // on this field without a cast.
    target.llFormDynamicInputsContainer = Utils.findRequiredViewAsType(source, R.id.llFormDynamicInputsContainer, "field 'llFormDynamicInputsContainer'", LinearLayout.class);
    // The last required lookup; once it succeeds, every field the activity reads from this binding
    // is non-null.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
  }

  /**
   * Throws IllegalStateException on any second call, because the first call leaves this.target
   * null.
   */
  @Override
  public void unbind() {
    CreateNewInspectionReportOffline target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before any field is cleared, so even a call that starts clearing
    // marks the binding as used.
    this.target = null;

    // Setting each field to null means the activity no longer refers to views from this layout
    // after unbind, and any later use of these fields in the activity fails with a
    // NullPointerException.
    target.toolbar = null;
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
