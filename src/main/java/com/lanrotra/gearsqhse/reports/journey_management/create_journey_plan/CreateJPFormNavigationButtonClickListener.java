/*
 * Callbacks that the create-journey-plan form pages use to move back, move forward or submit.
 */
package com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan;

public interface CreateJPFormNavigationButtonClickListener {

	void onPrevButtonPressed();

	void onNextButtonPressed();

	void onSubmitButtonPressed();
}
