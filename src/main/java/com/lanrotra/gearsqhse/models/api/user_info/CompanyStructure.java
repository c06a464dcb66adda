/*
 * Gson-mapped company record holding a numeric system ID, a name and a short code, each filled
 * from the JSON key in its annotation. Besides plain accessors, it builds a display label that
 * puts the short code in front of the name when a code is present.
 */
package com.lanrotra.gearsqhse.models.api.user_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyStructure {

    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    @SerializedName("companyShortCode")
    @Expose
    private String companyShortCode;

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyShortCode() {
        return companyShortCode;
    }

    public void setCompanyShortCode(String companyShortCode) {
        this.companyShortCode = companyShortCode;
    }

    /**
     * With short code "ABC" and name "Main" this returns "ABC - Main". A null or empty code
     * returns the name alone, which may itself be null.
     */
    public String getCompanyDisplayName(){
        if(companyShortCode != null && !companyShortCode.isEmpty() ){
            return companyShortCode + " - " + companyName;
        }else{
            return companyName;
        }
    }
}
