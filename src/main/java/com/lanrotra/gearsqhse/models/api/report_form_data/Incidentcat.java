/*
 * Holds one category record that Gson reads from JSON, with each field pinned to its JSON key by
 * @SerializedName and marked @Expose. The accessors store and return values unchanged, so numeric
 * flags stay as Integers and absent keys stay null. toString gives the category description as the
 * record's display text, with no further processing.
 */
package com.lanrotra.gearsqhse.models.api.report_form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Incidentcat {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Read from category_description; toString returns it as is, so a record without that key has
     * a null string form.
     */
    @SerializedName("category_description")
    @Expose
    private String categoryDescription;
    @SerializedName("masterID")
    @Expose
    private Integer masterID;
    /**
     * Kept as the raw Integer from multiple_selection_yn. Nothing here turns it into a boolean, so
     * callers compare the number themselves, and unboxing a missing value throws
     * NullPointerException.
     */
    @SerializedName("multiple_selection_yn")
    @Expose
    private Integer multipleSelectionYn;
    @SerializedName("sortOrder")
    @Expose
    private Integer sortOrder;
    /**
     * Also a bare Integer with no mapping or range check in this class; whatever number the JSON
     * holds is stored.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    /**
     * Typed Integer here while modifiedUserSystemID below is Object, the reverse of Incident, so
     * code shared across these classes cannot assume one type for these audit fields.
     */
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * Stored as the JSON string; no date parsing happens in this class.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * As an Object this takes whatever JSON type arrives, for example a Double for a number under
     * default Gson settings, or null when the key is missing.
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

    /**
     * Unlike Incident, the description is not passed through DisplayUtils.fromHtml, so any markup
     * in it stays in the returned text.
     */
    @Override
    public String toString() {
        return categoryDescription;
    }
}
