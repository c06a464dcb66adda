/*
 * Binds one image view and twenty-three text views of the passport profile screen to the
 * fragment's fields, then nulls each of them on unbind. The fragment passes the root view it
 * inflated. Construction fails with an exception if any id is absent from that root or names a
 * view of another type. Unbind works once: it releases the target reference and clears the same
 * fields the constructor set, and a second call throws.
 */
package com.lanrotra.gearsqhse.hse_passport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class HSEProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its nullness is how unbind detects that the bindings
   * were already cleared.
   */
  private HSEProfileFragment target;

  @UiThread
  public HSEProfileFragment_ViewBinding(HSEProfileFragment target, View source) {
    // Set before the lookups; if a lookup throws, the fields assigned before it stay set on the
    // fragment and this binder is never returned.
    this.target = target;

    // Typed as a plain ImageView, so any ImageView subclass under this id also passes the check.
    target.imgEmpImage = Utils.findRequiredViewAsType(source, R.id.imgEmpImage, "field 'imgEmpImage'", ImageView.class);
    // Every text field is looked up by an id of the same name, and all of them must exist in
    // source even if a row is hidden on screen.
    target.txtEmpName = Utils.findRequiredViewAsType(source, R.id.txtEmpName, "field 'txtEmpName'", TextView.class);
    target.txtEmpEmail = Utils.findRequiredViewAsType(source, R.id.txtEmpEmail, "field 'txtEmpEmail'", TextView.class);
    target.txtDateOfBirth = Utils.findRequiredViewAsType(source, R.id.txtDateOfBirth, "field 'txtDateOfBirth'", TextView.class);
    target.txtGender = Utils.findRequiredViewAsType(source, R.id.txtGender, "field 'txtGender'", TextView.class);
    target.txtBloodGroup = Utils.findRequiredViewAsType(source, R.id.txtBloodGroup, "field 'txtBloodGroup'", TextView.class);
    target.txtPassportNumber = Utils.findRequiredViewAsType(source, R.id.txtPassportNumber, "field 'txtPassportNumber'", TextView.class);
    target.txtStaffNumber = Utils.findRequiredViewAsType(source, R.id.txtStaffNumber, "field 'txtStaffNumber'", TextView.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'txtCountry'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.txtNationality = Utils.findRequiredViewAsType(source, R.id.txtNationality, "field 'txtNationality'", TextView.class);
    target.txtMaritalStatus = Utils.findRequiredViewAsType(source, R.id.txtMaritalStatus, "field 'txtMaritalStatus'", TextView.class);
    target.txtSpouseName = Utils.findRequiredViewAsType(source, R.id.txtSpouseName, "field 'txtSpouseName'", TextView.class);
    target.txtInternalPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txtInternalPhoneNumber, "field 'txtInternalPhoneNumber'", TextView.class);
    target.txtPermanentAddress = Utils.findRequiredViewAsType(source, R.id.txtPermanentAddress, "field 'txtPermanentAddress'", TextView.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'txtCompany'", TextView.class);
    target.txtSegment = Utils.findRequiredViewAsType(source, R.id.txtSegment, "field 'txtSegment'", TextView.class);
    target.txtDesignation = Utils.findRequiredViewAsType(source, R.id.txtDesignation, "field 'txtDesignation'", TextView.class);
    target.txtEmploymentType = Utils.findRequiredViewAsType(source, R.id.txtEmploymentType, "field 'txtEmploymentType'", TextView.class);
    target.txtPlaceOfWork = Utils.findRequiredViewAsType(source, R.id.txtPlaceOfWork, "field 'txtPlaceOfWork'", TextView.class);
    target.txtOtherPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txtOtherPhoneNumber, "field 'txtOtherPhoneNumber'", TextView.class);
    target.txtTemporaryAddress = Utils.findRequiredViewAsType(source, R.id.txtTemporaryAddress, "field 'txtTemporaryAddress'", TextView.class);
    target.txtEmployeeGrade = Utils.findRequiredViewAsType(source, R.id.txtEmployeeGrade, "field 'txtEmployeeGrade'", TextView.class);
    // This last lookup must succeed too; adding a field here needs a matching null assignment in
    // unbind so the view is not kept.
    target.txtReportingManager = Utils.findRequiredViewAsType(source, R.id.txtReportingManager, "field 'txtReportingManager'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be nulled before the views are cleared.
    HSEProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same twenty-four fields in the order they were set, so the fragment holds no view
    // references after unbind.
    target.imgEmpImage = null;
    target.txtEmpName = null;
    target.txtEmpEmail = null;
    target.txtDateOfBirth = null;
    target.txtGender = null;
    target.txtBloodGroup = null;
    target.txtPassportNumber = null;
    target.txtStaffNumber = null;
    target.txtCountry = null;
    target.txtLocation = null;
    target.txtNationality = null;
    target.txtMaritalStatus = null;
    target.txtSpouseName = null;
    target.txtInternalPhoneNumber = null;
    target.txtPermanentAddress = null;
    target.txtCompany = null;
    target.txtSegment = null;
    target.txtDesignation = null;
    target.txtEmploymentType = null;
    target.txtPlaceOfWork = null;
    target.txtOtherPhoneNumber = null;
    target.txtTemporaryAddress = null;
    target.txtEmployeeGrade = null;
    // After this line all of the fragment's view fields are null; using them before binding again
    // would throw a NullPointerException.
    target.txtReportingManager = null;
  }
}
