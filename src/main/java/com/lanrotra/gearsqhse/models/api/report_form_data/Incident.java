/*
 * Holds one record that Gson fills from JSON, with each field bound to a fixed JSON key by
 * @SerializedName and marked @Expose so it is kept even by a Gson instance that skips unannotated
 * fields. The getters and setters only store and return values, with no checks or conversion, so
 * any key missing from the JSON leaves its field null. The only behavior is toString, which builds
 * the display text from typeDescription.
 */
package com.lanrotra.gearsqhse.models.api.report_form_data;

import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Incident {

    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    /**
     * Declared as Object, so under default Gson settings a JSON number here arrives as a Double
     * and a JSON object as a map, and callers must check or cast the runtime type. createdDateTime
     * is also Object, while modifiedUserSystemID is an Integer.
     */
    @SerializedName("createdByUserSystemID")
    @Expose
    private Object createdByUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private Object createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Integer modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Integer wrapper, so it is null when the key is absent, and unboxing it into an int would
     * throw NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("shortCode")
    @Expose
    private String shortCode;
    /**
     * Read from the key type_description, with an underscore, unlike the camel-case keys around
     * it.
     */
    @SerializedName("type_description")
    @Expose
    private String typeDescription;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("documentID")
    @Expose
    private String documentID;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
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

    public Object getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(Object createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    public Object getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Object createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Integer getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Integer modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns typeDescription passed through DisplayUtils.fromHtml rather than the raw string,
     * unlike the sibling lookup classes, which return their description unchanged; what a null
     * typeDescription produces depends on DisplayUtils.
     */
    @Override
    public String toString() {
        return DisplayUtils.fromHtml(typeDescription);
    }
}
