/*
 * Gson-mapped envelope for a report kept on the device: it carries employee and company system
 * ids, a document system id, a local report id, a title, a host string and a last-updated string,
 * plus one slot for each of seven report kinds. Each slot holds a separate model type and is read
 * and written through its own getter and setter. Nothing here checks which slots are filled or
 * keeps them consistent with documentSystemId, so callers decide which kind a given envelope
 * carries.
 */
package com.lanrotra.gearsqhse.models.offline.reports;

import com.lanrotra.gearsqhse.models.offline.reports.concern_report.OfflineConcernReport;
import com.lanrotra.gearsqhse.models.offline.reports.incident_notification.OfflineIncidentNotification;
import com.lanrotra.gearsqhse.models.offline.reports.inspection_report.OfflineInspectionReport;
import com.lanrotra.gearsqhse.models.offline.reports.observation_report.OfflineObservationReport;
import com.lanrotra.gearsqhse.models.offline.reports.risk_identification_and_loss_report.OfflineRILReport;
import com.lanrotra.gearsqhse.models.offline.reports.risk_identification_report.OfflineRIReport;
import com.lanrotra.gearsqhse.models.offline.reports.you_see_you_say_report.OfflineYSYSReport;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfflineReport {

    @SerializedName("employeeSystemID")
    @Expose
    private Integer employeeSystemID;

    @SerializedName("empCompanySystemID")
    @Expose
    private Integer empCompanySystemID;

    /**
     * The key documentSystemId here differs in case from the documentSystemID key used by
     * IncidentCreateSubCategory, so JSON written for one does not fill the other.
     */
    @SerializedName("documentSystemId")
    @Expose
    private Integer documentSystemId;

    /**
     * Integer, so it stays null until set or read from JSON, which keeps "not set" distinct from
     * an id of 0.
     */
    @SerializedName("reportOfflineId")
    @Expose
    private Integer reportOfflineId;

    @SerializedName("reportTitle")
    @Expose
    private String reportTitle;

    @SerializedName("host")
    @Expose
    private String host;

    /**
     * Kept as raw text; no date parsing or format check happens in this class, so any comparison
     * or sorting must parse it elsewhere.
     */
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;

    /**
     * The JSON key offlinRIReport is spelled differently from the field; renaming the key would
     * stop existing JSON from filling this slot, which would then read null.
     */
    @SerializedName("offlinRIReport")
    @Expose
    private OfflineRIReport offlineRIReport;

    /**
     * Like every report slot, starts null and stays null when its key is absent from the JSON, so
     * getters for unused kinds return null.
     */
    @SerializedName("offlineIncidentNotification")
    @Expose
    private OfflineIncidentNotification offlineIncidentNotification;

    @SerializedName("offlineInspectionReport")
    @Expose
    private OfflineInspectionReport offlineInspectionReport;

    /**
     * As with the RI slot, the key offlinRILReport differs from the field name and must stay as is
     * for stored JSON to map here.
     */
    @SerializedName("offlinRILReport")
    @Expose
    private OfflineRILReport offlineRILReport;

    @SerializedName("offlineYSYSReport")
    @Expose
    private OfflineYSYSReport offlineYSYSReport;

    @SerializedName("offlineObservationReport")
    @Expose
    private OfflineObservationReport offlineObservationReport;

    @SerializedName("offlineConcernReport")
    @Expose
    private OfflineConcernReport offlineConcernReport;

    public Integer getEmployeeSystemID() {
        return employeeSystemID;
    }

    public void setEmployeeSystemID(Integer employeeSystemID) {
        this.employeeSystemID = employeeSystemID;
    }

    public Integer getEmpCompanySystemID() {
        return empCompanySystemID;
    }

    public void setEmpCompanySystemID(Integer empCompanySystemID) {
        this.empCompanySystemID = empCompanySystemID;
    }

    public Integer getReportOfflineId() {
        return reportOfflineId;
    }

    public void setReportOfflineId(Integer reportOfflineId) {
        this.reportOfflineId = reportOfflineId;
    }

    public Integer getDocumentSystemId() {
        return documentSystemId;
    }

    public void setDocumentSystemId(Integer documentSystemId) {
        this.documentSystemId = documentSystemId;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    /**
     * Returns the stored reference, not a copy, so edits to the returned report change this
     * envelope.
     */
    public OfflineRIReport getOfflineRIReport() {
        return offlineRIReport;
    }

    public void setOfflineRIReport(OfflineRIReport offlineRIReport) {
        this.offlineRIReport = offlineRIReport;
    }

    public OfflineIncidentNotification getOfflineIncidentNotification() {
        return offlineIncidentNotification;
    }

    public void setOfflineIncidentNotification(OfflineIncidentNotification offlineIncidentNotification) {
        this.offlineIncidentNotification = offlineIncidentNotification;
    }

    public OfflineInspectionReport getOfflineInspectionReport() {
        return offlineInspectionReport;
    }

    public void setOfflineInspectionReport(OfflineInspectionReport offlineInspectionReport) {
        this.offlineInspectionReport = offlineInspectionReport;
    }

    public OfflineRILReport getOfflineRILReport() {
        return offlineRILReport;
    }

    public void setOfflineRILReport(OfflineRILReport offlineRILReport) {
        this.offlineRILReport = offlineRILReport;
    }

    public OfflineYSYSReport getOfflineYSYSReport() {
        return offlineYSYSReport;
    }

    public void setOfflineYSYSReport(OfflineYSYSReport offlineYSYSReport) {
        this.offlineYSYSReport = offlineYSYSReport;
    }

    public OfflineObservationReport getOfflineObservationReport() {
        return offlineObservationReport;
    }

    public void setOfflineObservationReport(OfflineObservationReport offlineObservationReport) {
        this.offlineObservationReport = offlineObservationReport;
    }

    public OfflineConcernReport getOfflineConcernReport() {
        return offlineConcernReport;
    }

    public void setOfflineConcernReport(OfflineConcernReport offlineConcernReport) {
        this.offlineConcernReport = offlineConcernReport;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
