/*
 * Describes one document type's settings as sent in the detail payload, with Gson binding each
 * JSON key to the field named in its annotation. Most settings are Integer values, so a JSON
 * boolean or a fractional number in any of them makes parsing fail, and any key left out of the
 * payload leaves its field null. Accessors only read or replace fields; nothing here checks or
 * combines the settings.
 */
package com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Document {
    /**
     * Two identifiers are kept side by side: documentSystemID as an Integer and documentID as a
     * String. Gson also accepts a bare JSON number for the String field and stores its text, so 7
     * becomes "7".
     */
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;

    @SerializedName("documentID")
    @Expose
    private String documentID;

    @SerializedName("documentDescription")
    @Expose
    private String documentDescription;
    /**
     * Setting fields are plain Integers. Reading one into an int through auto-unboxing throws
     * NullPointerException when the key was absent, so compare with Integer methods or check for
     * null first.
     */
    @SerializedName("isReport")
    @Expose
    private Integer isReport;

    @SerializedName("applicableForIncidentType")
    @Expose
    private Integer applicableForIncidentType;
    @SerializedName("applicableForCategory")
    @Expose
    private Integer applicableForCategory;
    @SerializedName("applicableForSubCategory")
    @Expose
    private Integer applicableForSubCategory;
    @SerializedName("lptPermissionApplicable")
    @Expose
    private Integer lptPermissionApplicable;
    @SerializedName("applicableForApproval")
    @Expose
    private Integer applicableForApproval;
    @SerializedName("segmentWiseApproval")
    @Expose
    private Integer segmentWiseApproval;
    @SerializedName("sendEmailSegmentWise")
    @Expose
    private Integer sendEmailSegmentWise;
    @SerializedName("sendEmailLocationWise")
    @Expose
    private Integer sendEmailLocationWise;
    /**
     * Unlike the "timestamp" key used in the incident models, this key is "timeStamp" with a
     * capital S, and matching is case-sensitive. The field is typed Object, so the value keeps
     * Gson's generic form, such as a String for text or a Double for a number.
     */
    @SerializedName("timeStamp")
    @Expose
    private Object timeStamp;

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public String getDocumentDescription() {
        return documentDescription;
    }

    public void setDocumentDescription(String documentDescription) {
        this.documentDescription = documentDescription;
    }

    public Integer getIsReport() {
        return isReport;
    }

    public void setIsReport(Integer isReport) {
        this.isReport = isReport;
    }

    public Integer getApplicableForIncidentType() {
        return applicableForIncidentType;
    }

    public void setApplicableForIncidentType(Integer applicableForIncidentType) {
        this.applicableForIncidentType = applicableForIncidentType;
    }

    public Integer getApplicableForCategory() {
        return applicableForCategory;
    }

    public void setApplicableForCategory(Integer applicableForCategory) {
        this.applicableForCategory = applicableForCategory;
    }

    public Integer getApplicableForSubCategory() {
        return applicableForSubCategory;
    }

    public void setApplicableForSubCategory(Integer applicableForSubCategory) {
        this.applicableForSubCategory = applicableForSubCategory;
    }

    /**
     * The value is returned as stored, including null; no default of 0 is applied when the key was
     * missing.
     */
    public Integer getLptPermissionApplicable() {
        return lptPermissionApplicable;
    }

    public void setLptPermissionApplicable(Integer lptPermissionApplicable) {
        this.lptPermissionApplicable = lptPermissionApplicable;
    }

    public Integer getApplicableForApproval() {
        return applicableForApproval;
    }

    public void setApplicableForApproval(Integer applicableForApproval) {
        this.applicableForApproval = applicableForApproval;
    }

    public Integer getSegmentWiseApproval() {
        return segmentWiseApproval;
    }

    public void setSegmentWiseApproval(Integer segmentWiseApproval) {
        this.segmentWiseApproval = segmentWiseApproval;
    }

    public Integer getSendEmailSegmentWise() {
        return sendEmailSegmentWise;
    }

    public void setSendEmailSegmentWise(Integer sendEmailSegmentWise) {
        this.sendEmailSegmentWise = sendEmailSegmentWise;
    }

    public Integer getSendEmailLocationWise() {
        return sendEmailLocationWise;
    }

    public void setSendEmailLocationWise(Integer sendEmailLocationWise) {
        this.sendEmailLocationWise = sendEmailLocationWise;
    }

    public Object getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Object timeStamp) {
        this.timeStamp = timeStamp;
    }
}
