package com.lanrotra.gearsqhse.models.api.hse_passport;

/**
 * Company of the passport holder. Same keys as the company object of a report, so it reuses that
 * model.
 */
public class Company extends com.lanrotra.gearsqhse.models.api.view_report.Company {

}
