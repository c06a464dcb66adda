/*
 * Holds one secondary company record that Gson maps from the JSON keys given in each
 * @SerializedName, with getters and setters that only read and write the fields. The one piece of
 * logic is toString, which builds a display label from the ID and the name.
 */
package com.lanrotra.gearsqhse.models.api.report_form_data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecondaryCompanyMaster {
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
     * Never null, because concatenation turns a null part into the text "null": for ID "S01" and
     * name "North" it returns "S01 | North", and with the name missing it returns "S01 | null".
     */
    @NonNull
    @Override
    public String toString() {
        return seconderyCompanyID + " | " + seconderyCompanyName;
    }
}
