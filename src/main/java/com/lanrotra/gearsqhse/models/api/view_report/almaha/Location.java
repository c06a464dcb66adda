package com.lanrotra.gearsqhse.models.api.view_report.almaha;

/**
 * Location of a report. Same keys as the other location objects, so it reuses one of them.
 */
public class Location extends com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.Location {

}
