/*
 * Gson model that keeps only the report document code of a risk-assessment entry; other keys in
 * that JSON object are ignored, and a missing key leaves the field null.
 */
package com.lanrotra.gearsqhse.models.api.action_items.view_action_item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportRiskAssessment {
    @SerializedName("reportDocumentCode")
    @Expose
    private String reportDocumentCode;

    public String getReportDocumentCode() {
        return reportDocumentCode;
    }

    public void setReportDocumentCode(String reportDocumentCode) {
        this.reportDocumentCode = reportDocumentCode;
    }

}
