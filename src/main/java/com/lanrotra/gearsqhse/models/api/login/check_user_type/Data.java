/*
 * Holds the data part of a JSON reply, which Gson maps from the keys named in each
 * @SerializedName. The fields are plain get/set pairs with no checks, and any key absent from the
 * JSON leaves its field null.
 */
package com.lanrotra.gearsqhse.models.api.login.check_user_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Boxed Integer, so unboxing it while it is null throws NullPointerException.
     */
    @SerializedName("isAzureLogin")
    @Expose
    private Integer isAzureLogin;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("azureKey")
    @Expose
    private String azureKey;

    public Integer getIsAzureLogin() {
        return isAzureLogin;
    }

    public void setIsAzureLogin(Integer isAzureLogin) {
        this.isAzureLogin = isAzureLogin;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public String getAzureKey() {
        return azureKey;
    }

    public void setAzureKey(String azureKey) {
        this.azureKey = azureKey;
    }

}
