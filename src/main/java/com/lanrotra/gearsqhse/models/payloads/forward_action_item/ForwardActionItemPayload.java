/*
 * Carries the request body for forwarding an action item, with Gson writing each field under the
 * JSON key named in its @SerializedName. @Expose keeps a field when Gson is built to include only
 * exposed fields. Callers supply all five values through the constructor, may change them with
 * setters, and then hand the object to Gson.
 */
package com.lanrotra.gearsqhse.models.payloads.forward_action_item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForwardActionItemPayload {
    @SerializedName("actionID")
    @Expose
    private Integer actionID;
    @SerializedName("personResEmpID")
    @Expose
    private String personResEmpID;
    /**
     * Sent as a JSON array of integers under this key, beside the single string in personResEmpID;
     * the list is kept by reference, so later changes to the caller's list show up in the payload.
     */
    @SerializedName("personResEmpSystemID")
    @Expose
    private List<Integer> personResEmpSystemID;
    @SerializedName("actionComment")
    @Expose
    private String actionComment;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;

    /**
     * The only constructor, so every payload starts with all five values set; there are no checks,
     * so any of them may be null.
     */
    public ForwardActionItemPayload(Integer actionID, String personResEmpID, List<Integer> personResEmpSystemID, String actionComment,
                                    Integer companySystemID) {
        this.actionID = actionID;
        this.personResEmpID = personResEmpID;
        this.personResEmpSystemID = personResEmpSystemID;
        this.actionComment = actionComment;
        this.companySystemID = companySystemID;
    }

    public Integer getActionID() {
        return actionID;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public String getPersonResEmpID() {
        return personResEmpID;
    }

    public void setPersonResEmpID(String personResEmpID) {
        this.personResEmpID = personResEmpID;
    }

    public List<Integer> getPersonResEmpSystemID() {
        return personResEmpSystemID;
    }

    public void setPersonResEmpSystemID(List<Integer> personResEmpSystemID) {
        this.personResEmpSystemID = personResEmpSystemID;
    }

    public String getActionComment() {
        return actionComment;
    }

    public void setActionComment(String actionComment) {
        this.actionComment = actionComment;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }
}
