/*
 * Wraps the single JSON key reportDocumentCode, which Gson reads into a String; a missing key or
 * JSON null leaves it null.
 */
package com.lanrotra.gearsqhse.models.api.action_items.view_action_item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Report {
    @Expose
    @SerializedName("reportDocumentCode")
    private String reportDocumentCode;

    public String getReportDocumentCode() {
        return reportDocumentCode;
    }

    public void setReportDocumentCode(String reportDocumentCode) {
        this.reportDocumentCode = reportDocumentCode;
    }
}
