/*
 * Gson-mapped record for one incident sub-category: its ids, parent category id, description,
 * ordering values, a checked flag and a list of child items read from the JSON key
 * link_sub_details. Plain getters and setters expose each field, and getAnalysisChildItemById
 * searches the child list for one id.
 */
package com.lanrotra.gearsqhse.models.offline.form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class IncidentCreateSubCategory {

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

    @SerializedName("sortOrder")
    @Expose
    private Integer sortOrder;

    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemId;

    /**
     * Starts as false, so an object built with the no-arg constructor, or parsed from JSON without
     * this key, reads as unchecked rather than null.
     */
    @SerializedName("isChecked")
    @Expose
    private Boolean isChecked=false;

    /**
     * Initialized empty so the loop in getAnalysisChildItemById works on a fresh object; the JSON
     * key link_sub_details differs from the field name and is what incoming data must use.
     */
    @Expose
    @SerializedName("link_sub_details")
    private List<AnalysisChildItem> analysisChildItems = new ArrayList<>();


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

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public Integer getDocumentSystemId() {
        return documentSystemId;
    }

    public void setDocumentSystemId(Integer documentSystemId) {
        this.documentSystemId = documentSystemId;
    }

    public List<AnalysisChildItem> getAnalysisChildItems() {
        return analysisChildItems;
    }

    /**
     * Stores the given list itself; passing null makes a later getAnalysisChildItemById call throw
     * NullPointerException when it iterates.
     */
    public void setAnalysisChildItems(List<AnalysisChildItem> analysisChildItems) {
        this.analysisChildItems = analysisChildItems;
    }

    /**
     * Linear scan that returns the first child whose id equals selectedId, or null when none
     * matches; with child ids 4, 7, 7 and selectedId 7 it returns the earlier of the two 7s.
     */
    public AnalysisChildItem getAnalysisChildItemById(int selectedId) {
        for (AnalysisChildItem analysisChildItem : getAnalysisChildItems()) {
            if (analysisChildItem.getId() == selectedId) {
                return analysisChildItem;
            }
        }
        return null;
    }
}
