/*
 * Links the fragment's two bound view fields to views found by id in its inflated layout, and
 * clears them again on unbind.
 */
package com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.information;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class InspectionReportInformationFragment_ViewBinding implements Unbinder {
    private InspectionReportInformationFragment target;

    /**
     * Each lookup fails if the id is missing or the view is not of the stated class; the quoted
     * field name is used in that error.
     */
    public InspectionReportInformationFragment_ViewBinding(InspectionReportInformationFragment target, View source) {
        this.target = target;

        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.llInformationContainer = Utils.findRequiredViewAsType(source, R.id.llInformationContainer, "field 'llInformationContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InspectionReportInformationFragment target = this.target;
        // The target is nulled on the first unbind, so a second call throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nestedScrollView = null;
        target.llInformationContainer = null;
    }
}
