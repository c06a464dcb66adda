package com.lanrotra.gearsqhse.models.api.action_items.view_action_item;

/**
 * A priority choice of an action item. It has the same keys as the report form priority, so it
 * reuses that model.
 */
public class Priority extends com.lanrotra.gearsqhse.models.api.report_form_data.Priority {

}
