/*
 * Carries the JSON body for reopening an action item: an action ID, a host and the reopen
 * comments, each written by Gson under its @SerializedName key.
 */
package com.lanrotra.gearsqhse.models.payloads.reopen_action_item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReOpenActionItemPayload {
    /**
     * Held and sent as a string here, unlike the Integer actionID in the forward and update
     * payloads.
     */
    @SerializedName("actionID")
    @Expose
    private String actionID;
    @SerializedName("host")
    @Expose
    private String host;
    @SerializedName("reopenedComments")
    @Expose
    private String reopenedComments;

    public String getActionID() {
        return actionID;
    }

    public void setActionID(String actionID) {
        this.actionID = actionID;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getReopenedComments() {
        return reopenedComments;
    }

    public void setReopenedComments(String reopenedComments) {
        this.reopenedComments = reopenedComments;
    }
}
