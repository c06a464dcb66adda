/*
 * Holds action-item data with assignee, department and masterType fields as a Gson-mapped bean,
 * each annotated field bound to its @SerializedName key and accessors passing values through
 * unchanged. Three fields, personResName, departmentResName and checkListID, have no Gson
 * annotations, so whether they appear in JSON depends on how the Gson instance is built: one that
 * requires @Expose drops them, while a default one writes them under their field names. No method
 * depends on another or on call order, and any subset of fields may be left unset.
 */
package com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterAlMaha {

    /**
     * Both dates are plain strings passed through as given; no parsing or check that completion
     * follows target happens here.
     */
    @SerializedName("targetDate")
    @Expose
    private String targetDate ;
    @SerializedName("completionDate")
    @Expose
    private String completionDate ;

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    @Expose
    @SerializedName("actionTitle")
    private String actionTitle;
    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }
    /**
     * Null by default; an unset list is omitted by a default Gson, while an empty list is written
     * as [].
     */
    @SerializedName("submitted")
    @Expose
    private List<Integer> submitted = null;

    public List<Integer> getSubmitted() {
        return submitted;
    }

    public void setSubmitted(List<Integer> submitted) {
        this.submitted = submitted;
    }
    /**
     * Stored independently of personResEmpSystemID; both are sent when set, and nothing here
     * reconciles them.
     */
    @SerializedName("actionAssignedTo")
    @Expose
    private Integer actionAssignedTo ;
    public Integer getActionAssignedTo() {
        return actionAssignedTo;
    }

    public void setActionAssignedTo(Integer actionAssignedTo) {
        this.actionAssignedTo = actionAssignedTo;
    }
    @SerializedName("departmentID")
    @Expose
    private Integer departmentID;
    @SerializedName("personResEmpSystemID")
    @Expose
    private Integer personResEmpSystemID;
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
     * Boxed Integer whose values are not checked here, so any integer or null is accepted and
     * passed through to the JSON.
     */
    @SerializedName("masterType")
    @Expose
    private Integer masterType;

    @SerializedName("expectedCompletionDate")
    @Expose
    private String expectedCompletionDate;

    public Integer getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(Integer departmentID) {
        this.departmentID = departmentID;
    }

    public Integer getPersonResEmpSystemID() {
        return personResEmpSystemID;
    }

    public void setPersonResEmpSystemID(Integer personResEmpSystemID) {
        this.personResEmpSystemID = personResEmpSystemID;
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

    public Integer getMasterType() {
        return masterType;
    }

    public void setMasterType(Integer masterType) {
        this.masterType = masterType;
    }

    public String getExpectedCompletionDate() {
        return expectedCompletionDate;
    }

    public void setExpectedCompletionDate(String expectedCompletionDate) {
        this.expectedCompletionDate = expectedCompletionDate;
    }

    private String personResName;
    private String departmentResName;

    public String getPersonResName() {
        return personResName;
    }

    public void setPersonResName(String personResName) {
        this.personResName = personResName;
    }

    public String getDepartmentResName() {
        return departmentResName;
    }

    public void setDepartmentResName(String departmentResName) {
        this.departmentResName = departmentResName;
    }


    private Integer checkListID;
    public Integer getCheckListID() {
        return checkListID;
    }
    public void setCheckListID(Integer checkListID) {
        this.checkListID = checkListID;
    }

}
