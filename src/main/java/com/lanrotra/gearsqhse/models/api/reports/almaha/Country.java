/*
 * Holds one country record that Gson reads from or writes to JSON, with each field bound to the
 * JSON key named in its annotation. Each field has a plain getter and setter, and nothing checks
 * or converts what is stored.
 */
package com.lanrotra.gearsqhse.models.api.reports.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

@SerializedName("countryID")
@Expose
private String countryID;
@SerializedName("companySystemID")
@Expose
private String companySystemID;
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
 * Kept as a String, not a boolean, because Gson stores the JSON token's text here, so a JSON true
 * or 1 arrives as "true" or "1". Callers compare strings rather than test a flag, and a missing
 * key leaves null.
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

public String getCompanySystemID() {
return companySystemID;
}

public void setCompanySystemID(String companySystemID) {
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
