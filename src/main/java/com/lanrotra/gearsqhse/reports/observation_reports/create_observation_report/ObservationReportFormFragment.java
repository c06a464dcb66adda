/*
 * Abstract base for the company-specific observation form fragments, so the hosting activity can
 * pass form data, an offline report and app-link data, and can request an offline save, without
 * knowing the concrete form.
 */
package com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report;

import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
import com.lanrotra.gearsqhse.models.app_link.AppLinkData;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;

//define this fragment as an abstract class
public abstract class ObservationReportFormFragment extends Fragment {

    public abstract void setData(Data reportFormDataResponse, int documentSystemId, OfflineReport offlineReport);

    public abstract void setAppLinkData(AppLinkData appLinkData);

    public abstract boolean storeReportToOffline();
}
