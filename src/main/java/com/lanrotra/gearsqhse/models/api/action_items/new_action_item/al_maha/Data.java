/*
 * Holds the fields of one action-item record as a Gson-mapped bean. Each field's @SerializedName
 * string is the exact JSON key it is read from and written to, so renaming a Java field is
 * harmless, but editing the annotation string changes the JSON format. @Expose keeps every field
 * in use when the Gson instance is built with excludeFieldsWithoutExposeAnnotation, and a new
 * field added without it would be skipped by such an instance. The getters and setters read and
 * write the fields directly, with no checks or conversion, so any value, null included, passes
 * straight through.
 */
package com.lanrotra.gearsqhse.models.api.action_items.new_action_item.al_maha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson creates instances through the implicit no-argument
 * constructor and then fills the fields by reflection; any key missing from the JSON leaves its
 * field null.
 */
public class Data {

    /**
     * TargetDate resolves to a type in this same package, since nothing imports it.
     */
    @SerializedName("targetDate")
    @Expose
    private TargetDate targetDate;

    /**
     * Dates here are kept as the raw strings that were parsed or set, with no format checking, so
     * any parsing or validation falls to the caller.
     */
    @SerializedName("completionDate")
    @Expose
    private String completionDate;

    @SerializedName("actionTitle")
    @Expose
    private String actionTitle;

    /**
     * Integer rather than int, here and in the other numeric fields, lets an absent or null JSON
     * value stay null instead of becoming 0; unboxing one of these getters, for example
     * getSubmitted() == 1, throws NullPointerException when the value is null.
     */
    @SerializedName("submitted")
    @Expose
    private Integer submitted;

    @SerializedName("actionAssignedTo")
    @Expose
    private Integer actionAssignedTo;

    @SerializedName("departmentID")
    @Expose
    private Integer departmentID;

    @SerializedName("serialNo")
    @Expose
    private Integer serialNo;

    @SerializedName("documentCode")
    @Expose
    private String documentCode;

    /**
     * The year is held as text, so any arithmetic or range check on it needs an explicit parse
     * first.
     */
    @SerializedName("year")
    @Expose
    private String year;

    @SerializedName("actionDescription")
    @Expose
    private String actionDescription;

    @SerializedName("priorityID")
    @Expose
    private Integer priorityID;

    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;

    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;

    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;

    @SerializedName("host")
    @Expose
    private String host;

    /**
     * Declared as Object, so Gson stores whatever JSON value arrives: null, a String, a Double for
     * any number, a Boolean, a List, or a map for a JSON object; callers must test the runtime
     * type before using it.
     */
    @SerializedName("expectedCompletionDate")
    @Expose
    private Object expectedCompletionDate;

    @SerializedName("companyID")
    @Expose
    private String companyID;

    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;

    /**
     * The getter hands back the stored TargetDate reference itself, so changes made to the
     * returned object change this record as well.
     */
    public TargetDate getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(TargetDate targetDate) {
        this.targetDate = targetDate;
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public Integer getSubmitted() {
        return submitted;
    }

    public void setSubmitted(Integer submitted) {
        this.submitted = submitted;
    }

    public Integer getActionAssignedTo() {
        return actionAssignedTo;
    }

    public void setActionAssignedTo(Integer actionAssignedTo) {
        this.actionAssignedTo = actionAssignedTo;
    }

    public Integer getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(Integer departmentID) {
        this.departmentID = departmentID;
    }

    public String getActionDescription() {
        return actionDescription;
    }

    public void setActionDescription(String actionDescription) {
        this.actionDescription = actionDescription;
    }

    public Integer getPriorityID() {
        return priorityID;
    }

    public void setPriorityID(Integer priorityID) {
        this.priorityID = priorityID;
    }

    public Integer getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Object getExpectedCompletionDate() {
        return expectedCompletionDate;
    }

    public void setExpectedCompletionDate(Object expectedCompletionDate) {
        this.expectedCompletionDate = expectedCompletionDate;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public Integer getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(Integer createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }


}
