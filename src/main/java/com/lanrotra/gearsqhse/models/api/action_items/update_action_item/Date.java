package com.lanrotra.gearsqhse.models.api.action_items.update_action_item;

/**
 * Object held under the submittedDate key. No part of it is read by the app, so no keys are
 * mapped.
 */
public class Date {

}
