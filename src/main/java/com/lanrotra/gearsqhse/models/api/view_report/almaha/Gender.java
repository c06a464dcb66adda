package com.lanrotra.gearsqhse.models.api.view_report.almaha;

/**
 * Gender of an injured person. Same keys as the employee gender, so it reuses that model.
 */
public class Gender extends com.lanrotra.gearsqhse.models.api.hse_passport.Gender {

}
