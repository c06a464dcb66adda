/*
 * Gson model of a country entry with its codes, names, nationality, local flag and flag value,
 * read from the JSON keys in each annotation, and toString returns the country name.
 */
package com.lanrotra.gearsqhse.models.api.report_form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {
    @SerializedName("countryID")
    @Expose
    private Integer countryID;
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
     * Maps the key countryName_O and is typed as Object, so any JSON type is accepted, with a
     * number arriving as a Double.
     */
    @SerializedName("countryName_O")
    @Expose
    private Object countryNameO;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    /**
     * Integer flag as sent, and null when the key is absent, so check before unboxing.
     */
    @SerializedName("isLocal")
    @Expose
    private Integer isLocal;
    /**
     * Kept as the raw string from the payload, and nothing here loads or checks it.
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

    public Object getCountryNameO() {
        return countryNameO;
    }

    public void setCountryNameO(Object countryNameO) {
        this.countryNameO = countryNameO;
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
    /**
     * Only the country name is returned, so code that shows the object as text displays just the
     * name, or null when the name was absent.
     */
    @Override
    public String toString() {
        return countryName;
    }
}
