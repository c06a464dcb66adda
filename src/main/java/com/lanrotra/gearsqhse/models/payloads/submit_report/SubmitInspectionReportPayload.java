/*
 * Wraps a report submission as a JSON object with a "master" object built from Master and a
 * "checklist" array of ReportCheckList entries, both written by Gson.
 */
package com.lanrotra.gearsqhse.models.payloads.submit_report;

import com.lanrotra.gearsqhse.models.api.view_report.almaha.ReportCheckList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SubmitInspectionReportPayload {
    @SerializedName("master")
    @Expose
    private Master master;
    /**
     * Starts as an empty list, so an unset checklist is sent as [] rather than left out; setting
     * it to null drops the key under Gson's defaults.
     */
    @SerializedName("checklist")
    @Expose
    private List<ReportCheckList> checkListList = new ArrayList<>();

    public Master getMaster() {
        return master;
    }

    public void setMaster(Master master) {
        this.master = master;
    }

    public List<ReportCheckList> getCheckListList() {
        return checkListList;
    }

    public void setCheckListList(List<ReportCheckList> checkListList) {
        this.checkListList = checkListList;
    }
}
