/*
 * Gson-mapped location option of the offline form data, carrying its own id and value plus
 * company, country and region ids. Callers can filter the options by those three ids, and toString
 * supplies the text that a drop-down shows.
 */
package com.lanrotra.gearsqhse.models.offline.form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("countryID")
    @Expose
    private Integer countryId;
    @SerializedName("regionID")
    @Expose
    private Integer regionId;

    public Integer getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public Integer getRegionId() {
        return regionId;
    }

    /**
     * The picker text: the option's value, e.g. the name shown in the drop-down.
     */
    @Override
    public String toString() {
        return value;
    }
}
