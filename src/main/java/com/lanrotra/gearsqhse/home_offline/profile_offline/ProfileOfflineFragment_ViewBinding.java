/*
 * Looks up sixteen views of the offline profile screen in a given root view and stores them in the
 * fragment's fields, then clears them all on unbind. The fragment passes the root it inflated.
 * Every lookup is required, so a layout lacking any one id, or holding a different view type under
 * it, makes construction fail. After unbind the fragment's view fields are null, and this binder
 * refuses a second unbind.
 */
package com.lanrotra.gearsqhse.home_offline.profile_offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.mikepenz.iconics.view.IconicsImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileOfflineFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind so the binder knows which fragment to clear; null marks the bindings as
   * already released.
   */
  private ProfileOfflineFragment target;

  @UiThread
  public ProfileOfflineFragment_ViewBinding(ProfileOfflineFragment target, View source) {
    this.target = target;

    // Each lookup searches only within source, so the ids must belong to the fragment's own
    // layout; the quoted field name appears in the error thrown when a view is missing.
    target.constraintLayout3 = Utils.findRequiredViewAsType(source, R.id.constraintLayout3, "field 'constraintLayout3'", ConstraintLayout.class);
    target.imgProfileImage = Utils.findRequiredViewAsType(source, R.id.imgProfileImage, "field 'imgProfileImage'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtUserEmail = Utils.findRequiredViewAsType(source, R.id.txtUserEmail, "field 'txtUserEmail'", TextView.class);
    // The icon views are typed as IconicsImageView, so a plain ImageView under these ids would
    // fail the type check.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before clearing it, so the binder is marked released first while
    // the views can still be nulled through the local.
    ProfileOfflineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout3 = null;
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
  }
}
