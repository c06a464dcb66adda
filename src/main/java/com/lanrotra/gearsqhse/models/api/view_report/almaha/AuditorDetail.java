/*
 * Links one auditor entry to a document and a report through numeric and text identifiers, and
 * embeds a full Auditor under the auditor key, so Gson builds both objects from one JSON object in
 * a single pass. Like Auditor, it holds one field per key with plain accessors, and keys missing
 * from the payload leave their fields null.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuditorDetail {
    @SerializedName("auditorID")
    @Expose
    private Integer auditorID;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    /**
     * Nothing ties this value to auditor.employeeSystemID: Gson fills each from its own key, and
     * after a setter call the two can differ.
     */
    @SerializedName("auditorEmpSystemID")
    @Expose
    private Integer auditorEmpSystemID;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    /**
     * These audit keys have the same names as fields in Auditor; because they sit in separate
     * classes, Gson keeps them apart and each object keeps its own values.
     */
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Object-typed as in Auditor, so a numeric id arrives as Double, for example 7 becomes 7.0.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Gson parses the nested JSON object recursively into an Auditor; a missing key or a JSON null
     * leaves this field null, so check it before a chained call such as getAuditor().getEmpName().
     */
    @SerializedName("auditor")
    @Expose
    private Auditor auditor;

    public Integer getAuditorID() {
        return auditorID;
    }

    public void setAuditorID(Integer auditorID) {
        this.auditorID = auditorID;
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

    public Integer getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
    }

    public Integer getAuditorEmpSystemID() {
        return auditorEmpSystemID;
    }

    public void setAuditorEmpSystemID(Integer auditorEmpSystemID) {
        this.auditorEmpSystemID = auditorEmpSystemID;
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

    public Auditor getAuditor() {
        return auditor;
    }

    /**
     * Stores the passed reference rather than a copy, so later changes to that Auditor are visible
     * through this object.
     */
    public void setAuditor(Auditor auditor) {
        this.auditor = auditor;
    }
}
