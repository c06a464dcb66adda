package com.lanrotra.gearsqhse.models.api.risk_identification_report;

/**
 * Declares no fields or methods, so an instance holds no data.
 */
public class IncidentTime {

}
