/*
 * Holds one record of an approvals list as Gson parses it. Each field is bound to the JSON key in
 * its @SerializedName, and @Expose marks it for a Gson instance built to skip unmarked fields.
 * Values are stored as received, mostly as strings, with approvedYN, rejectedYN and the row index
 * as boxed Integers. The class has no logic beyond getters and setters. The row index has two
 * getter/setter pairs that read and write the same field, so callers may use either spelling.
 */
package com.lanrotra.gearsqhse.models.api.approvals.non_conformance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument one and
 * then sets the fields directly. Any key missing from the JSON leaves its field null.
 */
public class Datum {

    /**
     * Kept as a String even when the server sends a number, so comparisons against it must be
     * string comparisons.
     */
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Typed String here, while the Action model in the details package types its documentSystemID
     * as Integer. Values moved between the two need converting.
     */
    @SerializedName("documentSystemID")
    @Expose
    private String documentSystemID;
    @SerializedName("companySystemID")
    @Expose
    private String companySystemID;
    @SerializedName("companyID")
    @Expose
    private String companyID;

    @SerializedName("approverEmpID")
    @Expose
    private String approverEmpID;

    @SerializedName("documentCode")
    @Expose
    private String documentCode;
    @SerializedName("levelOrder")
    @Expose
    private String levelOrder;
    @SerializedName("approverEmpSysID")
    @Expose
    private String approverEmpSysID;

    /**
     * Boxed Integer rather than int, so an absent or null key gives null. Unboxing it, for example
     * with approvedYN == 1, throws NullPointerException in that case.
     */
    @SerializedName("approvedYN")
    @Expose
    private Integer approvedYN;

    /**
     * Stored as the raw text from the server. Nothing in this class parses or validates the date
     * format.
     */
    @SerializedName("approvedDate")
    @Expose
    private String approvedDate;

    /**
     * Same boxed-null rule as approvedYN: check for null before comparing it to an int.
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
    @SerializedName("documentID")
    @Expose
    private String documentID;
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

    /**
     * The JSON key DT_Row_Index differs from the Java name, so only the annotation links them.
     * Renaming the key string would leave this field null after parsing.
     */
    @SerializedName("DT_Row_Index")
    @Expose
    private Integer dTRowIndex;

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
     * The matching getter sits near the end of the class. Only the accessor order differs; the
     * behaviour is the same as the other pairs.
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

    /**
     * Reads documentSystemCode, which is declared further down. Java fields are visible throughout
     * the class whatever their position, and Gson binds them by annotation, not by order.
     */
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

    /**
     * Declared after its accessors but mapped like the other fields. Moving it up would change
     * nothing at runtime.
     */
    @SerializedName("documentSystemCode")
    @Expose
    private String documentSystemCode;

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
     * getDTRowIndex and getdTRowIndex both return this one field. A value set through either
     * setter is seen by both getters.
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
     * Second accessor pair for dTRowIndex, identical in effect to getDTRowIndex and setDTRowIndex.
     */
    public Integer getdTRowIndex() {
        return dTRowIndex;
    }

    public void setdTRowIndex(Integer dTRowIndex) {
        this.dTRowIndex = dTRowIndex;
    }
}
