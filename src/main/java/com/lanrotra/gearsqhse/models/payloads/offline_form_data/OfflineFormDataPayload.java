/*
 * Holds the company ID and the list of document IDs sent when asking for offline form data, each
 * written by Gson under its @SerializedName key.
 */
package com.lanrotra.gearsqhse.models.payloads.offline_form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfflineFormDataPayload {
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    /**
     * The JSON key is documentSystemId, not the field name, so renaming the field leaves the
     * request unchanged.
     */
    @SerializedName("documentSystemId")
    @Expose
    private List<Integer> documentSystemIDs;

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public List<Integer> getDocumentSystemIDs() {
        return documentSystemIDs;
    }

    public void setDocumentSystemIDs(List<Integer> documentSystemIDs) {
        this.documentSystemIDs = documentSystemIDs;
    }
}
