/*
 * Maps one row of the detailFive section and lets it be used wherever an InvestigationDescription
 * is expected. Gson fills the annotated fields from the JSON, and the overridden getDescription
 * returns the descriptionOne text. Most event and criteria fields are typed as Object, so their
 * runtime type depends on what the JSON carried.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.lanrotra.gearsqhse.models.ui.InvestigationDescription;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Extending InvestigationDescription is what lets a list of these rows be handled through
 * getDescription alone.
 */
public class DetailFive extends InvestigationDescription {

    @SerializedName("autoID")
    @Expose
    private Integer autoID;
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    @SerializedName("documentID")
    @Expose
    private Object documentID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    /**
     * The integer type code is kept exactly as sent; nothing here maps it to a meaning, and it is
     * null when the key is absent.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    /**
     * eventDate and eventTime are typed as Object, so a string arrives as a String, a number as a
     * Double and a null as null. Callers must check the runtime type before formatting them.
     */
    @SerializedName("eventDate")
    @Expose
    private Object eventDate;
    @SerializedName("eventTime")
    @Expose
    private Object eventTime;
    /**
     * descriptionOne is the only text that getDescription exposes, so a null here makes
     * getDescription return null.
     */
    @SerializedName("descriptionOne")
    @Expose
    private String descriptionOne;
    /**
     * descriptionTwo is not reached through getDescription, and code that works only with
     * InvestigationDescription never sees it.
     */
    @SerializedName("descriptionTwo")
    @Expose
    private Object descriptionTwo;
    /**
     * The four criteriaRadioValue fields are untyped, so a JSON 1 reads back as the Double 1.0
     * rather than the Integer 1. An equals check against Integer.valueOf(1) therefore returns
     * false.
     */
    @SerializedName("criteriaRadioValue")
    @Expose
    private Object criteriaRadioValue;
    @SerializedName("criteriaRadioValueOne")
    @Expose
    private Object criteriaRadioValueOne;
    @SerializedName("criteriaRadioValueTwo")
    @Expose
    private Object criteriaRadioValueTwo;
    @SerializedName("criteriaRadioValueThree")
    @Expose
    private Object criteriaRadioValueThree;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public Integer getAutoID() {
        return autoID;
    }

    public void setAutoID(Integer autoID) {
        this.autoID = autoID;
    }

    public Integer getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
    }

    public Object getDocumentID() {
        return documentID;
    }

    public void setDocumentID(Object documentID) {
        this.documentID = documentID;
    }

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Object getEventDate() {
        return eventDate;
    }

    public void setEventDate(Object eventDate) {
        this.eventDate = eventDate;
    }

    public Object getEventTime() {
        return eventTime;
    }

    public void setEventTime(Object eventTime) {
        this.eventTime = eventTime;
    }

    public String getDescriptionOne() {
        return descriptionOne;
    }

    public void setDescriptionOne(String descriptionOne) {
        this.descriptionOne = descriptionOne;
    }

    public Object getDescriptionTwo() {
        return descriptionTwo;
    }

    public void setDescriptionTwo(Object descriptionTwo) {
        this.descriptionTwo = descriptionTwo;
    }

    public Object getCriteriaRadioValue() {
        return criteriaRadioValue;
    }

    public void setCriteriaRadioValue(Object criteriaRadioValue) {
        this.criteriaRadioValue = criteriaRadioValue;
    }

    public Object getCriteriaRadioValueOne() {
        return criteriaRadioValueOne;
    }

    public void setCriteriaRadioValueOne(Object criteriaRadioValueOne) {
        this.criteriaRadioValueOne = criteriaRadioValueOne;
    }

    public Object getCriteriaRadioValueTwo() {
        return criteriaRadioValueTwo;
    }

    public void setCriteriaRadioValueTwo(Object criteriaRadioValueTwo) {
        this.criteriaRadioValueTwo = criteriaRadioValueTwo;
    }

    public Object getCriteriaRadioValueThree() {
        return criteriaRadioValueThree;
    }

    public void setCriteriaRadioValueThree(Object criteriaRadioValueThree) {
        this.criteriaRadioValueThree = criteriaRadioValueThree;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Delegates to getDescriptionOne, so overriding or renaming that getter changes what callers
     * of getDescription see.
     */
    @Override
    public String getDescription() {
        return getDescriptionOne();
    }
}
