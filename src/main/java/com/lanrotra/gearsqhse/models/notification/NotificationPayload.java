package com.lanrotra.gearsqhse.models.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "payload" JSON string of a push notification.
 */
public class NotificationPayload {

    /**
     * What the notification is about: 1 and 2 an action item, 3 an approval.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    /**
     * ID of the action item or of the document to approve.
     */
    @SerializedName("masterID")
    @Expose
    private Integer masterID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    /**
     * Document type of an approval; switched on by the caller, so it must be present for type 3.
     */
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;

    public Integer getType() {
        return type;
    }

    public Integer getMasterID() {
        return masterID;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

}
