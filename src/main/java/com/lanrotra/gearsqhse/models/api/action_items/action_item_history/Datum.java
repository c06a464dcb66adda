/*
 * Holds one record of a field change, with the field name, its old and new values as text, the ids
 * the record belongs to, and who created it and when. Gson fills each private field from the JSON
 * key named in its @SerializedName. Plain getters and setters expose the fields without validating
 * or converting anything.
 */
package com.lanrotra.gearsqhse.models.api.action_items.action_item_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("historyAutoID")
    @Expose
    private Integer historyAutoID;
    @SerializedName("correctiveActionID")
    @Expose
    private Integer correctiveActionID;
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    @SerializedName("field")
    @Expose
    private String field;
    @SerializedName("originalValue")
    @Expose
    private String originalValue;
    @SerializedName("newValue")
    @Expose
    private String newValue;
    @SerializedName("history")
    @Expose
    private String history;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * createdDateTime and timestamp are kept as raw strings and never parsed. Callers must parse
     * them before comparing or sorting.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Because this is declared as Object, Gson stores whatever JSON type arrives: null stays null,
     * a number becomes a Double (12 reads back as 12.0), and an object becomes a map. Check the
     * type before casting.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * A missing or null key leaves this null, so int id = getHistoryAutoID() would throw
     * NullPointerException.
     */
    public Integer getHistoryAutoID() {
        return historyAutoID;
    }

    public void setHistoryAutoID(Integer historyAutoID) {
        this.historyAutoID = historyAutoID;
    }

    public Integer getCorrectiveActionID() {
        return correctiveActionID;
    }

    public void setCorrectiveActionID(Integer correctiveActionID) {
        this.correctiveActionID = correctiveActionID;
    }

    public Integer getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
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
}
