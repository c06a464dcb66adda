package com.lanrotra.gearsqhse.models.api.action_items.action_item_lpt_access;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether the current user holds the permission asked for. A missing key leaves null, and unboxing
 * it then throws.
 */
public class Data {

    @SerializedName("permission")
    @Expose
    private Boolean permission;

    public Boolean getPermission() {
        return permission;
    }

}
