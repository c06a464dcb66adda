/*
 * Holds one family member entry from a JSON response, filled by Gson through each field's
 * @SerializedName key and exposed by getters and setters that pass values through unchanged.
 * Gender appears twice: as the raw Integer gender and as the nested family_gender object,
 * deserialized into a FamilyGender instance. Only modifiedUserSystemID is typed Object, so its
 * runtime type follows the JSON value.
 */
package com.lanrotra.gearsqhse.models.api.hse_passport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FamilyDetail {

    @SerializedName("employeeFamilyDetailID")
    @Expose
    private Integer employeeFamilyDetailID;
    @SerializedName("employeeSystemID")
    @Expose
    private Integer employeeSystemID;
    @SerializedName("childrenName")
    @Expose
    private String childrenName;
    /**
     * age is taken as given from the payload; nothing computes it from a birth date or checks that
     * it is non-negative, and a missing key leaves it null.
     */
    @SerializedName("age")
    @Expose
    private Integer age;
    /**
     * Raw Integer code from the payload; nothing here maps it to a label or keeps it in step with
     * familyGender.
     */
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Because the field is typed Object, a numeric value arrives as a Double and a JSON null as
     * null, so callers check the type before casting.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Stays null when family_gender is absent or null in the JSON, so callers check it before
     * reading into it.
     */
    @SerializedName("family_gender")
    @Expose
    private FamilyGender familyGender;

    public Integer getEmployeeFamilyDetailID() {
        return employeeFamilyDetailID;
    }

    public void setEmployeeFamilyDetailID(Integer employeeFamilyDetailID) {
        this.employeeFamilyDetailID = employeeFamilyDetailID;
    }

    public Integer getEmployeeSystemID() {
        return employeeSystemID;
    }

    public void setEmployeeSystemID(Integer employeeSystemID) {
        this.employeeSystemID = employeeSystemID;
    }

    public String getChildrenName() {
        return childrenName;
    }

    public void setChildrenName(String childrenName) {
        this.childrenName = childrenName;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public Integer getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(Integer createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Object getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Object modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public FamilyGender getFamilyGender() {
        return familyGender;
    }

    public void setFamilyGender(FamilyGender familyGender) {
        this.familyGender = familyGender;
    }
}
