/*
 * Holds a comment's text, the id of the action it belongs to and a host value, each filled by its
 * own setter; a field whose setter is never called stays null.
 */
package com.lanrotra.gearsqhse.models.payloads.my_action_comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body for posting a comment on an action item.
 */
public class NewCommentPayload {

    @SerializedName("correctiveActionID")
    @Expose
    private String correctiveActionID;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("host")
    @Expose
    private String host;

    /**
     * There are no getters because Gson reads the private annotated fields directly by reflection.
     */
    public void setCorrectiveActionID(String correctiveActionID) {
        this.correctiveActionID = correctiveActionID;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setHost(String host) {
        this.host = host;
    }

}
