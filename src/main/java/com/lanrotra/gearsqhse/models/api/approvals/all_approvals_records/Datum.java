/*
 * Holds one approval record as Gson builds it from the approvals list response. Each field is
 * filled from the JSON key named in its @SerializedName, and the getters and setters only read and
 * write those fields, with no conversion or checks. Every number is a boxed Integer, so a key that
 * is absent or null in the JSON leaves the field null, and unboxing that into an int would throw.
 */
package com.lanrotra.gearsqhse.models.api.approvals.all_approvals_records;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("documentSystemCode")
    @Expose
    private Integer documentSystemCode;
    @SerializedName("documentCode")
    @Expose
    private String documentCode;
    /**
     * Stored exactly as sent; nothing in this class sorts records by this level or checks its
     * range.
     */
    @SerializedName("levelOrder")
    @Expose
    private Integer levelOrder;
    @SerializedName("approverEmpSysID")
    @Expose
    private Integer approverEmpSysID;
    @SerializedName("approverEmpID")
    @Expose
    private String approverEmpID;
    /**
     * The approval and rejection flags are raw Integers that this class never reads, so any
     * meaning of their values lies with the caller. Nothing here checks the two flags against each
     * other.
     */
    @SerializedName("approvedYN")
    @Expose
    private Integer approvedYN;
    /**
     * The dates and the timestamp stay as unparsed strings, so formatting or comparing them is
     * left to the caller.
     */
    @SerializedName("approvedDate")
    @Expose
    private String approvedDate;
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
    /**
     * The approve_by key holds a nested object that Gson builds as ApproveBy; if the key is
     * missing, this field stays null.
     */
    @SerializedName("approve_by")
    @Expose
    private ApproveBy approveBy;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public Integer getDocumentSystemCode() {
        return documentSystemCode;
    }

    public void setDocumentSystemCode(Integer documentSystemCode) {
        this.documentSystemCode = documentSystemCode;
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public Integer getLevelOrder() {
        return levelOrder;
    }

    public void setLevelOrder(Integer levelOrder) {
        this.levelOrder = levelOrder;
    }

    public Integer getApproverEmpSysID() {
        return approverEmpSysID;
    }

    public void setApproverEmpSysID(Integer approverEmpSysID) {
        this.approverEmpSysID = approverEmpSysID;
    }

    public String getApproverEmpID() {
        return approverEmpID;
    }

    public void setApproverEmpID(String approverEmpID) {
        this.approverEmpID = approverEmpID;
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

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this record.
     */
    public ApproveBy getApproveBy() {
        return approveBy;
    }

    public void setApproveBy(ApproveBy approveBy) {
        this.approveBy = approveBy;
    }

}
