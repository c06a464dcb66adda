/*
 * Gson model carrying only the company's target-date offset in days.
 */
package com.lanrotra.gearsqhse.models.api.report_form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentCompanySelected {
    /**
     * Defaults to 0 when the key is absent, though an explicit JSON null sets it to null.
     */
    @SerializedName("targetDateInDays")
    @Expose
    private Integer targetDateInDays = 0;

    public Integer getTargetDateInDays() {
        return targetDateInDays;
    }

    public void setTargetDateInDays(Integer targetDateInDays) {
        this.targetDateInDays = targetDateInDays;
    }
}
