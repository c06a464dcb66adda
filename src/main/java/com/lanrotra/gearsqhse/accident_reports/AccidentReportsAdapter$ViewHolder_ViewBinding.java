/*
 * Fills the fields of one AccidentReportsAdapter.ViewHolder with the matching views from an
 * inflated report row, and nulls them again on unbind. The adapter's onBindViewHolder reads these
 * fields, so they must be set before any row is bound. There is one binding object for each
 * holder.
 */
package com.lanrotra.gearsqhse.accident_reports;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class AccidentReportsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccidentReportsAdapter.ViewHolder target;

  @UiThread
  public AccidentReportsAdapter$ViewHolder_ViewBinding(AccidentReportsAdapter.ViewHolder target,
      View source) {
    // The source is the row's item view, so every ID is searched only within that single row.
    this.target = target;

    target.txtReportTypeCode = Utils.findRequiredViewAsType(source, R.id.txtReportTypeCode, "field 'txtReportTypeCode'", TextView.class);
    target.txtReportID = Utils.findRequiredViewAsType(source, R.id.txtReportID, "field 'txtReportID'", TextView.class);
    target.txtReportDescription = Utils.findRequiredViewAsType(source, R.id.txtReportDescription, "field 'txtReportDescription'", TextView.class);
    target.txtReportDate = Utils.findRequiredViewAsType(source, R.id.txtReportDate, "field 'txtReportDate'", TextView.class);
    target.imgCountryFlag = Utils.findRequiredViewAsType(source, R.id.imgCountryFlag, "field 'imgCountryFlag'", ImageView.class);
    target.txtCityAndCountry = Utils.findRequiredViewAsType(source, R.id.txtCityAndCountry, "field 'txtCityAndCountry'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.txtReporterName = Utils.findRequiredViewAsType(source, R.id.txtReporterName, "field 'txtReporterName'", TextView.class);
    // divider is looked up as a plain View, so any view type at that ID is accepted; the other
    // fields are checked against their TextView or ImageView class.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccidentReportsAdapter.ViewHolder target = this.target;
    // Target is cleared before its fields, so calling unbind twice throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
