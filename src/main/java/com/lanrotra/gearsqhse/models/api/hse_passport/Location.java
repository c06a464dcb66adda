package com.lanrotra.gearsqhse.models.api.hse_passport;

/**
 * Work location of the passport holder. Same keys as the other location objects, so it reuses one
 * of them.
 */
public class Location extends com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.Location {

}
