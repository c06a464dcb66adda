/*
 * Holds one company record read from a JSON object by Gson, mapping each field to the key in its
 * @SerializedName, with plain getters and setters and a toString that yields only the company
 * name.
 */
package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecondaryCompanyMaster {

    /**
     * All fields are boxed types, so a key absent from the JSON leaves the field null rather than
     * zero.
     */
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
    /**
     * The timestamp is kept as the raw JSON string, and nothing here parses it.
     */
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
     * Returns only the name, so anything that turns this object into text shows the company name;
     * it returns null when the name was never set.
     */
    @Override
    public String toString() {
        return seconderyCompanyName;
    }
}
