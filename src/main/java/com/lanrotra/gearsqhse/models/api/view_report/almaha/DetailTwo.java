/*
 * Holds one report detail record for Gson, which binds each field to the JSON key in its
 * annotation, and extends InvestigationDescription so it can be handled through that type. The
 * field set is the same as in the other detail classes here. getDescription yields descriptionOne
 * only, so descriptionTwo stays hidden from callers of that method. The other accessors only store
 * and return fields, and eventDate and eventTime are left untyped.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.lanrotra.gearsqhse.models.ui.InvestigationDescription;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailTwo extends InvestigationDescription {

    /**
     * Integer, not int, so an absent or null JSON key leaves null; unboxing without a null check
     * throws NullPointerException.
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
     * Held as Object, so by default Gson stores a String for text, a Double for a number such as 5
     * read as 5.0, and a map for an object; no date parsing happens here.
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
     * The criteria fields share that untyped handling, so a caller expecting an Integer must allow
     * for a Double or Boolean.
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
     * Timestamp is kept as the raw string received.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Gson fills these fields by reflection, not by calling the setters, so validation added to a
     * setter would not apply to parsed records.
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
     * Backs the same field that getDescription returns, so the two stay tied together.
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
     * Returns descriptionOne unchanged, which is null when the key is missing from the JSON.
     */
    @Override
    public String getDescription() {
        return descriptionOne;
    }
}
