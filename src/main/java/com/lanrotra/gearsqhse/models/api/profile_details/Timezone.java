/*
 * Time zone name and UTC offset, both kept as strings exactly as sent; nothing here parses or
 * checks the offset.
 */
package com.lanrotra.gearsqhse.models.api.profile_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Timezone {

    @SerializedName("timeZone")
    @Expose
    private String timeZone;
    @SerializedName("utcOffset")
    @Expose
    private String utcOffset;

    public String getTimeZone() {
        return timeZone;
    }

    public String getUtcOffset() {
        return utcOffset;
    }
}
