/*
 * Holds one document-definition record read from or written to JSON by Gson. Each field is bound
 * to the JSON key in its @SerializedName, and the getters and setters only read and replace those
 * fields, with no checks or conversion. Every field is a boxed or reference type, so a key that is
 * missing or null in the JSON leaves the field null.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Document {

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
     * These applicability flags are Integer rather than int, so an absent key stays null instead
     * of reading as 0. Unboxing one that is null, as in int t = getApplicableForIncidentType(),
     * throws NullPointerException.
     */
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
    @SerializedName("routeURL")
    @Expose
    private String routeURL;
    /**
     * Key matching is case-sensitive, so this field binds only to "timeStamp", while the other
     * classes in this package use "timestamp". Because the field is typed Object, Gson keeps
     * whatever JSON shape arrives: a string stays a String, a number becomes a Double (5 → 5.0)
     * and an object becomes a map.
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

    public String getRouteURL() {
        return routeURL;
    }

    public void setRouteURL(String routeURL) {
        this.routeURL = routeURL;
    }

    public Object getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Object timeStamp) {
        this.timeStamp = timeStamp;
    }

}
