package com.lanrotra.gearsqhse.models.api.action_items.new_action_item_comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body. Callers unbox getSuccess, so a body without the success key throws there.
 */
public class NewCommentResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

}
