package com.lanrotra.gearsqhse.models.api.action_items.view_action_item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ticket status an action item can take. The status picker shows toString and matches the
 * selection back by it.
 */
public class TicketStatus {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("statusId")
    @Expose
    private Integer statusId;
    /**
     * Purpose code of the status: 2 closes the action item, 3 re-opens it. Unboxed by the status
     * filters in Data, so it must be present.
     */
    @SerializedName("purposeOfStatusId")
    @Expose
    private Integer purposeOfStatusId;
    @SerializedName("description")
    @Expose
    private String description;

    public Integer getId() {
        return id;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public Integer getPurposeOfStatusId() {
        return purposeOfStatusId;
    }

    /**
     * The description, or null when the key was missing.
     */
    @Override
    public String toString() {
        return description;
    }

}
