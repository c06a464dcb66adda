/*
 * Holds one checklist category that Gson reads from JSON, with fields mapped by their
 * SerializedName keys and read or changed through getters and setters. Numeric values use boxed
 * Integer, so an absent key gives null, and two fields are typed Object to take whatever JSON
 * value arrives.
 */
package com.lanrotra.gearsqhse.models.api.reports.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportCheckListCategory {
    @SerializedName("categoryID")
    @Expose
    private  Integer categoryID;
    @SerializedName("documentID")
    @Expose
    private  String documentID;
    /**
     * This is an Integer here, whereas IncidentType keeps documentSystemID as a String. A quoted
     * number such as "12" still parses, but non-numeric text makes the Gson read fail.
     */
    @SerializedName("documentSystemID")
    @Expose
    private  Integer documentSystemID;
    @SerializedName("categoryDescription")
    @Expose
    private  String categoryDescription;
    @SerializedName("incidentType")
    @Expose
    private  Integer incidentType;
    /**
     * This is an Integer rather than a Boolean, so a JSON true or false fails to parse here and
     * the flag must arrive as a number.
     */
    @SerializedName("buildFlag")
    @Expose
    private  Integer buildFlag;
    @SerializedName("sortOrder")
    @Expose
    private  Integer sortOrder;
    /**
     * Typed Object, so Gson fills it with a String, Double, Boolean, list or map according to the
     * JSON value. Callers must check the type before casting, and a whole number like 5 arrives as
     * 5.0.
     */
    @SerializedName("apiStandard")
    @Expose
    private  Object apiStandard;
    @SerializedName("isActive")
    @Expose
    private  Integer isActive;
    @SerializedName("companyID")
    @Expose
    private  Object companyID;
    @SerializedName("companySystemID")
    @Expose
    private  Integer companySystemID;

    public Integer getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public Integer getIncidentType() {
        return incidentType;
    }

    public void setIncidentType(Integer incidentType) {
        this.incidentType = incidentType;
    }

    public Integer getBuildFlag() {
        return buildFlag;
    }

    public void setBuildFlag(Integer buildFlag) {
        this.buildFlag = buildFlag;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Object getApiStandard() {
        return apiStandard;
    }

    public void setApiStandard(Object apiStandard) {
        this.apiStandard = apiStandard;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Object getCompanyID() {
        return companyID;
    }

    public void setCompanyID(Object companyID) {
        this.companyID = companyID;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }
}
