/*
 * Holds one country record that Gson maps from JSON, one field per key named in its
 * @SerializedName, with plain getters and setters and no other logic. Nothing is validated or
 * converted, so codes, names and the local flag stay exactly as the JSON text gave them, and a
 * missing key leaves its field null. No toString is defined, so printing an instance shows the
 * default class-and-hash text, not the country name.
 */
package com.lanrotra.gearsqhse.models.api.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {
    @SerializedName("countryID")
    @Expose
    private String countryID;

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
     * Typed as Object, so its runtime type follows the JSON value (String, Double, map, list or
     * null) and must be checked before use.
     */
    @SerializedName("countryName_O")
    @Expose
    private Object countryNameO;

    @SerializedName("nationality")
    @Expose
    private String nationality;

    /**
     * Kept as a String rather than a boolean, so any test of whether a country is local has to
     * compare text.
     */
    @SerializedName("isLocal")
    @Expose
    private String isLocal;

    @SerializedName("countryFlag")
    @Expose
    private String countryFlag;

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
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

    public String getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(String isLocal) {
        this.isLocal = isLocal;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }
}
