package com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_alkhorayef;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class ExpireDate {

}
