/*
 * Carries the nation record nested in a profile reply, with the same keys and Java types as
 * Country. Gson fills each field from its @SerializedName key, and the accessors just read or
 * replace it. Because the classes are separate, logic written for one does not accept the other
 * without copying fields across.
 */
package com.lanrotra.gearsqhse.models.api.profile_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Nation {

    /**
     * Boxed Integer that is null when the key is missing, so unboxing it without a check throws
     * NullPointerException.
     */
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
    /**
     * This nationality is a String, whereas the profile Data's own nationality key holds an
     * Integer; the two are read from different JSON levels.
     */
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("regionID")
    @Expose
    private Integer regionID;
    @SerializedName("isLocal")
    @Expose
    private Integer isLocal;
    /**
     * countryFlag is kept as the String received; nothing here loads or checks it.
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
