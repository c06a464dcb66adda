/*
 * Binds each view field of a RiskIdentificationReportsAdapter.ViewHolder to its child view in an
 * inflated row, and clears the fields again. The constructor looks up every id under the source
 * view, and ButterKnife's required lookups throw if a view is missing or has the wrong type.
 * unbind nulls the same fields and can succeed only once per binding.
 */
package com.lanrotra.gearsqhse.risk_identification_reports;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class RiskIdentificationReportsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the same holder's fields can be cleared; null afterwards marks this
   * binding as spent.
   */
  private RiskIdentificationReportsAdapter.ViewHolder target;

  public RiskIdentificationReportsAdapter$ViewHolder_ViewBinding(
      RiskIdentificationReportsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtReportTypeCode = Utils.findRequiredViewAsType(source, R.id.txtReportTypeCode, "field 'txtReportTypeCode'", TextView.class);
    target.txtReportID = Utils.findRequiredViewAsType(source, R.id.txtReportID, "field 'txtReportID'", TextView.class);
    target.txtReportDescription = Utils.findRequiredViewAsType(source, R.id.txtReportDescription, "field 'txtReportDescription'", TextView.class);
    target.txtReportDate = Utils.findRequiredViewAsType(source, R.id.txtReportDate, "field 'txtReportDate'", TextView.class);
    target.imgCountryFlag = Utils.findRequiredViewAsType(source, R.id.imgCountryFlag, "field 'imgCountryFlag'", ImageView.class);
    target.txtCityAndCountry = Utils.findRequiredViewAsType(source, R.id.txtCityAndCountry, "field 'txtCityAndCountry'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.txtReporterName = Utils.findRequiredViewAsType(source, R.id.txtReporterName, "field 'txtReporterName'", TextView.class);
    // divider is bound as a plain View, so no type check or cast is applied to it.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskIdentificationReportsAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder.
    this.target = null;

    target.txtReportTypeCode = null;
    target.txtReportID = null;
    target.txtReportDescription = null;
    target.txtReportDate = null;
    target.imgCountryFlag = null;
    target.txtCityAndCountry = null;
    target.imageView2 = null;
    target.txtReporterName = null;
    target.divider = null;
    target.txtStatus = null;
  }
}
