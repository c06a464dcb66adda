/*
 * Callbacks the journey plan form pages use to go back, go forward or submit.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan;

public interface CreateJPFormNavigationButtonClickListener {
    void onPrevButtonPressed();
    void onNextButtonPressed();
    void onSubmitButtonPressed();
}
