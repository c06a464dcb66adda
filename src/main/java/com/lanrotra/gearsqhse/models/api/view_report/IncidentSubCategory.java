/*
 * Binds one subcategory row from JSON and acts as a non-header item built on AnalysisIncidentItem.
 * It carries a main_category_id, and Data.getSelectedTypeOfRiskId reads its masterID, isChecked
 * and id.
 */
package com.lanrotra.gearsqhse.models.api.view_report;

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
     * An Integer flag. Data.getSelectedTypeOfRiskId counts an entry as selected only when this
     * equals 1.
     */
    @SerializedName("isChecked")
    @Expose
    private Integer isChecked;
    /**
     * Typed Object, so its runtime type follows the JSON value; a number arrives as a Double under
     * Gson's default handling.
     */
    @SerializedName("reportSystemID")
    @Expose
    private Object reportSystemID;
    @SerializedName("linkCategoryID")
    @Expose
    private Integer linkCategoryID;
    @SerializedName("isTitle")
    @Expose
    private Integer isTitle;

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

    public Integer getLinkCategoryID() {
        return linkCategoryID;
    }

    public void setLinkCategoryID(Integer linkCategoryID) {
        this.linkCategoryID = linkCategoryID;
    }

    public Integer getIsTitle() {
        return isTitle;
    }

    public void setIsTitle(Integer isTitle) {
        this.isTitle = isTitle;
    }

    /**
     * Returns this instance, so code holding the base type can recover the subcategory by casting.
     */
    @Override
    public Object getObject() {
        return this;
    }

    /**
     * Fixed at false, the opposite of IncidentCategory, so a subcategory is never reported as a
     * header.
     */
    @Override
    public boolean isHeader() {
        return false;
    }
}
