/*
 * Holds one report detail record that Gson reads from and writes to JSON, with each field bound to
 * the key named in its annotation. The getters and setters only read and replace fields, with no
 * checks or conversion, so values are exactly what the JSON held. Unlike the other detail classes
 * here, it has no superclass and keeps eventDate and eventTime as strings.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailOne {

    /**
     * Numeric keys use boxed Integer, so an absent or JSON-null key leaves the field null rather
     * than 0, and unboxing it without a check throws NullPointerException.
     */
    @SerializedName("autoID")
    @Expose
    private Integer autoID;
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    /**
     * Typed Object, so Gson keeps the JSON value as it arrives: by default a string stays a
     * String, a number becomes a Double (7 reads back as 7.0) and a nested object becomes a map.
     */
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
     * Kept as raw text, and nothing here parses it as a date, so any format checks fall to the
     * code that reads it.
     */
    @SerializedName("eventDate")
    @Expose
    private String eventDate;
    @SerializedName("eventTime")
    @Expose
    private String eventTime;
    @SerializedName("descriptionOne")
    @Expose
    private String descriptionOne;
    @SerializedName("descriptionTwo")
    @Expose
    private Object descriptionTwo;
    /**
     * The criteria values get the same untyped handling as documentID, so comparing one to an
     * integer must allow for a Double.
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

    /**
     * Gson fills and reads the fields by reflection, not through these accessors, so logic added
     * here would not change parsed values.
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

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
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

    /**
     * The timestamp is likewise returned as the raw string received, with no parsing.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
