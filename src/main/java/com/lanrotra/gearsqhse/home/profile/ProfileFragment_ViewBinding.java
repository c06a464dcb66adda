/*
 * Binds the seventeen views of ProfileFragment's layout into the fragment's fields, from the
 * profile image and name and email labels to the QR code and logout buttons. The constructor looks
 * each one up by id in the source view, and unbind later sets the same fields back to null. A
 * field added to one of these two lists must also be added to the other, or it keeps its view
 * after unbinding.
 */
package com.lanrotra.gearsqhse.home.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.mikepenz.iconics.view.IconicsImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Each lookup is required: ButterKnife's findRequiredViewAsType throws IllegalStateException
   * when the id is missing from source or the view is not of the stated class. The quoted field
   * name is part of that error message.
   */
  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    target.imgProfileImage = Utils.findRequiredViewAsType(source, R.id.imgProfileImage, "field 'imgProfileImage'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtUserEmail = Utils.findRequiredViewAsType(source, R.id.txtUserEmail, "field 'txtUserEmail'", TextView.class);
    target.imgEmpIDIcon = Utils.findRequiredViewAsType(source, R.id.imgEmpIDIcon, "field 'imgEmpIDIcon'", IconicsImageView.class);
    target.txtEmpIDText = Utils.findRequiredViewAsType(source, R.id.txtEmpIDText, "field 'txtEmpIDText'", TextView.class);
    target.txtEmpID = Utils.findRequiredViewAsType(source, R.id.txtEmpID, "field 'txtEmpID'", TextView.class);
    target.imgCompanyIcon = Utils.findRequiredViewAsType(source, R.id.imgCompanyIcon, "field 'imgCompanyIcon'", IconicsImageView.class);
    target.txtCompanyNameText = Utils.findRequiredViewAsType(source, R.id.txtCompanyNameText, "field 'txtCompanyNameText'", TextView.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txtCompanyName, "field 'txtCompanyName'", TextView.class);
    target.imgLocationIcon = Utils.findRequiredViewAsType(source, R.id.imgLocationIcon, "field 'imgLocationIcon'", IconicsImageView.class);
    target.txtLocationText = Utils.findRequiredViewAsType(source, R.id.txtLocationText, "field 'txtLocationText'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.imgCountryIcon = Utils.findRequiredViewAsType(source, R.id.imgCountryIcon, "field 'imgCountryIcon'", IconicsImageView.class);
    target.txtCountryText = Utils.findRequiredViewAsType(source, R.id.txtCountryText, "field 'txtCountryText'", TextView.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'txtCountry'", TextView.class);
    target.btnQRCode = Utils.findRequiredViewAsType(source, R.id.btnQRCode, "field 'btnQRCode'", MaterialButton.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btnLogout, "field 'btnLogout'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled. A second
    // call finds the field already null and throws, so each binding can be unbound only once.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer holds any view of the layout it was bound to.
    target.imgProfileImage = null;
    target.txtUserName = null;
    target.txtUserEmail = null;
    target.imgEmpIDIcon = null;
    target.txtEmpIDText = null;
    target.txtEmpID = null;
    target.imgCompanyIcon = null;
    target.txtCompanyNameText = null;
    target.txtCompanyName = null;
    target.imgLocationIcon = null;
    target.txtLocationText = null;
    target.txtLocation = null;
    target.imgCountryIcon = null;
    target.txtCountryText = null;
    target.txtCountry = null;
    target.btnQRCode = null;
    target.btnLogout = null;
  }
}
