/*
 * Holds one secondary company entry that Gson maps from JSON keys spelled seconderyCompany…, so
 * the annotation strings must stay spelled exactly as the keys are; toString turns the entry into
 * a display label.
 */
package com.lanrotra.gearsqhse.models.api.view_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecondaryCompany {

    @SerializedName("seconderyCompanySystemID")
    @Expose
    private Integer seconderyCompanySystemID;
    @SerializedName("seconderyCompanyID")
    @Expose
    private String seconderyCompanyID;
    @SerializedName("seconderyCompanyName")
    @Expose
    private String seconderyCompanyName;
    @SerializedName("companyLogo")
    @Expose
    private String companyLogo;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public Integer getSeconderyCompanySystemID() {
        return seconderyCompanySystemID;
    }

    public void setSeconderyCompanySystemID(Integer seconderyCompanySystemID) {
        this.seconderyCompanySystemID = seconderyCompanySystemID;
    }

    public String getSeconderyCompanyID() {
        return seconderyCompanyID;
    }

    public void setSeconderyCompanyID(String seconderyCompanyID) {
        this.seconderyCompanyID = seconderyCompanyID;
    }

    public String getSeconderyCompanyName() {
        return seconderyCompanyName;
    }

    public void setSeconderyCompanyName(String seconderyCompanyName) {
        this.seconderyCompanyName = seconderyCompanyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


    /**
     * Joins id and name with " | ", so id "C1" and name "North" give "C1 | North". A null part is
     * printed as the text null, as in "null | North".
     */
    @Override
    public String toString() {
        return seconderyCompanyID + " | " + seconderyCompanyName;
    }
}
