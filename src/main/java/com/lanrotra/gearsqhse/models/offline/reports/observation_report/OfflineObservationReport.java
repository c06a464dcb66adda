package com.lanrotra.gearsqhse.models.offline.reports.observation_report;

import com.lanrotra.gearsqhse.models.offline.reports.concern_report.OfflineConcernReport;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Observation report data nested inside OfflineReport: the concern report fields plus the area of
 * observation.
 */
public class OfflineObservationReport extends OfflineConcernReport {

    @SerializedName("areaOfObservation")
    @Expose
    private String areaOfObservation;

    public String getAreaOfObservation() {
        return areaOfObservation;
    }

    public void setAreaOfObservation(String areaOfObservation) {
        this.areaOfObservation = areaOfObservation;
    }
}
