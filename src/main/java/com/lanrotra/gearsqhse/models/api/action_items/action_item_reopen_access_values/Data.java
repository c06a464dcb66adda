/*
 * Carries two integers, reopenAccess and reportStatus, mapped by Gson from their @SerializedName
 * keys. Either getter returns null when its key is absent, so check before unboxing.
 */
package com.lanrotra.gearsqhse.models.api.action_items.action_item_reopen_access_values;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("reopenAccess")
    @Expose
    private Integer reopenAccess;

    @SerializedName("reportStatus")
    @Expose
    private Integer reportStatus;

    public Integer getReopenAccess() {
        return reopenAccess;
    }

    public void setReopenAccess(Integer reopenAccess) {
        this.reopenAccess = reopenAccess;
    }

    public Integer getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(Integer reportStatus) {
        this.reportStatus = reportStatus;
    }
}
