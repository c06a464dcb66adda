/*
 * Holds one country entry parsed by Gson from JSON, with each field bound by @SerializedName to
 * its key and kept under @Expose filtering. Absent keys leave fields null, and the accessors only
 * read or replace fields.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("countryID")
    @Expose
    private Integer countryID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    /**
     * alpha2Code and countryCode are separate keys; the class does not derive one from the other.
     */
    @SerializedName("alpha2Code")
    @Expose
    private String alpha2Code;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    /**
     * This nationality is a String, unlike the Integer nationality code in Auditor_, so the two
     * cannot be compared directly.
     */
    @SerializedName("nationality")
    @Expose
    private String nationality;
    /**
     * An Integer flag that is null when its key is absent, so unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("isLocal")
    @Expose
    private Integer isLocal;
    /**
     * Kept as an opaque string; nothing here decodes or loads it.
     */
    @SerializedName("countryFlag")
    @Expose
    private String countryFlag;

    public Integer getCountryID() {
        return countryID;
    }

    public void setCountryID(Integer countryID) {
        this.countryID = countryID;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAlpha2Code() {
        return alpha2Code;
    }

    public void setAlpha2Code(String alpha2Code) {
        this.alpha2Code = alpha2Code;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public Integer getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(Integer isLocal) {
        this.isLocal = isLocal;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

}
