/*
 * Maps only the access_token key of this login reply; the field is null when that key is absent.
 */
package com.lanrotra.gearsqhse.models.api.login.login_with_ad_token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginWithADTokenResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
