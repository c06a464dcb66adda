/*
 * Holds one document record that Gson maps to and from JSON, each field bound by @SerializedName
 * to the key of the same spelling. @Expose keeps every field in play when Gson is built to skip
 * unannotated fields. The class has no logic: callers read and replace values through the getter
 * and setter pairs. A key missing from the JSON leaves its field null.
 */
package com.lanrotra.gearsqhse.models.api.action_items.my_action_items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Relies on the implicit no-argument constructor, which Gson can call before it fills fields by
 * reflection; every field starts null.
 */
public class Document {
    @SerializedName("documentSystemID")
    @Expose
    private String documentSystemID;

    public String getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(final String documentSystemID) {
        this.documentSystemID = documentSystemID;
    }
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("documentDescription")
    @Expose
    private String documentDescription;
    @SerializedName("applicableForIncidentType")
    @Expose
    private String applicableForIncidentType;
    @SerializedName("applicableForCategory")
    @Expose
    private String applicableForCategory;
    @SerializedName("applicableForSubCategory")
    @Expose
    private String applicableForSubCategory;
    /**
     * These three flags are Integer rather than int, so an absent or null key stays null. Unboxing
     * one into an int without a null check throws NullPointerException.
     */
    @SerializedName("lptPermissionApplicable")
    @Expose
    private Integer lptPermissionApplicable;
    @SerializedName("applicableForApproval")
    @Expose
    private Integer applicableForApproval;
    @SerializedName("segmentWiseApproval")
    @Expose
    private Integer segmentWiseApproval;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value: text becomes a
     * String, a number a Double, an object a map, and null stays null. Check the type before
     * casting. The key is timeStamp with a capital S, and Gson matches keys by exact case.
     */
    @SerializedName("timeStamp")
    @Expose
    private Object timeStamp;

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(final String documentID) {
        this.documentID = documentID;
    }

    public String getDocumentDescription() {
        return documentDescription;
    }

    public void setDocumentDescription(final String documentDescription) {
        this.documentDescription = documentDescription;
    }

    public String getApplicableForIncidentType() {
        return applicableForIncidentType;
    }

    public void setApplicableForIncidentType(final String applicableForIncidentType) {
        this.applicableForIncidentType = applicableForIncidentType;
    }

    public String getApplicableForCategory() {
        return applicableForCategory;
    }

    public void setApplicableForCategory(final String applicableForCategory) {
        this.applicableForCategory = applicableForCategory;
    }

    public String getApplicableForSubCategory() {
        return applicableForSubCategory;
    }

    public void setApplicableForSubCategory(final String applicableForSubCategory) {
        this.applicableForSubCategory = applicableForSubCategory;
    }

    public Integer getLptPermissionApplicable() {
        return lptPermissionApplicable;
    }

    public void setLptPermissionApplicable(final Integer lptPermissionApplicable) {
        this.lptPermissionApplicable = lptPermissionApplicable;
    }

    public Integer getApplicableForApproval() {
        return applicableForApproval;
    }

    public void setApplicableForApproval(final Integer applicableForApproval) {
        this.applicableForApproval = applicableForApproval;
    }

    public Integer getSegmentWiseApproval() {
        return segmentWiseApproval;
    }

    public void setSegmentWiseApproval(final Integer segmentWiseApproval) {
        this.segmentWiseApproval = segmentWiseApproval;
    }

    public Object getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(final Object timeStamp) {
        this.timeStamp = timeStamp;
    }
}
