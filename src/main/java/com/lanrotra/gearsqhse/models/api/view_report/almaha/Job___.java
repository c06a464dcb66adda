/*
 * Holds one job record bound from JSON by Gson through @SerializedName keys equal to the field
 * names, filled by reflection after the implicit no-argument constructor, so setters are bypassed
 * while parsing. Besides modifiedUserSystemID, categoryID, gradeID, departmentID and tpCategoryID
 * are typed Object, so their Java type is fixed only when Gson reads a value. The accessors pass
 * values through unchecked, and any key absent or null in the JSON leaves its field null.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Job___ {

    @SerializedName("designationID")
    @Expose
    private Integer designationID;
    /**
     * Because the type is Object, a JSON number such as 4 arrives as the Double 4.0, not an
     * Integer, so a cast to Integer throws ClassCastException; convert through Number, as in
     * intValue(), and check for null first.
     */
    @SerializedName("categoryID")
    @Expose
    private Object categoryID;
    /**
     * Same Object handling as categoryID: a numeric grade is read as a Double, text as a String,
     * and null or an absent key as null.
     */
    @SerializedName("gradeID")
    @Expose
    private Object gradeID;
    @SerializedName("designation")
    @Expose
    private String designation;
    /**
     * Also Object, so a department number 12 comes back as 12.0 and needs the same Number-based
     * conversion as categoryID.
     */
    @SerializedName("departmentID")
    @Expose
    private Object departmentID;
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
     * Raw JSON text; no date parsing is done here.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Object like categoryID, so callers must test for null and go through Number rather than
     * casting to Integer.
     */
    @SerializedName("tpCategoryID")
    @Expose
    private Object tpCategoryID;

    public Integer getDesignationID() {
        return designationID;
    }

    public void setDesignationID(Integer designationID) {
        this.designationID = designationID;
    }

    public Object getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(Object categoryID) {
        this.categoryID = categoryID;
    }

    public Object getGradeID() {
        return gradeID;
    }

    public void setGradeID(Object gradeID) {
        this.gradeID = gradeID;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public Object getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(Object departmentID) {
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

    public Object getTpCategoryID() {
        return tpCategoryID;
    }

    public void setTpCategoryID(Object tpCategoryID) {
        this.tpCategoryID = tpCategoryID;
    }

}
