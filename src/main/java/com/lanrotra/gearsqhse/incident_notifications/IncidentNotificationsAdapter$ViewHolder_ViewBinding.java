/*
 * Connects the ten view fields of one report row holder to views found by ID in the row layout,
 * and clears them on unbind. A missing view or a wrong type fails at bind time.
 */
package com.lanrotra.gearsqhse.incident_notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class IncidentNotificationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncidentNotificationsAdapter.ViewHolder target;

  public IncidentNotificationsAdapter$ViewHolder_ViewBinding(IncidentNotificationsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtReportTypeCode = Utils.findRequiredViewAsType(source, R.id.txtReportTypeCode, "field 'txtReportTypeCode'", TextView.class);
    target.txtReportID = Utils.findRequiredViewAsType(source, R.id.txtReportID, "field 'txtReportID'", TextView.class);
    target.txtReportDescription = Utils.findRequiredViewAsType(source, R.id.txtReportDescription, "field 'txtReportDescription'", TextView.class);
    target.txtReportDate = Utils.findRequiredViewAsType(source, R.id.txtReportDate, "field 'txtReportDate'", TextView.class);
    target.imgLocationIcon = Utils.findRequiredViewAsType(source, R.id.imgLocationIcon, "field 'imgLocationIcon'", ImageView.class);
    target.txtCityAndCountry = Utils.findRequiredViewAsType(source, R.id.txtCityAndCountry, "field 'txtCityAndCountry'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.txtReporterName = Utils.findRequiredViewAsType(source, R.id.txtReporterName, "field 'txtReporterName'", TextView.class);
    // Plain findRequiredView is used because the divider field is a bare View and needs no cast.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    IncidentNotificationsAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReportTypeCode = null;
    target.txtReportID = null;
    target.txtReportDescription = null;
    target.txtReportDate = null;
    target.imgLocationIcon = null;
    target.txtCityAndCountry = null;
    target.imageView2 = null;
    target.txtReporterName = null;
    target.divider = null;
    target.txtStatus = null;
  }
}
