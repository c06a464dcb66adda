/*
 * Holds one country entry as Gson parses it from the JSON object it is nested in, with each field
 * bound to the key in its @SerializedName. The class only stores and returns the values, with no
 * validation or conversion.
 */
package com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared; Gson creates instances through the implicit one, and keys absent
 * from the JSON leave fields null.
 */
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
     * Held as a String exactly as received. Nothing here checks its length or case.
     */
    @SerializedName("alpha2Code")
    @Expose
    private String alpha2Code;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("regionID")
    @Expose
    private Integer regionID;
    /**
     * Boxed Integer, so a missing key yields null and unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("isLocal")
    @Expose
    private Integer isLocal;
    /**
     * Stored as plain text from the server. Any loading or decoding of it is left to the code that
     * reads this getter.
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

    public Integer getRegionID() {
        return regionID;
    }

    public void setRegionID(Integer regionID) {
        this.regionID = regionID;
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
