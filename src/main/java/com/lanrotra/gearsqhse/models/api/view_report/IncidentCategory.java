/*
 * Describes one incident category from the JSON response and also serves as an item built on
 * AnalysisIncidentItem. Gson fills the fields by their keys. The two overrides at the end make
 * every instance return itself as the wrapped object and report itself as a header.
 * IncidentSubCategory shares the same base but reports false, so code walking a mixed list of both
 * can tell the two kinds apart.
 */
package com.lanrotra.gearsqhse.models.api.view_report;

import com.lanrotra.gearsqhse.models.ui.AnalysisIncidentItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncidentCategory extends AnalysisIncidentItem {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The underscore key category_description maps to the camel-case field only through this
     * annotation.
     */
    @SerializedName("category_description")
    @Expose
    private String categoryDescription;
    /**
     * Stored boxed, so a category without a masterID gives null. A caller comparing it with == to
     * an int must check for null first, as Data.getSelectedTypeOfRiskId does for subcategories.
     */
    @SerializedName("masterID")
    @Expose
    private Integer masterID;
    /**
     * Kept as the Integer the JSON sends. Nothing here converts it to a boolean, so callers
     * compare it with a number.
     */
    @SerializedName("multiple_selection_yn")
    @Expose
    private Integer multipleSelectionYn;
    /**
     * The sort order is carried only as this value. Gson keeps the JSON array order, and nothing
     * in this class reorders the items.
     */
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
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Integer modifiedUserSystemID;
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


    /**
     * Returns the instance itself, so code holding the base type gets this category back and can
     * cast it to IncidentCategory.
     */
    @Override
    public Object getObject() {
        return this;
    }

    /**
     * Returns true whatever the field values are, which marks every category as a header item.
     */
    @Override
    public boolean isHeader() {
        return true;
    }
}
