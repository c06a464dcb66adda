/*
 * Models one comment record from the JSON: its text, the numeric ids it refers to, creation and
 * timestamp text, and the full user record nested as a CreatedBy under "created_by". Gson fills
 * the fields through their @SerializedName keys, and the getters and setters only read or replace
 * single values.
 */
package com.lanrotra.gearsqhse.models.api.action_items.action_item_comments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("commentAutoID")
    @Expose
    private Integer commentAutoID;
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    @SerializedName("correctiveActionID")
    @Expose
    private Integer correctiveActionID;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * Kept as raw text; no date parsing happens here.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Typed Object, unlike the Integer field of the same key in CreatedBy, so a number arrives as
     * a Double. For example 12 reads back as 12.0.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Gson builds a CreatedBy from the nested JSON object. When the key is absent or null this
     * stays null, so callers of getCreatedBy must check before reading its fields.
     */
    @SerializedName("created_by")
    @Expose
    private CreatedBy createdBy;

    public Integer getCommentAutoID() {
        return commentAutoID;
    }

    public void setCommentAutoID(Integer commentAutoID) {
        this.commentAutoID = commentAutoID;
    }

    public Integer getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
    }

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

    public Integer getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(Integer createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Object getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Object modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the nested object itself, so changes made through its setters show up in this
     * record.
     */
    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

}
