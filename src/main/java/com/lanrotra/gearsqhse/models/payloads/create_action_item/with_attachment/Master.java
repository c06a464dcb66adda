/*
 * Holds action-item data as a Gson-mapped bean: annotated fields bind to the JSON keys given in
 * @SerializedName, and getters and setters pass values through untouched. It has targetDate but no
 * completionDate field, so a completionDate key in incoming JSON is ignored and none is written
 * out. personResName, declared last, carries no Gson annotations and is handled differently from
 * the rest.
 */
package com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Master {

    /**
     * Kept as a string, so the date format is whatever the caller supplies; nothing here parses or
     * validates it.
     */
    @SerializedName("targetDate")
    @Expose
    private String targetDate;

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    /**
     * Null until set; a default Gson omits a null list but writes an empty one as [].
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
     * Boxed id; left unset it stays null and a default Gson omits the key.
     */
    @SerializedName("personResEmpSystemID")
    @Expose
    private Integer personResEmpSystemID;

    public Integer getPersonResEmpSystemID() {
        return personResEmpSystemID;
    }

    public void setPersonResEmpSystemID(Integer personResEmpSystemID) {
        this.personResEmpSystemID = personResEmpSystemID;
    }
    @SerializedName("actionTitle")
    @Expose
    private String actionTitle;
    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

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
    /**
     * Stored verbatim, with no URL or format check.
     */
    @SerializedName("host")
    @Expose
    private String host;
    @SerializedName("expectedCompletionDate")
    @Expose
    private String expectedCompletionDate;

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

    public String getExpectedCompletionDate() {
        return expectedCompletionDate;
    }

    public void setExpectedCompletionDate(String expectedCompletionDate) {
        this.expectedCompletionDate = expectedCompletionDate;
    }

    private String personResName;

    public String getPersonResName() {
        return personResName;
    }

    public void setPersonResName(String personResName) {
        this.personResName = personResName;
    }

}
