/*
 * Mutable holder that the offline form fills through its setters and reads back through its
 * getters, and that Gson writes out as JSON and reads in again. Each field maps to the key named
 * in its @SerializedName. Renaming a Java field is harmless, but changing a key string stops JSON
 * written under the old key from being read back into that field.
 */
package com.lanrotra.gearsqhse.models.offline.reports.inspection_report;

import com.lanrotra.gearsqhse.models.offline.form_data.Department;
import com.lanrotra.gearsqhse.models.offline.form_data.Location;
import com.lanrotra.gearsqhse.models.offline.form_data.Region;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveActionAlMaha;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Inspection report data nested inside OfflineReport. Department, region and location are held
 * as whole form data objects, not ids. The corrective actions start as an empty list.
 */
public class OfflineInspectionReport {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Boxed Integer, so it stays null until it is set or read from JSON, and a caller that unboxes
     * it must check for null first.
     */
    @SerializedName("inspectionType")
    @Expose
    private Integer inspectionType;
    /**
     * Holds the whole picked Department, so the JSON embeds its id and value keys rather than only
     * an id.
     */
    @SerializedName("department")
    @Expose
    private Department department;
    /**
     * This is the offline form data Region from the import, not one of the same-named region
     * classes under the api packages.
     */
    @SerializedName("region")
    @Expose
    private Region region;
    /**
     * Stored with its company, country and region ids, so those ids are kept together with this
     * report.
     */
    @SerializedName("location")
    @Expose
    private Location location;
    /**
     * Dates and times are kept as plain strings, exactly as given; nothing here parses or checks
     * their format.
     */
    @SerializedName("inspectionDate")
    @Expose
    private String inspectionDate;
    @SerializedName("inspectionTime")
    @Expose
    private String inspectionTime;
    @SerializedName("expireDate")
    @Expose
    private String expireDate;
    @SerializedName("expireTime")
    @Expose
    private String expireTime;
    @SerializedName("client")
    @Expose
    private String client;
    @SerializedName("inspectedBy")
    @Expose
    private String inspectedBy;
    /**
     * The description keys run 2, 3, 4, 5 and 7 with no 1 or 6. Each number is part of its JSON
     * key, so renumbering them changes which key the JSON uses.
     */
    @SerializedName("description2")
    @Expose
    private String description2;
    @SerializedName("description3")
    @Expose
    private String description3;
    @SerializedName("description4")
    @Expose
    private String description4;
    @SerializedName("description5")
    @Expose
    private String description5;
    @SerializedName("description7")
    @Expose
    private String description7;
    /**
     * Gson builds instances through the implicit no-arg constructor, so this initializer runs
     * first and a JSON object without the key leaves the list empty rather than null.
     */
    @SerializedName("correctiveActions")
    @Expose
    private List<OfflineCorrectiveActionAlMaha> correctiveActions = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(Integer inspectionType) {
        this.inspectionType = inspectionType;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public String getInspectionTime() {
        return inspectionTime;
    }

    public void setInspectionTime(String inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getInspectedBy() {
        return inspectedBy;
    }

    public void setInspectedBy(String inspectedBy) {
        this.inspectedBy = inspectedBy;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public String getDescription3() {
        return description3;
    }

    public void setDescription3(String description3) {
        this.description3 = description3;
    }

    public String getDescription4() {
        return description4;
    }

    public void setDescription4(String description4) {
        this.description4 = description4;
    }

    public String getDescription5() {
        return description5;
    }

    public void setDescription5(String description5) {
        this.description5 = description5;
    }

    public String getDescription7() {
        return description7;
    }

    public void setDescription7(String description7) {
        this.description7 = description7;
    }

    /**
     * Returns the list that this report holds, not a copy, so adding to it changes this report
     * directly.
     */
    public List<OfflineCorrectiveActionAlMaha> getCorrectiveActions() {
        return correctiveActions;
    }

    /**
     * Replaces the list outright; passing null makes the getter return null instead of an empty
     * list.
     */
    public void setCorrectiveActions(List<OfflineCorrectiveActionAlMaha> correctiveActions) {
        this.correctiveActions = correctiveActions;
    }
}
