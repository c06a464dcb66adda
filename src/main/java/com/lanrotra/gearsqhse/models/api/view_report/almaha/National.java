/*
 * Holds a small id-and-description record that Gson binds from JSON by matching each
 * @SerializedName key to its field through reflection; the accessors only read and overwrite
 * values, and any absent or null key leaves its field null.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class National {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Typed Object, so a string date stays a String, a number becomes a Double, and null stays
     * null; callers must check the runtime type before using it.
     */
    @SerializedName("createdDateTime")
    @Expose
    private Object createdDateTime;
    /**
     * The key is "timeStamp" with a capital S, and Gson matches keys case-sensitively, so a
     * payload sending "timestamp" leaves this field null.
     */
    @SerializedName("timeStamp")
    @Expose
    private Object timeStamp;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Object createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Object getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Object timeStamp) {
        this.timeStamp = timeStamp;
    }

}
