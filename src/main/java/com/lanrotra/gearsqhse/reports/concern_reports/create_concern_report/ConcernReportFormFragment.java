/*
 * Defines the form fragment a hosting activity fills with form data, a document system id, an
 * optional offline draft and optional app-link data, and can ask to save itself offline, returning
 * whether that worked.
 */
package com.lanrotra.gearsqhse.reports.concern_reports.create_concern_report;

import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
import com.lanrotra.gearsqhse.models.app_link.AppLinkData;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;

public abstract class ConcernReportFormFragment extends Fragment {
    public abstract void setData(Data data, int documentSystemId, OfflineReport workInProgressReport);
    public abstract boolean storeReportToOffline();
    public abstract void setAppLinkData(AppLinkData appLinkData);
}
