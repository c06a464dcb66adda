/*
 * Holds the fields of an approval submission as a Gson-mapped bean: each private field is bound to
 * a JSON key by @SerializedName and marked @Expose, and plain getters and setters read and write
 * it with no checks or conversions.
 */
package com.lanrotra.gearsqhse.models.payloads.approvals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class  SubmitApprovalPayload {

    /**
     * The id is a String while documentSystemID is an Integer, so Gson writes id as a quoted JSON
     * string and the system id as a number.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("documentSystemCode")
    @Expose
    private String documentSystemCode;
    /**
     * Boxed Integer, so an unset level stays null; a default Gson then omits the levelOrder key
     * rather than sending 0.
     */
    @SerializedName("levelOrder")
    @Expose
    private Integer levelOrder;
    @SerializedName("rejectedComment")
    @Expose
    private String rejectedComment;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public String getDocumentSystemCode() {
        return documentSystemCode;
    }

    public void setDocumentSystemCode(String documentSystemCode) {
        this.documentSystemCode = documentSystemCode;
    }

    public Integer getLevelOrder() {
        return levelOrder;
    }

    public void setLevelOrder(Integer levelOrder) {
        this.levelOrder = levelOrder;
    }

    public String getRejectedComment() {
        return rejectedComment;
    }

    public void setRejectedComment(String rejectedComment) {
        this.rejectedComment = rejectedComment;
    }

}
