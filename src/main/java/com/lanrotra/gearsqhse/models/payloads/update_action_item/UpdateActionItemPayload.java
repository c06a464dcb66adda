/*
 * Carries the request body for updating one action item. Besides IDs for the action, report,
 * document and company, it holds the action's dates (as strings), priority, person responsible,
 * description, title, area and status, plus a field string and a host. Gson writes each instance
 * field under its @SerializedName key. The public FIELD_ constants are static, so Gson skips them
 * and they never appear in the JSON.
 */
package com.lanrotra.gearsqhse.models.payloads.update_action_item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateActionItemPayload {

    /**
     * These are plain strings with spaces and mixed case, not the serialized key names:
     * FIELD_TARGET_DATE is "Target Date", while the JSON key is targetDate.
     */
    public static final String FIELD_AREA_FOR_CA = "Area";
    public static final String FIELD_STATUS = "Status";
    public static final String FIELD_PRIORITY = "Priority";
    public static final String FIELD_TARGET_DATE = "Target Date";
    public static final String FIELD_EXPECTED_COMPLETION_DATE = "Expected Completion Date";
    public static final String FIELD_PERSON_RESPONSIBLE = "Person Responsible";
    public static final String FIELD_ACTION_DESCRIPTION = "Action Description";
    /**
     * Free-form string sent under the key field; nothing in this class limits it to one of the
     * FIELD_ constants, so any string set is sent as is.
     */
    @SerializedName("field")
    @Expose
    private String field;
    @SerializedName("host")
    @Expose
    private String host;

    /**
     * There is no declared constructor, so every property starts null, and under Gson's defaults
     * each null one is left out: a caller that sets only actionID and personResEmpSystemID sends
     * just those two keys.
     */
    @SerializedName("actionID")
    @Expose
    private Integer actionID;
    /**
     * A single Integer here, whereas the forward payload sends a list under the same key.
     */
    @SerializedName("personResEmpSystemID")
    @Expose
    private Integer personResEmpSystemID;
    /**
     * Dates are sent as strings in whatever format the caller supplies; this class does no parsing
     * or checking.
     */
    @SerializedName("targetDate")
    @Expose
    private String targetDate;
    @SerializedName("expectedCompletionDate")
    @Expose
    private String expectedCompletionDate;
    @SerializedName("priorityID")
    @Expose
    private Integer priorityID;
    @SerializedName("submitted")
    @Expose
    private Integer submitted;
    @SerializedName("actionDescription")
    @Expose
    private String actionDescription;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("actionTitle")
    @Expose
    private String actionTitle;
    @SerializedName("actionArea")
    @Expose
    private Integer actionArea;
    /**
     * The only snake_case key; because the Java name statusId differs, the annotation must keep
     * status_id for the JSON to stay the same.
     */
    @SerializedName("status_id")
    @Expose
    private Integer statusId;

    public Integer getActionID() {
        return actionID;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public Integer getPersonResEmpSystemID() {
        return personResEmpSystemID;
    }

    public void setPersonResEmpSystemID(Integer personResEmpSystemID) {
        this.personResEmpSystemID = personResEmpSystemID;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public String getExpectedCompletionDate() {
        return expectedCompletionDate;
    }

    public void setExpectedCompletionDate(String expectedCompletionDate) {
        this.expectedCompletionDate = expectedCompletionDate;
    }

    public Integer getPriorityID() {
        return priorityID;
    }

    public void setPriorityID(Integer priorityID) {
        this.priorityID = priorityID;
    }

    public Integer getSubmitted() {
        return submitted;
    }

    public void setSubmitted(Integer submitted) {
        this.submitted = submitted;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getActionDescription() {
        return actionDescription;
    }

    public void setActionDescription(String actionDescription) {
        this.actionDescription = actionDescription;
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

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public Integer getActionArea() {
        return actionArea;
    }

    public void setActionArea(Integer actionArea) {
        this.actionArea = actionArea;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }
}
