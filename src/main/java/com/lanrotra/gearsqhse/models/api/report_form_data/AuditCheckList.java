/*
 * Gson model of one audit checklist category, holding its identifiers, description, type, build
 * flag, ordering value and owning company. Each field is filled from the JSON key in its
 * annotation and stays null when that key is absent. toString returns the description, so the
 * object shows as that text wherever it is turned into a string.
 */
package com.lanrotra.gearsqhse.models.api.report_form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuditCheckList {

    @SerializedName("categoryID")
    @Expose
    private Integer categoryID;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("categoryDescription")
    @Expose
    private String categoryDescription;
    @SerializedName("incidentType")
    @Expose
    private Integer incidentType;
    @SerializedName("buildFlag")
    @Expose
    private Integer buildFlag;
    /**
     * Only stored here, and this class does not sort by it, so any ordering is left to the caller.
     */
    @SerializedName("sortOrder")
    @Expose
    private Integer sortOrder;
    /**
     * apiStandard and companyID are Object, so Gson keeps whatever JSON type arrives (a number as
     * a Double, a string, or null), whereas companyID is a String in the other models of this
     * package.
     */
    @SerializedName("apiStandard")
    @Expose
    private Object apiStandard;
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
    @SerializedName("companyID")
    @Expose
    private Object companyID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;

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

    /**
     * Returns the description alone, so two categories with the same description print alike, and
     * a missing description gives null rather than an empty string.
     */
    @Override
    public String toString() {
        return categoryDescription;
    }
}
