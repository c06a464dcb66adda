/*
 * Connects the six view fields of RiskIdentificationReportsActivity to views found by id under a
 * root view, and releases them on unbind. The one-argument constructor takes the activity window's
 * decor view as that root. Each lookup uses findRequiredViewAsType, which fails when the id is
 * absent or the view has another type, and its message names the field. unbind is one-shot: it
 * clears the stored target first and throws IllegalStateException if called again.
 */
package com.lanrotra.gearsqhse.risk_identification_reports;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class RiskIdentificationReportsActivity_ViewBinding implements Unbinder {
    private RiskIdentificationReportsActivity target;

    public RiskIdentificationReportsActivity_ViewBinding(RiskIdentificationReportsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RiskIdentificationReportsActivity_ViewBinding(RiskIdentificationReportsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        target.rvIncidentReports = Utils.findRequiredViewAsType(source, R.id.rvIncidentReports, "field 'rvIncidentReports'", RecyclerView.class);
        target.fabAddReport = Utils.findRequiredViewAsType(source, R.id.fabAddReport, "field 'fabAddReport'", ExtendedFloatingActionButton.class);
        target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
        target.clOfflineDocsAlert = Utils.findRequiredViewAsType(source, R.id.clOfflineDocsAlert, "field 'clOfflineDocsAlert'", ConstraintLayout.class);
        target.txtOfflineDocsAlertText = Utils.findRequiredViewAsType(source, R.id.txtOfflineDocsAlertText, "field 'txtOfflineDocsAlertText'", TextView.class);
    }

    @Override
    public void unbind() {
        RiskIdentificationReportsActivity target = this.target;
        // Reading and nulling target before clearing the fields makes a repeated unbind fail at
        // once instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvIncidentReports = null;
        target.fabAddReport = null;
        target.flProgress = null;
        target.clOfflineDocsAlert = null;
        target.txtOfflineDocsAlertText = null;
    }
}
