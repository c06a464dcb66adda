/*
 * Holds one location entry as Gson decodes it, with each field taking the value of the JSON key in
 * its @SerializedName. The accessors read and write the fields with no checks, and boxed Integers
 * such as sortOrder stay null when their key is absent.
 */
package com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {
        @SerializedName("autoID")
        @Expose
        private Integer autoID;
        @SerializedName("companyID")
        @Expose
        private String companyID;
        @SerializedName("companySystemID")
        @Expose
        private Integer companySystemID;
        @SerializedName("createdByUserSystemID")
        @Expose
        private Integer createdByUserSystemID;
        @SerializedName("createdDateTime")
        @Expose
        private String createdDateTime;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Stored only; nothing in this class sorts locations by it.
         */
        @SerializedName("sortOrder")
        @Expose
        private Integer sortOrder;
        /**
         * Both the country code and countryID are kept, and nothing here checks that they refer to
         * the same country.
         */
        @SerializedName("countryCode")
        @Expose
        private String countryCode;
        @SerializedName("countryID")
        @Expose
        private Integer countryID;

        @SerializedName("timestamp")
        @Expose
        private String Timestamp;

        public Integer getAutoID() {
            return autoID;
        }

        public void setAutoID(Integer autoID) {
            this.autoID = autoID;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public Integer getCountryID() {
            return countryID;
        }

        public void setCountryID(Integer countryID) {
            this.countryID = countryID;
        }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public Integer getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(Integer createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    /**
     * The parameter name differs from the field only in case, so the plain assignment writes the
     * field without needing this.
     */
    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }
}
