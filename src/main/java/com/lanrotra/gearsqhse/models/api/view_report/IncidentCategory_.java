/*
 * Holds the same category fields as IncidentCategory, read from the same JSON keys, but as a
 * standalone Gson model with no base class and no header behaviour. It differs in two fields:
 * createdDateTime is typed Object, and an extra isActive flag starts at 1. Instances are filled by
 * Gson and changed only through the getters and setters.
 */
package com.lanrotra.gearsqhse.models.api.view_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncidentCategory_ {

    /**
     * Boxed Integer ids let a missing key read as null rather than zero.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * This key matches the one in IncidentCategory, so the same JSON object can bind to either
     * class.
     */
    @SerializedName("category_description")
    @Expose
    private String categoryDescription;
    @SerializedName("masterID")
    @Expose
    private Integer masterID;
    @SerializedName("multiple_selection_yn")
    @Expose
    private Integer multipleSelectionYn;
    @SerializedName("sortOrder")
    @Expose
    private Integer sortOrder;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * Typed Object here rather than String, so Gson keeps whatever JSON value arrives. A string
     * stays a String, a number becomes a Double and a nested object becomes a map.
     */
    @SerializedName("createdDateTime")
    @Expose
    private Object createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Integer modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * The initializer runs when the object is built, so a JSON object without an isActive key
     * leaves this at 1. For example, {"id":4} binds id 4 and isActive 1.
     */
    @SerializedName("isActive")
    @Expose
    private Integer isActive = 1;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public Integer getMasterID() {
        return masterID;
    }

    public void setMasterID(Integer masterID) {
        this.masterID = masterID;
    }

    public Integer getMultipleSelectionYn() {
        return multipleSelectionYn;
    }

    public void setMultipleSelectionYn(Integer multipleSelectionYn) {
        this.multipleSelectionYn = multipleSelectionYn;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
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

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public Integer getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(Integer createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    public Object getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Object createdDateTime) {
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

    public Integer getIsActive() {
        return isActive;
    }

    /**
     * A setter call replaces the default of 1, and passing null clears it.
     */
    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

}
