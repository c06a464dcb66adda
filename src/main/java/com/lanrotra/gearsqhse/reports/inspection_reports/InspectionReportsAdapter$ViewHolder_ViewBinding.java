/*
 * Butter Knife binding that fills one InspectionReportsAdapter.ViewHolder's view fields from its
 * inflated item layout and sets them back to null on unbind.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class InspectionReportsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InspectionReportsAdapter.ViewHolder target;

  public InspectionReportsAdapter$ViewHolder_ViewBinding(InspectionReportsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every view is required: a missing id or a view of the wrong type throws, naming the field,
    // when the holder is created.
    target.txtReportTypeCode = Utils.findRequiredViewAsType(source, R.id.txtReportTypeCode, "field 'txtReportTypeCode'", TextView.class);
    target.txtReportID = Utils.findRequiredViewAsType(source, R.id.txtReportID, "field 'txtReportID'", TextView.class);
    target.txtReportTitle = Utils.findRequiredViewAsType(source, R.id.txtReportTitle, "field 'txtReportTitle'", TextView.class);
    target.txtReportDate = Utils.findRequiredViewAsType(source, R.id.txtReportDate, "field 'txtReportDate'", TextView.class);
    target.imgLocationIcon = Utils.findRequiredViewAsType(source, R.id.imgLocationIcon, "field 'imgLocationIcon'", ImageView.class);
    target.txtRegionAndLocation = Utils.findRequiredViewAsType(source, R.id.txtRegionAndLocation, "field 'txtRegionAndLocation'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.txtReporterName = Utils.findRequiredViewAsType(source, R.id.txtReporterName, "field 'txtReporterName'", TextView.class);
    // divider is bound as a plain View, so no type check is made for it.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectionReportsAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared first, so this binding stops holding the holder.
    this.target = null;

    target.txtReportTypeCode = null;
    target.txtReportID = null;
    target.txtReportTitle = null;
    target.txtReportDate = null;
    target.imgLocationIcon = null;
    target.txtRegionAndLocation = null;
    target.imageView2 = null;
    target.txtReporterName = null;
    target.divider = null;
    target.txtStatus = null;
  }
}
