/*
 * Holds one country record decoded by Gson from a JSON object, each field filled from the key
 * named in its @SerializedName and read or replaced through plain getters and setters. No method
 * checks or converts a value, so whatever the JSON held, including null, comes back unchanged.
 * Every field is a wrapper or String type, so a key missing from the JSON leaves that field null
 * rather than zero.
 */
package com.lanrotra.gearsqhse.models.api.hse_passport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Nation {

    @SerializedName("countryID")
    @Expose
    private Integer countryID;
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
    /**
     * Held as Integer rather than boolean, so the JSON must supply a number or null under this
     * key.
     */
    @SerializedName("isLocal")
    @Expose
    private Integer isLocal;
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
