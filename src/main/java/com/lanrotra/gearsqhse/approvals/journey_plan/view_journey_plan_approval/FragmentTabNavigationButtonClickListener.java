/*
 * Lets a tab's fragment ask its host to move one tab back or forward.
 */
package com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval;

public interface FragmentTabNavigationButtonClickListener {
    void onPrevButtonPressed();

    void onNextButtonPressed();
}
