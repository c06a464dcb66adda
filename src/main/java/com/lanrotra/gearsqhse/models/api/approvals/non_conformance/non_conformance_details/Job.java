/*
 * Holds one job designation record from the payload, with Gson binding each field to the JSON key
 * in its annotation. Its several numeric ids are kept as separate Integer fields with no
 * cross-checking, and the accessors return or replace them as given.
 */
package com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Job {
    /**
     * Integer ids accept whole JSON numbers or null. A fraction such as 3.5 fails the parse, and a
     * missing key leaves null, which throws if unboxed to an int.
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
     * The designation text is stored as received, with no trimming and no empty-string check.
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
    /**
     * companyID is text while companySystemID is a number, the same pairing the other models here
     * use.
     */
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * The created time and timestamp stay raw strings; any date handling is up to the caller.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Typed Object, so Gson's default decoding turns a number such as 9 into the Double 9.0.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Declared after timestamp but bound by its key like every other field, so its position in the
     * class does not matter to Gson.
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
