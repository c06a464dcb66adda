/*
 * Maps one row of the detailFour section onto Gson-filled fields and exposes it as an
 * InvestigationDescription, with getDescription returning descriptionOne. Event and criteria
 * fields declared as Object keep whatever runtime type Gson chose for the JSON value.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.lanrotra.gearsqhse.models.ui.InvestigationDescription;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares the same keys, types and getDescription behaviour as DetailFive, so rows from either
 * section can be treated alike through InvestigationDescription.
 */
public class DetailFour extends InvestigationDescription {

    /**
     * autoID and the other ID fields are boxed Integers and stay null whenever their keys are
     * missing from the row.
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
    /**
     * The type code is stored as sent, with no mapping or range check applied.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    /**
     * eventDate and eventTime are declared as Object, so depending on the JSON they may hold a
     * String, a Double or null. Format them only after checking which one they hold.
     */
    @SerializedName("eventDate")
    @Expose
    private Object eventDate;
    @SerializedName("eventTime")
    @Expose
    private Object eventTime;
    /**
     * getDescription returns this value unchanged, so a row without descriptionOne shows a null
     * description.
     */
    @SerializedName("descriptionOne")
    @Expose
    private String descriptionOne;
    @SerializedName("descriptionTwo")
    @Expose
    private Object descriptionTwo;
    /**
     * The criteria values are untyped, so numeric answers come back as Doubles, for example 2 as
     * 2.0. Converting them with intValue() after a Number check avoids mismatches.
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
     * The description comes entirely from getDescriptionOne, and descriptionTwo plays no part in
     * it.
     */
    @Override
    public String getDescription() {
        return getDescriptionOne();
    }
}
