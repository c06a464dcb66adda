/*
 * Holds one attachment record as Gson reads it from or writes it to JSON, where each field's
 * @SerializedName gives the exact JSON key, so renaming a Java field alone does not change the
 * keys. The class has only plain accessors and no logic, so values pass through unchanged. Dates
 * and timestamps stay as the strings received, ids and flags are boxed Integers that stay null
 * when their key is absent, and expiryDate is left untyped so any JSON shape can land there.
 */
package com.lanrotra.gearsqhse.models.api.view_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PwJraAttached {

    @SerializedName("attachmentID")
    @Expose
    private Integer attachmentID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("fileName")
    @Expose
    private String fileName;
    @SerializedName("uploadedByEmployeeSystemID")
    @Expose
    private Integer uploadedByEmployeeSystemID;
    /**
     * Kept as the raw JSON string with no date parsing or format check here, so code that compares
     * or orders by it must parse it first.
     */
    @SerializedName("uploadedDate")
    @Expose
    private String uploadedDate;
    @SerializedName("masterID")
    @Expose
    private Integer masterID;
    /**
     * Boxed, so a missing key yields null rather than 0; this class gives the flag's numbers no
     * meaning, and unboxing a null into int throws NullPointerException.
     */
    @SerializedName("isFolderYN")
    @Expose
    private Integer isFolderYN;
    /**
     * Read as an int, so a JSON number beyond the int range or with a fractional part makes Gson
     * fail to parse the whole record.
     */
    @SerializedName("fileSize")
    @Expose
    private Integer fileSize;
    @SerializedName("ext")
    @Expose
    private String ext;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("uploadedByEmpName")
    @Expose
    private String uploadedByEmpName;
    @SerializedName("isDeletedYN")
    @Expose
    private Integer isDeletedYN;
    @SerializedName("deletedEmployeeSystemID")
    @Expose
    private Integer deletedEmployeeSystemID;
    @SerializedName("deletedDate")
    @Expose
    private String deletedDate;
    /**
     * Stored as received and not built from path or fileName here, so changing either of those
     * through its setter leaves this value as it was.
     */
    @SerializedName("pathFileName")
    @Expose
    private String pathFileName;
    /**
     * Declared as Object, so with Gson's default settings it receives whatever the JSON holds:
     * null, a String, a Double for any number, a List for an array or a Map for an object.
     */
    @SerializedName("expiryDate")
    @Expose
    private Object expiryDate;
    @SerializedName("url")
    @Expose
    private String url;

    public Integer getAttachmentID() {
        return attachmentID;
    }

    public void setAttachmentID(Integer attachmentID) {
        this.attachmentID = attachmentID;
    }

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getUploadedByEmployeeSystemID() {
        return uploadedByEmployeeSystemID;
    }

    public void setUploadedByEmployeeSystemID(Integer uploadedByEmployeeSystemID) {
        this.uploadedByEmployeeSystemID = uploadedByEmployeeSystemID;
    }

    public String getUploadedDate() {
        return uploadedDate;
    }

    public void setUploadedDate(String uploadedDate) {
        this.uploadedDate = uploadedDate;
    }

    public Integer getMasterID() {
        return masterID;
    }

    public void setMasterID(Integer masterID) {
        this.masterID = masterID;
    }

    public Integer getIsFolderYN() {
        return isFolderYN;
    }

    public void setIsFolderYN(Integer isFolderYN) {
        this.isFolderYN = isFolderYN;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUploadedByEmpName() {
        return uploadedByEmpName;
    }

    public void setUploadedByEmpName(String uploadedByEmpName) {
        this.uploadedByEmpName = uploadedByEmpName;
    }

    public Integer getIsDeletedYN() {
        return isDeletedYN;
    }

    public void setIsDeletedYN(Integer isDeletedYN) {
        this.isDeletedYN = isDeletedYN;
    }

    public Integer getDeletedEmployeeSystemID() {
        return deletedEmployeeSystemID;
    }

    public void setDeletedEmployeeSystemID(Integer deletedEmployeeSystemID) {
        this.deletedEmployeeSystemID = deletedEmployeeSystemID;
    }

    public String getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(String deletedDate) {
        this.deletedDate = deletedDate;
    }

    public String getPathFileName() {
        return pathFileName;
    }

    public void setPathFileName(String pathFileName) {
        this.pathFileName = pathFileName;
    }

    /**
     * The class of the returned value depends on the JSON that was parsed, so check its runtime
     * type before casting.
     */
    public Object getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Object expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
