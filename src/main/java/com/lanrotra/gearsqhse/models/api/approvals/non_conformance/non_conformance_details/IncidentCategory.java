/*
 * Holds one incident category entry from the detail payload, bound to JSON by Gson through the key
 * named on each field. The class keeps values as received, and its mix of String, Integer and
 * Object types decides what Gson accepts. Integer fields reject booleans and fractions, String
 * fields take text or a number's text, and Object fields take anything in Gson's generic form.
 */
package com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncidentCategory {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Snake-case keys such as this one map onto camel-case fields only through the annotation
     * string.
     */
    @SerializedName("category_description")
    @Expose
    private String categoryDescription;
    /**
     * masterID is a String in this class but an Integer in the sub-category model, so code linking
     * the two must convert one side. For example, a text value "4" must be parsed before it is
     * compared with 4.
     */
    @SerializedName("masterID")
    @Expose
    private String masterID;
    /**
     * The multiple-selection setting is an Integer rather than a Boolean; a JSON true or false
     * here makes the parse fail.
     */
    @SerializedName("multiple_selection_yn")
    @Expose
    private Integer multipleSelectionYn;
    /**
     * Typed Object, so a numeric sort order such as 3 comes back from Gson's default decoding as
     * the Double 3.0, and sorting code must cast and convert it.
     */
    @SerializedName("sortOrder")
    @Expose
    private Object sortOrder;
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
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Also typed Object, unlike the Integer field of the same name in the incident model, so its
     * runtime type varies with the payload.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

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

    public String getMasterID() {
        return masterID;
    }

    public void setMasterID(String masterID) {
        this.masterID = masterID;
    }

    public Integer getMultipleSelectionYn() {
        return multipleSelectionYn;
    }

    public void setMultipleSelectionYn(Integer multipleSelectionYn) {
        this.multipleSelectionYn = multipleSelectionYn;
    }

    public Object getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Object sortOrder) {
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
}
