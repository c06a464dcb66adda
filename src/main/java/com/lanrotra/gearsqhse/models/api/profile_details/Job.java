/*
 * Describes the job record nested in a profile reply, which Gson fills from the @SerializedName
 * keys with no logic beyond plain accessors. Its audit fields (creator, modifier, created time,
 * timestamp) are typed Object. They hold whatever Gson makes of the JSON value, such as a String,
 * a Double or null, so callers must check the type before use.
 */
package com.lanrotra.gearsqhse.models.api.profile_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Job {

    @SerializedName("designationID")
    @Expose
    private Integer designationID;
    @SerializedName("categoryID")
    @Expose
    private Integer categoryID;
    @SerializedName("gradeID")
    @Expose
    private Integer gradeID;
    /**
     * designation is the text title, while the numeric designationID above identifies it; the
     * profile Data keeps a separate Integer designation.
     */
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("departmentID")
    @Expose
    private Integer departmentID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    /**
     * As an Object, a numeric creator ID such as 42 comes back from Gson as the Double 42.0, so an
     * Integer cast throws ClassCastException; convert it through Number instead.
     */
    @SerializedName("createdByUserSystemID")
    @Expose
    private Object createdByUserSystemID;
    /**
     * isActive is a boxed Integer that is null when the key is missing, so comparing it to an int
     * must guard against null before unboxing.
     */
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
    /**
     * The created time may be a String or another JSON shape; nothing here parses it.
     */
    @SerializedName("createdDateTime")
    @Expose
    private Object createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private Object timestamp;
    /**
     * tpCategoryID is a separate Integer from categoryID, and each is filled independently from
     * its own key.
     */
    @SerializedName("tpCategoryID")
    @Expose
    private Integer tpCategoryID;

    public Integer getDesignationID() {
        return designationID;
    }

    public void setDesignationID(Integer designationID) {
        this.designationID = designationID;
    }

    public Integer getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public Integer getGradeID() {
        return gradeID;
    }

    public void setGradeID(Integer gradeID) {
        this.gradeID = gradeID;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public Integer getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(Integer departmentID) {
        this.departmentID = departmentID;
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

    public Object getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(Object createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Object getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Object createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Object getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Object modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public Object getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Object timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getTpCategoryID() {
        return tpCategoryID;
    }

    public void setTpCategoryID(Integer tpCategoryID) {
        this.tpCategoryID = tpCategoryID;
    }

}
