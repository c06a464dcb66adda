/*
 * Holds one meeting attendee row bound from JSON by Gson: each field is filled by reflection from
 * the key named in its @SerializedName, after the implicit no-argument constructor, so setters do
 * not run during parsing. Alongside the plain ID, company and audit fields, the "auditor" key
 * holds a nested JSON object that Gson binds into an Auditor_ instance by the same rules, giving a
 * two-level tree that callers walk through getAuditor. Keys that are absent or null leave their
 * fields null.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeetingAttendee {

    @SerializedName("auditorID")
    @Expose
    private Integer auditorID;
    /**
     * The string documentID and the numeric documentSystemID are bound from separate keys; nothing
     * here keeps them consistent with each other.
     */
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    @SerializedName("auditorEmpSystemID")
    @Expose
    private Integer auditorEmpSystemID;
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
     * Kept as the JSON string; nothing here parses it, so date handling belongs to the caller.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Typed Object, so Gson decides the Java type from the value: a number such as 9 becomes the
     * Double 9.0, text a String, null stays null; casting to Integer throws ClassCastException.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Null when the "auditor" key is missing or null, so callers of getAuditor must check before
     * reading its fields; a JSON value that is not an object makes Gson fail the whole parse.
     */
    @SerializedName("auditor")
    @Expose
    private Auditor_ auditor;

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

    public Auditor_ getAuditor() {
        return auditor;
    }

    public void setAuditor(Auditor_ auditor) {
        this.auditor = auditor;
    }

}
