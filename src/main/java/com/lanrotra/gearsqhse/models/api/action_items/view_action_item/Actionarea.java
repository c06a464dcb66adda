package com.lanrotra.gearsqhse.models.api.action_items.view_action_item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One choice of the "area for corrective action" picker. The picker shows toString and matches the
 * selection back by it.
 */
public class Actionarea {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("description")
    @Expose
    private String description;

    public Integer getId() {
        return id;
    }

    /**
     * The description, or null when the key was missing.
     */
    @Override
    public String toString() {
        return description;
    }

}
