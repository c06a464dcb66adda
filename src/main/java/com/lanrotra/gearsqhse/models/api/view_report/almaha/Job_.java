/*
 * Holds one job record bound from JSON by Gson, which matches each @SerializedName key to its
 * field by reflection and uses the implicit no-argument constructor, so setters are not called
 * while parsing. Accessors only read and overwrite the fields without validation. A field keeps
 * binding after a Java rename as long as its annotation string is unchanged. Any key missing from
 * the payload, or given as null, leaves its field null.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Job_ {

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
     * Stored exactly as the JSON text; no date parsing happens here, so callers must handle the
     * format themselves.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Declared as Object, so the runtime type follows the JSON value: the number 7 becomes the
     * Double 7.0, a string stays a String, an object becomes a map, and null stays null. A cast to
     * Integer throws ClassCastException.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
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
