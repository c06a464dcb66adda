/*
 * Holds one item record bound by Gson from JSON: template, category and detail-template IDs, a
 * description, an input type, an ordering number, a check flag, a comment and the employee ID,
 * each read from the key named in its annotation. Gson fills the fields by reflection; the getters
 * and setters only read and assign them, and absent keys leave fields null.
 */
package com.lanrotra.gearsqhse.models.api.hse_passport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MedicalDetail {
    @SerializedName("templateID")
    @Expose
    private Integer templateID;
    @SerializedName("categoryID")
    @Expose
    private Integer categoryID;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("inputType")
    @Expose
    private Integer inputType;
    @SerializedName("numberingOrder")
    @Expose
    private Integer numberingOrder;
    /**
     * The check flag is an Integer, so a JSON true/false in this key makes Gson fail the whole
     * parse.
     */
    @SerializedName("isChecked")
    @Expose
    private Integer isChecked;
    @SerializedName("criteriaComment")
    @Expose
    private String criteriaComment;
    @SerializedName("employeeSystemID")
    @Expose
    private Integer employeeSystemID;

    /**
     * These accessors come before the detailTemplateID field they use. Java allows a field to be
     * referenced before its declaration inside methods.
     */
    public Integer getDetailTemplateID() {
        return detailTemplateID;
    }

    public void setDetailTemplateID(Integer detailTemplateID) {
        this.detailTemplateID = detailTemplateID;
    }
    public Integer getEmployeeSystemID() {
        return employeeSystemID;
    }

    public void setEmployeeSystemID(Integer employeeSystemID) {
        this.employeeSystemID = employeeSystemID;
    }
    /**
     * Gson binds a field by its annotation, not by where it sits in the class, so declaring it
     * after the accessors does not change how it is read.
     */
    @SerializedName("detailTemplateID")
    @Expose
    private Integer detailTemplateID;

    public Integer getTemplateID() {
        return templateID;
    }

    public void setTemplateID(Integer templateID) {
        this.templateID = templateID;
    }

    public Integer getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getInputType() {
        return inputType;
    }

    public void setInputType(Integer inputType) {
        this.inputType = inputType;
    }

    public Integer getNumberingOrder() {
        return numberingOrder;
    }

    public void setNumberingOrder(Integer numberingOrder) {
        this.numberingOrder = numberingOrder;
    }

    public Integer getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(Integer isChecked) {
        this.isChecked = isChecked;
    }

    public String getCriteriaComment() {
        return criteriaComment;
    }

    public void setCriteriaComment(String criteriaComment) {
        this.criteriaComment = criteriaComment;
    }
}
