package com.lanrotra.gearsqhse.models.offline.form_data;

/**
 * The employee's department record; same keys as the online form data department.
 */
public class DepartmentDetails extends com.lanrotra.gearsqhse.models.api.report_form_data.Department {
}
