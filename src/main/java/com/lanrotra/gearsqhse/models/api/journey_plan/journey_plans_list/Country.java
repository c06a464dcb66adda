/*
 * Holds the country object nested under the "country" key of a journey plan list Datum, with a
 * getter and setter for every field and no other logic.
 */
package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plans_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("countryID")
    @Expose
    private Integer countryID;
    /**
     * Numeric fields are boxed Integers, so a key missing from the response stays null and callers
     * that unbox them must check first.
     */
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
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
     * isLocal arrives as a number, not a boolean, and no conversion is done here, so callers
     * compare the Integer themselves.
     */
    @SerializedName("isLocal")
    @Expose
    private Integer isLocal;
    /**
     * countryFlag is kept as whatever string the server sends; nothing in this class loads or
     * checks it.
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
