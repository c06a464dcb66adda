package com.lanrotra.gearsqhse.models.api.action_items.delete_action_item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body. Callers unbox getSuccess, so a body without the success key throws there.
 */
public class DeleteActionItemResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

}
