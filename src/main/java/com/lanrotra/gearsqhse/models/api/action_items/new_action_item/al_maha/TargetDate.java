package com.lanrotra.gearsqhse.models.api.action_items.new_action_item.al_maha;

/**
 * Object held under the targetDate key. No part of it is read by the app, so no keys are mapped.
 */
public class TargetDate {

}
