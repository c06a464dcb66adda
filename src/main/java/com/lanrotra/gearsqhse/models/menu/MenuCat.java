/*
 * Fixed set of menu category constants that carry no data, so only their names and declaration
 * order tell them apart.
 */
package com.lanrotra.gearsqhse.models.menu;

public enum MenuCat {
    CAT_ACTION_ITEMS,
    CAT_RIR,
    CAT_ACCIDENT,
    CAT_ONLINE_TRAINING,
    CAT_HSE_PASSPORT,
    CAT_INCIDENT_NOTIFICATIONS,
    CAT_INSPECTIONS,
    CAT_APPROVALS,
    CAT_JOURNEY_MANAGEMENT,
    CAT_OFFLINE_REPORTS,
    CAT_RILR,
    CAT_YSYS,
    CAT_OBSERVATION,
    CAT_CONCERN
}
