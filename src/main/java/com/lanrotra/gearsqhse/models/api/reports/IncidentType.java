/*
 * Holds one incident type record decoded from JSON by Gson. Gson creates the object through the
 * implicit no-argument constructor and fills the private fields by reflection, not through the
 * setters, so logic added to a setter does not run during parsing. Each field is bound to a JSON
 * key by @SerializedName, and @Expose keeps the field in use when Gson is set to handle only
 * exposed fields. Every field is a boxed or reference type, so a key missing from the payload
 * leaves its field null and the getter returns null.
 */
package com.lanrotra.gearsqhse.models.api.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncidentType {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("shortCode")
    @Expose
    private String shortCode;
    /**
     * The JSON key "type_description" differs from the field name. Renaming the field is harmless,
     * but changing the annotation string breaks the mapping.
     */
    @SerializedName("type_description")
    @Expose
    private String typeDescription;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    /**
     * Kept as a number, not a boolean, so callers compare the value themselves. Unboxing a null
     * Integer into an int throws NullPointerException.
     */
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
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
     * Date-time values stay as the raw strings from the payload, with no parsing or format check
     * here.
     */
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

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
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

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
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

}
