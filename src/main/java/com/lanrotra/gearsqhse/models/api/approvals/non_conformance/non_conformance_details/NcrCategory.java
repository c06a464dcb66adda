/*
 * Holds one category read from JSON by key name; categoryID and description stay null when their
 * key is absent.
 */
package com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One non-conformance category offered on the analysis tab.
 */
public class NcrCategory {

    @SerializedName("categoryID")
    @Expose
    private Integer categoryID;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Boxed Integer, so unboxing it throws on a missing key.
     */
    public Integer getCategoryID() {
        return categoryID;
    }

    public String getDescription() {
        return description;
    }

}
