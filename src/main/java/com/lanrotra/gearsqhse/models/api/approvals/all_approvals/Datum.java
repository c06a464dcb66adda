/*
 * Holds one approval record from an all-approvals API response as a plain Gson data object. Each
 * field is filled from the JSON key named in its @SerializedName, and the getters and setters only
 * read and write those fields, with no checks or conversion. Most values arrive as strings,
 * including the dates and the timestamp, which are kept unparsed. Three fields are boxed Integers.
 */
package com.lanrotra.gearsqhse.models.api.approvals.all_approvals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("companySystemID")
    @Expose
    private String companySystemID;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("documentSystemID")
    @Expose
    private String documentSystemID;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("documentSystemCode")
    @Expose
    private String documentSystemCode;
    @SerializedName("documentCode")
    @Expose
    private String documentCode;
    /**
     * Held as a String even though the name suggests an order, so any numeric comparison needs an
     * explicit parse by the caller.
     */
    @SerializedName("levelOrder")
    @Expose
    private String levelOrder;
    @SerializedName("approverEmpSysID")
    @Expose
    private String approverEmpSysID;
    /**
     * This is a boxed Integer rather than an int. When the key is missing or JSON null, Gson
     * leaves it null, so a caller writing getApprovedYN() == 1 on such a record gets a
     * NullPointerException from unboxing.
     */
    @SerializedName("approvedYN")
    @Expose
    private Integer approvedYN;
    /**
     * Kept as the raw string from the response, and no date format is parsed or validated here.
     * The same holds for rejectedDate and timestamp.
     */
    @SerializedName("approvedDate")
    @Expose
    private String approvedDate;
    /**
     * This is also a boxed Integer, with the same null rule as approvedYN when the key is absent.
     */
    @SerializedName("rejectedYN")
    @Expose
    private Integer rejectedYN;
    @SerializedName("rejectedComment")
    @Expose
    private String rejectedComment;
    @SerializedName("rejectedDate")
    @Expose
    private String rejectedDate;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    @SerializedName("alpha2Code")
    @Expose
    private String alpha2Code;
    @SerializedName("locationName")
    @Expose
    private String locationName;
    @SerializedName("subCode")
    @Expose
    private String subCode;
    @SerializedName("levelOneApproved")
    @Expose
    private String levelOneApproved;
    @SerializedName("DT_Row_Index")
    @Expose
    private Integer dTRowIndex;
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * This field is mapped like the others. Its setter sits among the company accessors and its
     * getter near the end of the class.
     */
    @SerializedName("approverEmpID")
    @Expose
    private String approverEmpID;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(String companySystemID) {
        this.companySystemID = companySystemID;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    /**
     * This is the setter for approverEmpID. The matching getter, getApproverEmpID, appears further
     * down.
     */
    public void setApproverEmpID(String approverEmpID) {
        this.approverEmpID = approverEmpID;
    }

    public String getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(String documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public String getDocumentSystemCode() {
        return documentSystemCode;
    }

    public void setDocumentSystemCode(String documentSystemCode) {
        this.documentSystemCode = documentSystemCode;
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public String getLevelOrder() {
        return levelOrder;
    }

    public void setLevelOrder(String levelOrder) {
        this.levelOrder = levelOrder;
    }

    public String getApproverEmpSysID() {
        return approverEmpSysID;
    }

    public void setApproverEmpSysID(String approverEmpSysID) {
        this.approverEmpSysID = approverEmpSysID;
    }

    public Integer getApprovedYN() {
        return approvedYN;
    }

    public void setApprovedYN(Integer approvedYN) {
        this.approvedYN = approvedYN;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public Integer getRejectedYN() {
        return rejectedYN;
    }

    public void setRejectedYN(Integer rejectedYN) {
        this.rejectedYN = rejectedYN;
    }

    public String getRejectedComment() {
        return rejectedComment;
    }

    public void setRejectedComment(String rejectedComment) {
        this.rejectedComment = rejectedComment;
    }

    public String getRejectedDate() {
        return rejectedDate;
    }

    public void setRejectedDate(String rejectedDate) {
        this.rejectedDate = rejectedDate;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getAlpha2Code() {
        return alpha2Code;
    }

    public void setAlpha2Code(String alpha2Code) {
        this.alpha2Code = alpha2Code;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getLevelOneApproved() {
        return levelOneApproved;
    }

    public void setLevelOneApproved(String levelOneApproved) {
        this.levelOneApproved = levelOneApproved;
    }

    /**
     * getDTRowIndex/setDTRowIndex and getdTRowIndex/setdTRowIndex all use the single dTRowIndex
     * field. A value set through either pair is returned by both getters.
     */
    public Integer getDTRowIndex() {
        return dTRowIndex;
    }

    public void setDTRowIndex(Integer dTRowIndex) {
        this.dTRowIndex = dTRowIndex;
    }

    public String getApproverEmpID() {
        return approverEmpID;
    }

    /**
     * By default Gson fills fields directly by reflection, not through these methods. Neither
     * accessor pair changes what deserialization writes into dTRowIndex.
     */
    public Integer getdTRowIndex() {
        return dTRowIndex;
    }

    public void setdTRowIndex(Integer dTRowIndex) {
        this.dTRowIndex = dTRowIndex;
    }
}
