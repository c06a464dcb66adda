/*
 * Gson-mapped holder for one company setting, targetDateInDays, which stays 0 when the JSON omits
 * the key or the no-arg constructor builds it.
 */
package com.lanrotra.gearsqhse.models.offline.form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoggedCompany {
    @SerializedName("targetDateInDays")
    @Expose
    private Integer targetDateInDays=0;

    public Integer getTargetDateInDays() {
        return targetDateInDays;
    }

    public void setTargetDateInDays(Integer targetDateInDays) {
        this.targetDateInDays = targetDateInDays;
    }
}
