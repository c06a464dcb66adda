/*
 * Runs the journey plan approval flow end to end against the in-memory backend, then checks the
 * rows the backend stored. A user with approval rights logs in, opens the approvals list, opens
 * the one seeded plan and steps through its tabs to the decision buttons. The four fields hold the
 * screens and list reached along the way. The helpers therefore run in a fixed order:
 * openSeededPlanApproval, then goToVehicleCheckTab, then a decision and its dialog, then
 * backToList. Each test ends by reading the stored approval and plan rows to see what the decision
 * wrote.
 */
package com.lanrotra.gearsqhse.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.approvals.journey_plan.JourneyPlanApprovalsActivity;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.ViewJourneyPlanApproval;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.information.JPApprovalInformationFragment;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.risk_assessment.JMRiskAssessmentFragment;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.vehicle_check.VehicleCheckDetailsFragment;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.reports.journey_management.JourneyPlansActivity;

import org.junit.Test;

public class JourneyPlanApprovalsTest extends JourneysTestBase {

    /**
     * Set by openSeededPlanApproval and read by every later helper. They stay null until it has
     * run, so no other helper works on its own.
     */
    private HomeActivity home;
    private JourneyPlanApprovalsActivity approvals;
    private RecyclerView list;
    private ViewJourneyPlanApproval view;

    /** Opens the seeded plan from Approvals > Journey Plan (alk.user approves its level 1). */
    private void openSeededPlanApproval() {
        home = logIn(ALK_USER, ALK_PASSWORD);
        tapMenuChild(home, 7, 71);
        approvals = follow(home, JourneyPlanApprovalsActivity.class);
        list = approvals.findViewById(R.id.rvJourneyPlansApprovals);
        // The list fills asynchronously, so the test waits until it holds exactly one row, the
        // seeded plan, before reading it.
        await(() -> list.getAdapter().getItemCount() == 1);
        // Lays the list out so that row(list, 0) has a view whose texts can be read.
        laidOut(list);
        assertEquals(seededPlan().get("jpCode").getAsString(), text(row(list, 0), R.id.txtJourneyPlanNo));
        assertEquals("Level 1", text(row(list, 0), R.id.txtLevel));
        row(list, 0).performClick();
        // The row click starts the detail screen from approvals. That started activity is later
        // found again in backToList to hand its result back.
        view = follow(approvals, ViewJourneyPlanApproval.class);
        // The helper returns only once the vehicle check fragment has a view. Later lookups of the
        // three tab fragments depend on that.
        await(() -> hasView(view, VehicleCheckDetailsFragment.class));
    }

    private JsonObject seededPlan() {
        // The seeded plan is row 0 of the journeyPlans table. It is read from the store on each
        // call, so after a decision it shows the values the backend wrote.
        return backend.store().rows("journeyPlans").get(0);
    }

    private JsonObject levelRecord(int level) {
        // Returns the first approvals row with documentSystemID 16 and the given levelOrder, or
        // fails the test with the level in the message. For example, levelRecord(2) is the next
        // approver's row after level 1 has decided.
        for (JsonObject a : backend.store().rows("approvals"))
            if (a.get("documentSystemID").getAsInt() == 16 && a.get("levelOrder").getAsInt() == level)
                return a;
        throw new AssertionError("no level " + level);
    }

    /** Goes through the tabs with their Next buttons to the vehicle check tab, where the decision buttons show. */
    private void goToVehicleCheckTab() {
        View buttons = view.findViewById(R.id.clButtonsContainer);
        // On the first tab the decision buttons are gone. This confirms the starting state before
        // the Next buttons are used.
        assertEquals(View.GONE, buttons.getVisibility());
        click(fragment(view, JPApprovalInformationFragment.class).requireView(), R.id.btnNextTabPage);
        // Waits half a second between the two Next clicks so the pager has moved before the risk
        // assessment tab's own button is clicked.
        pause(500);
        click(fragment(view, JMRiskAssessmentFragment.class).requireView(), R.id.btnNextTabPage);
        // Index 2 is the third tab, the vehicle check. The buttons only become visible once it is
        // current.
        assertEquals(2, ((ViewPager) view.findViewById(R.id.viewPager)).getCurrentItem());
        await(() -> buttons.getVisibility() == View.VISIBLE);
    }

    /** The detail screen has finished with RESULT_OK: the list reloads. */
    private void backToList() {
        await(view::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(view).getResultCode());
        // The result is not delivered back to the list by itself. The test hands RESULT_OK to
        // approvals together with the intent it started, and that is what makes the list reload.
        shadowOf(approvals).receiveResult(shadowOf(approvals).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // The only plan on the list has now been decided, so the reload must leave it empty and
        // show the no-approvals text.
        await(() -> list.getAdapter().getItemCount() == 0 && approvals.findViewById(R.id.txtNoApprovalsText).getVisibility() == View.VISIBLE);
    }

    @Test
    public void approveJourneyPlanLevelLeavesTheApprovalsList() {
        openSeededPlanApproval();
        // Before deciding, the test checks that the information tab and the vehicle check list
        // show the seeded plan's data.
        View info = fragment(view, JPApprovalInformationFragment.class).requireView();
        assertEquals("ABC 1234", text(info, R.id.tietPlateNumber));
        RecyclerView checks = laidOut(fragment(view, VehicleCheckDetailsFragment.class).requireView()
                .findViewById(R.id.rvVehicleCheckDetails));
        assertEquals("Tyres in good condition", text(row(checks, 0), R.id.txtDescription));

        goToVehicleCheckTab();
        // The decision buttons sit in the activity's own container, not in a tab fragment, so they
        // are looked up from the window's decor view.
        click(view.getWindow().getDecorView(), R.id.btnApprove);
        clickDialogButton(DialogAction.POSITIVE);
        backToList();
        assertEquals("Document approved successfully.", latestToast());

        // Approving level 1 leaves level 2 open, and the plan's rollLevel moves from 1 to 2.
        assertEquals(1, levelRecord(1).get("approvedYN").getAsInt());
        assertEquals(0, levelRecord(2).get("approvedYN").getAsInt()); // level 2 is next
        assertEquals(2, seededPlan().get("rollLevel").getAsInt());
    }

    @Test
    public void rejectJourneyPlanNeedsACommentAndMarksItRejected() {
        openSeededPlanApproval();
        click(view.getWindow().getDecorView(), R.id.viewTabBlockingView); // tabs are not tapped directly
        assertEquals("Please use the navigation buttons", latestToast());

        goToVehicleCheckTab();
        click(view.getWindow().getDecorView(), R.id.btnReject);
        // The reject dialog's positive button stays disabled while its comment is empty. Typing
        // any text enables it.
        MaterialDialog dialog = latestMaterialDialog();
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled()); // no comment yet
        dialog.getInputEditText().setText("Route not approved for night driving");
        assertTrue(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        clickDialogButton(DialogAction.POSITIVE);
        backToList();
        assertEquals("Document rejected successfully.", latestToast());

        // The typed comment is stored on the level 1 approval row. The plan itself is marked
        // rejected with -1.
        assertEquals("Route not approved for night driving", levelRecord(1).get("rejectedComment").getAsString());
        assertEquals(-1, seededPlan().get("rejected").getAsInt());

        // the journey plans list shows it rejected
        tapMenu(home, 8);
        // The same home screen opens the journey plans list, where the status of the one plan now
        // reads Rejected.
        JourneyPlansActivity plans = follow(home, JourneyPlansActivity.class);
        RecyclerView rv = plans.findViewById(R.id.rvJourneyPlans);
        await(() -> rv.getAdapter().getItemCount() == 1);
        laidOut(rv);
        assertEquals("Rejected", text(row(rv, 0), R.id.txtStatus));
    }
}
