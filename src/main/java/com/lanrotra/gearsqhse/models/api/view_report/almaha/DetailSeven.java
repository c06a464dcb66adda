/*
 * Holds one report detail record that Gson maps to and from JSON by the keys in its annotations,
 * and also serves as an InvestigationDescription. Its getDescription override returns
 * descriptionOne, so code working through that superclass type sees only that field and never
 * descriptionTwo. The other accessors only read and replace fields. Here eventDate and eventTime
 * are untyped, so they hold whatever JSON value arrived.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.lanrotra.gearsqhse.models.ui.InvestigationDescription;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailSeven extends InvestigationDescription {

    /**
     * Boxed Integer: an absent or null key yields null, not 0, so unboxing needs a null check
     * first.
     */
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
    @SerializedName("type")
    @Expose
    private Integer type;
    /**
     * Typed Object, so a JSON string stays a String while a number becomes a Double by default;
     * callers must check the runtime type before treating it as a date.
     */
    @SerializedName("eventDate")
    @Expose
    private Object eventDate;
    @SerializedName("eventTime")
    @Expose
    private Object eventTime;
    @SerializedName("descriptionOne")
    @Expose
    private String descriptionOne;
    @SerializedName("descriptionTwo")
    @Expose
    private Object descriptionTwo;
    /**
     * Criteria values are untyped too: by default a JSON true stays a Boolean, 1 becomes the
     * Double 1.0, and an object becomes a map.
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
    /**
     * Timestamp is a String, so it is stored as received with no date parsing.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Gson fills the fields by reflection rather than through these setters, so logic added to a
     * setter would not run during parsing.
     */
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

    /**
     * getDescriptionOne and getDescription return the same field, so changing one without the
     * other splits the two views of it.
     */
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
     * Returns descriptionOne unchanged, so it is null when that key is missing from the JSON.
     */
    @Override
    public String getDescription() {
        return descriptionOne;
    }
}
