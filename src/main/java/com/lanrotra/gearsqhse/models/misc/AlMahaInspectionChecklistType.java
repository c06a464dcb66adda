/*
 * Four constants naming kinds of checklist row; they carry no data.
 */
package com.lanrotra.gearsqhse.models.misc;

public enum AlMahaInspectionChecklistType {
    CHECKLIST_BIG_TITLE,
    CHECKLIST_TITLE,
    CHECKLIST_ITEM_1,
    CHECKLIST_ITEM_2
}
