/*
 * Gson model of one analysis sub-item, including whether it is checked and whether it is a title
 * row, with a converter that copies it into the offline model of the same simple name.
 */
package com.lanrotra.gearsqhse.models.api.report_form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnalysisChildItem {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("main_category_id")
    @Expose
    private Integer mainCategoryId;
    /**
     * The JSON key is sub_category_description, while the field and its accessors use the shorter
     * name description.
     */
    @SerializedName("sub_category_description")
    @Expose
    private String description;
    @SerializedName("masterID")
    @Expose
    private Integer masterId;

    /**
     * Starts at 0, so an item whose payload has no isChecked key reads as unchecked, but an
     * explicit JSON null still overwrites it with null.
     */
    @SerializedName("isChecked")
    @Expose
    private Integer isChecked = 0;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(Integer isChecked) {
        this.isChecked = isChecked;
    }

    public Integer getMasterId() {
        return masterId;
    }

    public void setMasterId(Integer masterId) {
        this.masterId = masterId;
    }

    public Integer getIsTitle() {
        return isTitle;
    }

    public void setIsTitle(Integer isTitle) {
        this.isTitle = isTitle;
    }

    /**
     * Builds a new offline item and copies all six fields across one by one, and the fully
     * qualified name is needed because both classes are called AnalysisChildItem. A field added to
     * this class must also be copied here, or it is lost on conversion.
     */
    public com.lanrotra.gearsqhse.models.offline.form_data.AnalysisChildItem toOfflineAnalysisChildItem() {

        com.lanrotra.gearsqhse.models.offline.form_data.AnalysisChildItem analysisChildItem = new com.lanrotra.gearsqhse.models.offline.form_data.AnalysisChildItem();
        analysisChildItem.setId(id);
        analysisChildItem.setMainCategoryId(mainCategoryId);
        analysisChildItem.setDescription(description);
        analysisChildItem.setMasterId(masterId);
        analysisChildItem.setIsTitle(isTitle);
        analysisChildItem.setIsChecked(isChecked);
        return analysisChildItem;
    }
}
