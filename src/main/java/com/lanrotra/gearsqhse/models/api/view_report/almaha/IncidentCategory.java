/*
 * Represents one incident category from a JSON response and also serves as an entry in lists of
 * AnalysisIncidentItem. Gson fills the fields through their @SerializedName keys, and the
 * accessors pass values through unchanged. The two overrides at the end return this same instance
 * and true for isHeader, where IncidentSubCategory returns false. Code holding a mixed list can
 * therefore tell category rows from sub-category rows without checking types.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.lanrotra.gearsqhse.models.ui.AnalysisIncidentItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncidentCategory extends AnalysisIncidentItem{

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("category_description")
    @Expose
    private String categoryDescription;
    /**
     * This masterID is held as a String, while IncidentSubCategory declares its masterID as
     * Integer, so comparing the two needs a conversion.
     */
    @SerializedName("masterID")
    @Expose
    private String masterID;
    /**
     * Gson reads the snake_case key "multiple_selection_yn" into this camel-case field. The value
     * stays a raw Integer and is not turned into a boolean here.
     */
    @SerializedName("multiple_selection_yn")
    @Expose
    private Integer multipleSelectionYn;
    /**
     * The value is only stored; nothing in this class sorts by it, so any ordering must be applied
     * by the caller.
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
    /**
     * This field is Integer here, unlike Incident, whose field for the same key is Object. A
     * non-integer number such as 2.5 under this key makes Gson throw JsonSyntaxException instead
     * of keeping the value.
     */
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
     * Returns the instance itself, not a copy, so changes made through the returned reference show
     * up in this category.
     */
    @Override
    public Object getObject() {
        return this;
    }

    /**
     * Returns true for every category, whatever the field values are.
     */
    @Override
    public boolean isHeader() {
        return true;
    }
}
