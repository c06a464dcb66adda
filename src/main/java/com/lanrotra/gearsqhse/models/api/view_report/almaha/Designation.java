/*
 * Maps one job designation record from the report-view JSON, with its category, grade, department
 * and company identifiers, onto fields named by @SerializedName. The accessors only store and
 * return values, with no lookup or checking.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * All ID fields are boxed Integers, so an absent key yields null, and unboxing such a value into
 * an int throws a NullPointerException.
 */
public class Designation {

    @SerializedName("designationID")
    @Expose
    private Integer designationID;
    @SerializedName("categoryID")
    @Expose
    private Integer categoryID;
    @SerializedName("gradeID")
    @Expose
    private Integer gradeID;
    @SerializedName("designation")
    @Expose
    private String designation;
    /**
     * departmentID is only the number taken from the JSON; nothing in this class resolves it to a
     * Department object.
     */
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
     * createdDateTime and timestamp are kept as the raw strings and are never parsed here.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Typed as Object, so its runtime class follows the JSON: null stays null and a number such as
     * 4 becomes the Double 4.0.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * tpCategoryID is read from its own key, separate from categoryID, so the two values can
     * differ within the same record.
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

    public Integer getTpCategoryID() {
        return tpCategoryID;
    }

    public void setTpCategoryID(Integer tpCategoryID) {
        this.tpCategoryID = tpCategoryID;
    }

}
