package com.lanrotra.gearsqhse.models.api.attachments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body. Callers unbox getSuccess, so a body without the success key throws there.
 */
public class DeleteAttachmentResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

}
