/*
 * Holds the position data nested under the "job" key of an employee record, decoded by Gson in the
 * same way as Employee. Each field is filled from the key named in its SerializedName, missing
 * keys stay null, and the accessors only read or assign their field with no checks.
 */
package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Job {

    /**
     * Integer IDs are null when absent. A JSON true or false, or a fractional value such as 1.5,
     * cannot fill them and fails the parse.
     */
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
     * Here "designation" is text, while Employee uses the same key as an Integer. A JSON number
     * sent here is stored as its text.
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
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * createdDateTime and timestamp are kept as raw strings. No date parsing happens, so the
     * format is whatever the JSON supplied.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Integer modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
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

    public Integer getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Integer modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getTpCategoryID() {
        return tpCategoryID;
    }

    public void setTpCategoryID(Integer tpCategoryID) {
        this.tpCategoryID = tpCategoryID;
    }

}
