/*
 * One company entry read from JSON as a label and value pair; both stay null when their key is
 * absent.
 */
package com.lanrotra.gearsqhse.models.api.company_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Company {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("value")
    @Expose
    private Integer value;

    public String getLabel() {
        return label;
    }

    public Integer getValue() {
        return value;
    }
}
