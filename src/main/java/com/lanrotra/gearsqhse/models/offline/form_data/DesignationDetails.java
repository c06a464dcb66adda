package com.lanrotra.gearsqhse.models.offline.form_data;

/**
 * The employee's designation record; same keys as the online form data designation.
 */
public class DesignationDetails extends com.lanrotra.gearsqhse.models.api.report_form_data.Designation {
}
