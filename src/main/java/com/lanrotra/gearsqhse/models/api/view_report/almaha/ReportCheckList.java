/*
 * Holds one checklist entry of a report in the shape Gson reads and writes. Each annotated field
 * takes the JSON property with the same name, and the getters and setters pass values through
 * unchanged. The checklist-type field has no annotations. It is set by calling code rather than by
 * a matching JSON key whenever Gson is built to exclude fields without @Expose.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.lanrotra.gearsqhse.models.misc.AlMahaInspectionChecklistType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportCheckList {

    /**
     * Numeric fields are boxed Integers, so a key missing from the JSON leaves null. Unboxing such
     * a value into an int throws a NullPointerException.
     */
    @SerializedName("criteriaID")
    @Expose
    private Integer criteriaID;
    @SerializedName("categoryID")
    @Expose
    private Integer categoryID;
    @SerializedName("criteriaDescription")
    @Expose
    private String criteriaDescription;
    @SerializedName("criteriaDescriptionOne")
    @Expose
    private String criteriaDescriptionOne;
    @SerializedName("segmentID")
    @Expose
    private Integer segmentID;
    /**
     * Held as a number, not a boolean, because it is read directly from a numeric JSON value.
     */
    @SerializedName("isTitle")
    @Expose
    private Integer isTitle;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("inputType")
    @Expose
    private Integer inputType;
    @SerializedName("imageURL")
    @Expose
    private String imageURL;
    /**
     * Typed as Object, so Gson picks the runtime type from the JSON shape. An object becomes a
     * map, an array becomes a list, a number becomes a Double and text becomes a String. Callers
     * must check the type before casting.
     */
    @SerializedName("criteriaDropdown")
    @Expose
    private Object criteriaDropdown;
    @SerializedName("criteriaRadioValue")
    @Expose
    private Integer criteriaRadioValue;
    @SerializedName("criteriaRadioValueOne")
    @Expose
    private Integer criteriaRadioValueOne;
    @SerializedName("criteriaComment")
    @Expose
    private String criteriaComment;
    @SerializedName("criteriaCommentOne")
    @Expose
    private String criteriaCommentOne;
    @SerializedName("criteriaCommentTwo")
    @Expose
    private String criteriaCommentTwo;

    private AlMahaInspectionChecklistType alMahaInspectionChecklistType;

    public Integer getCriteriaID() {
        return criteriaID;
    }

    public void setCriteriaID(Integer criteriaID) {
        this.criteriaID = criteriaID;
    }

    public Integer getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public String getCriteriaDescription() {
        return criteriaDescription;
    }

    public void setCriteriaDescription(String criteriaDescription) {
        this.criteriaDescription = criteriaDescription;
    }

    public String getCriteriaDescriptionOne() {
        return criteriaDescriptionOne;
    }

    public void setCriteriaDescriptionOne(String criteriaDescriptionOne) {
        this.criteriaDescriptionOne = criteriaDescriptionOne;
    }

    public Integer getSegmentID() {
        return segmentID;
    }

    public void setSegmentID(Integer segmentID) {
        this.segmentID = segmentID;
    }

    /**
     * Returns the raw number, possibly null, so callers comparing it to a flag value should handle
     * the null case first.
     */
    public Integer getIsTitle() {
        return isTitle;
    }

    public void setIsTitle(Integer isTitle) {
        this.isTitle = isTitle;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getInputType() {
        return inputType;
    }

    public void setInputType(Integer inputType) {
        this.inputType = inputType;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    /**
     * May return null, a map, a list or a scalar, depending on the payload last parsed or set.
     */
    public Object getCriteriaDropdown() {
        return criteriaDropdown;
    }

    public void setCriteriaDropdown(Object criteriaDropdown) {
        this.criteriaDropdown = criteriaDropdown;
    }

    public Integer getCriteriaRadioValue() {
        return criteriaRadioValue;
    }

    public void setCriteriaRadioValue(Integer criteriaRadioValue) {
        this.criteriaRadioValue = criteriaRadioValue;
    }

    public Integer getCriteriaRadioValueOne() {
        return criteriaRadioValueOne;
    }

    public void setCriteriaRadioValueOne(Integer criteriaRadioValueOne) {
        this.criteriaRadioValueOne = criteriaRadioValueOne;
    }

    public String getCriteriaComment() {
        return criteriaComment;
    }

    public void setCriteriaComment(String criteriaComment) {
        this.criteriaComment = criteriaComment;
    }

    public String getCriteriaCommentOne() {
        return criteriaCommentOne;
    }

    public void setCriteriaCommentOne(String criteriaCommentOne) {
        this.criteriaCommentOne = criteriaCommentOne;
    }

    public String getCriteriaCommentTwo() {
        return criteriaCommentTwo;
    }

    public void setCriteriaCommentTwo(String criteriaCommentTwo) {
        this.criteriaCommentTwo = criteriaCommentTwo;
    }

    /**
     * Null until the setter is called, because JSON parsing does not fill this field under an
     * expose-only Gson configuration.
     */
    public AlMahaInspectionChecklistType getAlMahaInspectionChecklistType() {
        return alMahaInspectionChecklistType;
    }

    /**
     * Returns this object so a caller can tag a parsed entry and pass it on in one expression. The
     * other setters return nothing.
     */
    public ReportCheckList setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType alMahaInspectionChecklistType) {
        this.alMahaInspectionChecklistType = alMahaInspectionChecklistType;
        return this;
    }
}
