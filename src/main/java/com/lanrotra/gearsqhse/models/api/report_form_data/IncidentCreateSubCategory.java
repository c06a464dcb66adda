/*
 * Carries one sub-category row from the API, with its nested child items, and converts it into the
 * offline model of the same name. Gson fills the fields from JSON. toOfflineAnalysisItem then
 * copies each scalar field, converts each child through toOfflineAnalysisChildItem in list order,
 * and sets the document system ID that the caller passes in, because this API class has no such
 * field.
 */
package com.lanrotra.gearsqhse.models.api.report_form_data;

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
    @SerializedName("masterID")
    @Expose
    private Integer masterID;
    @SerializedName("sub_category_description")
    @Expose
    private String subCategoryDescription;
    @SerializedName("sortOrder")
    @Expose
    private Integer sortOrder;
    /**
     * Starts false and stays false when the JSON has no isChecked key, because Gson creates the
     * object through the implicit no-arg constructor, so this initializer runs.
     */
    @SerializedName("isChecked")
    @Expose
    private Boolean isChecked = false;
    /**
     * Filled from the key link_sub_details. The empty-list initializer lets the conversion loop
     * run zero times when that key is absent, but passing null to setAnalysisChildItems would make
     * that loop throw.
     */
    @SerializedName("link_sub_details")
    @Expose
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

    public List<AnalysisChildItem> getAnalysisChildItems() {
        return analysisChildItems;
    }

    public void setAnalysisChildItems(List<AnalysisChildItem> analysisChildItems) {
        this.analysisChildItems = analysisChildItems;
    }

    /**
     * The names are fully qualified because the offline classes have the same simple names as this
     * class and as AnalysisChildItem. For example, an item with two children and documentSystemID
     * 5 yields an offline item holding a new list with the two converted children in their
     * original order, plus document system ID 5.
     */
    public com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory toOfflineAnalysisItem(int documentSystemID) {

        com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory item = new com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory();
        item.setId(getId());
        item.setMainCategoryId(getMainCategoryId());
        item.setSubCategoryDescription(getSubCategoryDescription());
        item.setMasterID(getMasterID());
        item.setSortOrder(getSortOrder());
        item.setChecked(getChecked());
        List<com.lanrotra.gearsqhse.models.offline.form_data.AnalysisChildItem> analysisOfflineChildItems = new ArrayList<>();
        for (AnalysisChildItem child : getAnalysisChildItems()) {
            analysisOfflineChildItems.add(child.toOfflineAnalysisChildItem());
        }

        item.setAnalysisChildItems(analysisOfflineChildItems);

        item.setDocumentSystemId(documentSystemID);

        return item;

    }

}
