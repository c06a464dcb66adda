package com.lanrotra.gearsqhse.models.api.employee_lpt_access;

/**
 * Answer of the employee LPT access check for a report. Same body as the corrective action check:
 * success, message and data.permission.
 */
public class EmployeeLPTAccessResponse extends com.lanrotra.gearsqhse.models.api.action_items.action_item_lpt_access.ActionItemLptAccessResponse {

}
