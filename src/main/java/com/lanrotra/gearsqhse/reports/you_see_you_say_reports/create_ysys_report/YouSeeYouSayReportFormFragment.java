/*
 * Abstract form page that the create activity builds, fills through setData and setAppLinkData
 * before committing it, and asks through storeReportToOffline, whose boolean picks offline home or
 * a failure toast.
 */
package com.lanrotra.gearsqhse.reports.you_see_you_say_reports.create_ysys_report;

import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
import com.lanrotra.gearsqhse.models.app_link.AppLinkData;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;

public abstract class YouSeeYouSayReportFormFragment extends Fragment {

    public abstract void setData(Data data, int docID, OfflineReport offlineReport);

    public abstract void setAppLinkData(AppLinkData appLinkData);

    public abstract boolean storeReportToOffline();

}
