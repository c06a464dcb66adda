/*
 * Holds one incident type record that Gson reads from JSON, with each field bound to the JSON key
 * in its SerializedName annotation and plain getters and setters to read or change it after
 * parsing. Every field is a String, so values arrive as text and callers must parse any ids or
 * dates themselves. A key missing from the JSON leaves its field null.
 */
package com.lanrotra.gearsqhse.models.api.reports.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one is used and all fields start null.
 */
public class IncidentType {
    /**
     * Expose only matters when the Gson instance is built to exclude unexposed fields; every field
     * here carries it, so none is dropped either way.
     */
    @SerializedName("id")
    @Expose
    private  String id;
    @SerializedName("shortCode")
    @Expose
    private  String shortCode;
    /**
     * This key is snake_case while the others are camelCase, so the JSON key and the annotation
     * must stay in step or the description stays null.
     */
    @SerializedName("type_description")
    @Expose
    private  String typeDescription;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("documentSystemID")
    @Expose
    private String documentSystemID;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private String companySystemID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private String createdByUserSystemID;
    /**
     * Kept as the raw text from the JSON; no date format is applied or checked here.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private String modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(String documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(String companySystemID) {
        this.companySystemID = companySystemID;
    }

    public String getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(String createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public String getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(String modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
