/*
 * Holds one incident sub-category that Gson fills from JSON through the @SerializedName keys. It
 * acts as a non-header AnalysisIncidentItem: getObject returns this instance and isHeader always
 * returns false, the opposite of IncidentCategory.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.lanrotra.gearsqhse.models.ui.AnalysisIncidentItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncidentSubCategory extends AnalysisIncidentItem {

    @SerializedName("id")
    @Expose
    private Integer id;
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
     * Kept as the raw Integer from the JSON and null when the key is absent. A test such as
     * getIsChecked() == 1 unboxes the value and throws NullPointerException on null, so guard
     * against null first.
     */
    @SerializedName("isChecked")
    @Expose
    private Integer isChecked;
    /**
     * Because the field is typed Object, a numeric id arrives as a Double (42 → 42.0), and JSON
     * null leaves it null.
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

    @Override
    public Object getObject() {
        return this;
    }

    @Override
    public boolean isHeader() {
        return false;
    }
}
