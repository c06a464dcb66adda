/*
 * Common type for the company-specific form fragments, so the create activity can fill and save
 * any of them the same way.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report;

import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;

public abstract class RiskIdentificationReportFormFragment extends Fragment {
    public abstract void setData(Data data, int documentSystemId, OfflineReport offlineReport);

    /**
     * The result decides whether the activity opens the offline home screen or shows a failure
     * toast.
     */
    public abstract boolean storeReportToOffline();
}
