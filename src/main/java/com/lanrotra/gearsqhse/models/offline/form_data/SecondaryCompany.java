/*
 * Gson-mapped description of a secondary company: a numeric system id, a string id, a name, a logo
 * string and a timestamp string, each under a JSON key equal to its field name. Accessors store
 * and return values unchanged, and toString joins the string id and the name into one text.
 */
package com.lanrotra.gearsqhse.models.offline.form_data;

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
     * Overrides Object.toString with the string id and name separated by " | ": id "C01" and name
     * "North Yard" give "C01 | North Yard". A null field appears as the text null, e.g. "null |
     * North Yard".
     */
    public String toString() {
        String code = seconderyCompanyID;
        String desc = seconderyCompanyName;
        return (code + " | " + desc);
    }
}
