/*
 * Represents one incident type entry from the detail payload's incident list, filled by Gson from
 * JSON using the key in each field's annotation. Values pass through the accessors unchanged.
 */
package com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Incident {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("shortCode")
    @Expose
    private String shortCode;
    /**
     * The JSON key uses snake case while the field uses camel case; the annotation string, not the
     * field name, must match the payload.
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
     * companyID is held as text and companySystemID as a number, so the two cannot be compared
     * without converting one of them.
     */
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
     * Date and time values are kept as the raw strings the server sent. Nothing here parses them,
     * so any ordering or formatting must be done by the caller.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Stored as an Integer here; a missing or null key leaves null, and unboxing that into an int
     * throws NullPointerException.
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

    /**
     * Returns the text exactly as received, or null when the payload lacked the key.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
