/*
 * Holds one attachment record read from a JSON API response, with each field filled by Gson under
 * the key named in its @SerializedName annotation. A key absent from the JSON leaves its field
 * null, so any getter can return null, and unboxing an Integer getter into an int then throws
 * NullPointerException. @Expose only matters to a Gson instance built to skip fields without it,
 * and every field here carries it. The getters and setters hold no logic, so the object simply
 * carries parsed values to whatever code reads them.
 */
package com.lanrotra.gearsqhse.models.api.attachments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Integer rather than int, so a missing or null key stays null instead of turning into 0.
     */
    @SerializedName("attachmentID")
    @Expose
    private Integer attachmentID;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("fileName")
    @Expose
    private String fileName;
    /**
     * Kept as raw text. Nothing here parses it, so whatever format the server sends passes through
     * unchanged and must be parsed before any date comparison.
     */
    @SerializedName("uploadedDate")
    @Expose
    private String uploadedDate;
    @SerializedName("masterID")
    @Expose
    private Integer masterID;
    /**
     * A numeric flag, not a boolean: compare the number, and check for null before unboxing.
     */
    @SerializedName("isFolderYN")
    @Expose
    private Integer isFolderYN;
    /**
     * Parsed as a 32-bit Integer, so Gson rejects a JSON number above 2147483647 with a
     * JsonSyntaxException that aborts parsing of the whole response.
     */
    @SerializedName("fileSize")
    @Expose
    private Integer fileSize;
    @SerializedName("ext")
    @Expose
    private String ext;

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
    /**
     * Typed Object, so Gson stores whatever the key holds: a String for text, a Double for any
     * number (an id of 7 arrives as 7.0), a map or list for nested JSON, or null. Check the type
     * before casting.
     */
    @SerializedName("deletedEmployeeSystemID")
    @Expose
    private Object deletedEmployeeSystemID;
    /**
     * Handled the same way as deletedEmployeeSystemID: a date string arrives as a plain String and
     * is not turned into a date type.
     */
    @SerializedName("deletedDate")
    @Expose
    private Object deletedDate;
    @SerializedName("pathFileName")
    @Expose
    private String pathFileName;
    @SerializedName("expiryDate")
    @Expose
    private Object expiryDate;

    public Integer getAttachmentID() {
        return attachmentID;
    }

    public void setAttachmentID(Integer attachmentID) {
        this.attachmentID = attachmentID;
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

    public Object getDeletedEmployeeSystemID() {
        return deletedEmployeeSystemID;
    }

    public void setDeletedEmployeeSystemID(Object deletedEmployeeSystemID) {
        this.deletedEmployeeSystemID = deletedEmployeeSystemID;
    }

    public Object getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Object deletedDate) {
        this.deletedDate = deletedDate;
    }

    public String getPathFileName() {
        return pathFileName;
    }

    public void setPathFileName(String pathFileName) {
        this.pathFileName = pathFileName;
    }

    public Object getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Object expiryDate) {
        this.expiryDate = expiryDate;
    }


    /**
     * Declared after the accessors, but Gson binds fields by key name, so their position in the
     * class has no effect on parsing.
     */
    @SerializedName("uploadedByEmployeeSystemID")
    @Expose
    private Integer uploadedByEmployeeSystemID;

    public Integer getUploadedByEmployeeSystemID() {
        return uploadedByEmployeeSystemID;
    }

    public void setUploadedByEmployeeSystemID(Integer uploadedByEmployeeSystemID) {
        this.uploadedByEmployeeSystemID = uploadedByEmployeeSystemID;
    }
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }
}
