/*
 * Gson-mapped entry of the offline form data with a master id and a multipleSelectionYN value,
 * both boxed Integers that stay null when their key is absent.
 */
package com.lanrotra.gearsqhse.models.offline.form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncidentCreateCategory {

    @SerializedName("masterID")
    @Expose
    private Integer masterID;
    @SerializedName("multipleSelectionYN")
    @Expose
    private Integer multipleSelectionYN;

    public Integer getMasterID() {
        return masterID;
    }

    public Integer getMultipleSelectionYN() {
        return multipleSelectionYN;
    }
}
