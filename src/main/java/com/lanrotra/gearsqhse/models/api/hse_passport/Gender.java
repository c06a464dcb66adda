package com.lanrotra.gearsqhse.models.api.hse_passport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gender object of an employee. The description stays null when its key is absent.
 */
public class Gender {

    @SerializedName("description")
    @Expose
    private String description;

    public String getDescription() {
        return description;
    }

}
