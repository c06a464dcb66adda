/*
 * Carries one comment on an action item as a Gson-mapped bean: each @SerializedName string is the
 * JSON key for its field, and @Expose keeps the field when Gson filters by that annotation. The
 * accessors read and write the fields directly, with no validation.
 */
package com.lanrotra.gearsqhse.models.api.action_items.new_action_item_comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("correctiveActionID")
    @Expose
    private Integer correctiveActionID;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;

    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;

    /**
     * Both timestamp and createdDateTime are kept as unparsed strings, and nothing here checks
     * them against each other.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;

    /**
     * Because commentAutoID is a boxed Integer, it stays null until a JSON value arrives or the
     * setter is called; unboxing it before then throws NullPointerException.
     */
    @SerializedName("commentAutoID")
    @Expose
    private Integer commentAutoID;


    public Integer getCorrectiveActionID() {
        return correctiveActionID;
    }


    public void setCorrectiveActionID(Integer correctiveActionID) {
        this.correctiveActionID = correctiveActionID;
    }


    public String getComment() {
        return comment;
    }


    public void setComment(String comment) {
        this.comment = comment;
    }


    public Integer getReportSystemID() {
        return reportSystemID;
    }


    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
    }


    public Integer getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }


    public void setCreatedByUserSystemID(Integer createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }


    public String getTimestamp() {
        return timestamp;
    }


    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Integer getCommentAutoID() {
        return commentAutoID;
    }

    public void setCommentAutoID(Integer commentAutoID) {
        this.commentAutoID = commentAutoID;
    }
}
