/*
 * Holds one sub-category entry, carrying a main-category id alongside its own id, with Gson
 * binding each field to the JSON key in its annotation. Getters and setters pass values through
 * unchanged.
 */
package com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncidentSubCategory {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The snake-case key main_category_id binds to the camel-case field through the annotation.
     */
    @SerializedName("main_category_id")
    @Expose
    private Integer mainCategoryId;
    @SerializedName("sub_category_description")
    @Expose
    private String subCategoryDescription;
    @SerializedName("masterID")
    @Expose
    private Integer masterID;
    /**
     * The checked state is an Integer, so a JSON boolean makes Gson fail. A missing key leaves
     * null, which throws on unboxing.
     */
    @SerializedName("isChecked")
    @Expose
    private Integer isChecked;
    /**
     * Typed Object, so a number arrives as a Double (15 becomes 15.0), and null stays null.
     */
    @SerializedName("reportSystemID")
    @Expose
    private Object reportSystemID;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMainCategoryId() {
        return mainCategoryId;
    }

    public void setMainCategoryId(Integer mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    public String getSubCategoryDescription() {
        return subCategoryDescription;
    }

    public void setSubCategoryDescription(String subCategoryDescription) {
        this.subCategoryDescription = subCategoryDescription;
    }

    public Integer getMasterID() {
        return masterID;
    }

    public void setMasterID(Integer masterID) {
        this.masterID = masterID;
    }

    public Integer getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(Integer isChecked) {
        this.isChecked = isChecked;
    }

    public Object getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(Object reportSystemID) {
        this.reportSystemID = reportSystemID;
    }
}
