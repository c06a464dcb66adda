/*
 * Gson-mapped country record holding a numeric ID, two code strings, a name, an untyped alternate
 * name, a nationality, a local flag and a flag string, each filled from the JSON key in its
 * annotation. The accessors only read and replace fields; nothing here validates codes, converts
 * types or derives one value from another.
 */
package com.lanrotra.gearsqhse.models.api.view_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("countryID")
    @Expose
    private Integer countryID;
    /**
     * countryCode and alpha2Code are independent strings; nothing here derives one from the other
     * or checks their length.
     */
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
     * Maps the key countryName_O, whose underscore the Java name drops. Because it is declared
     * Object, Gson stores whatever JSON type arrives: a string, a Double for numbers, a map, a
     * list or null. Callers must check its type before casting.
     */
    @SerializedName("countryName_O")
    @Expose
    private Object countryNameO;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    /**
     * Integer flag rather than boolean, and null when absent, so unboxing it without a check
     * throws.
     */
    @SerializedName("isLocal")
    @Expose
    private Integer isLocal;
    /**
     * Kept as the raw string received; nothing here loads or decodes it.
     */
    @SerializedName("countryFlag")
    @Expose
    private String countryFlag;

    /**
     *
     * @return
     * The countryID
     */
    public Integer getCountryID() {
        return countryID;
    }

    /**
     *
     * @param countryID
     * The countryID
     */
    public void setCountryID(Integer countryID) {
        this.countryID = countryID;
    }

    /**
     *
     * @return
     * The countryCode
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     *
     * @param countryCode
     * The countryCode
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     *
     * @return
     * The alpha2Code
     */
    public String getAlpha2Code() {
        return alpha2Code;
    }

    /**
     *
     * @param alpha2Code
     * The alpha2Code
     */
    public void setAlpha2Code(String alpha2Code) {
        this.alpha2Code = alpha2Code;
    }

    /**
     *
     * @return
     * The countryName
     */
    public String getCountryName() {
        return countryName;
    }

    /**
     *
     * @param countryName
     * The countryName
     */
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     *
     * @return
     * The countryNameO
     */
    public Object getCountryNameO() {
        return countryNameO;
    }

    /**
     *
     * @param countryNameO
     * The countryName_O
     */
    public void setCountryNameO(Object countryNameO) {
        this.countryNameO = countryNameO;
    }

    /**
     *
     * @return
     * The nationality
     */
    public String getNationality() {
        return nationality;
    }

    /**
     *
     * @param nationality
     * The nationality
     */
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     *
     * @return
     * The isLocal
     */
    public Integer getIsLocal() {
        return isLocal;
    }

    /**
     *
     * @param isLocal
     * The isLocal
     */
    public void setIsLocal(Integer isLocal) {
        this.isLocal = isLocal;
    }

    /**
     *
     * @return
     * The countryFlag
     */
    public String getCountryFlag() {
        return countryFlag;
    }

    /**
     *
     * @param countryFlag
     * The countryFlag
     */
    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

}
