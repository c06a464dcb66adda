/*
 * Gson model for the object under the moc_priority key in Data: one priority entry with an id, a
 * description, an active flag and the company it belongs to. Its creation and modification fields
 * are typed Object, so they hold whatever Gson builds for those JSON values. It has only plain
 * accessors and does no conversion of its own.
 */
package com.lanrotra.gearsqhse.models.api.action_items.view_action_item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MocPriority {

    @SerializedName("priorityID")
    @Expose
    private Integer priorityID;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Active flag kept as an Integer exactly as sent, not converted to a boolean; it can be null
     * when the key is absent.
     */
    @SerializedName("isActive")
    @Expose
    private Integer isActive;

    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;

    /**
     * Company reference held both as a String id and as the Integer system id above.
     */
    @SerializedName("companyID")
    @Expose
    private String companyID;

    /**
     * Typed Object, so a number in the JSON arrives as a Double and a missing value as null. The
     * date fields that follow are not parsed and may be strings or null.
     */
    @SerializedName("createdByUserSystemID")
    @Expose
    private Object createdByUserSystemID;

    @SerializedName("createdDateTime")
    @Expose
    private Object createdDateTime;

    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;

    @SerializedName("timestamp")
    @Expose
    private Object timestamp;

    public Integer getPriorityID() {
        return priorityID;
    }

    public void setPriorityID(Integer priorityID) {
        this.priorityID = priorityID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public Object getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(Object createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    public Object getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Object createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Object getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Object modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public Object getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Object timestamp) {
        this.timestamp = timestamp;
    }

}
