/*
 * Lists the fixed set of states that an action item can be in.
 */
package com.lanrotra.gearsqhse.models.api.action_items;

public enum Status {
    OPEN,IN_PROGRESS,CLOSED,OVERDUE,DELETED,REOPEN,REJECTED
}
