/*
 * Tests the journey plan screens against the in-memory backend. These are the paged and searchable
 * list, the three-step create form with its checks, the read-only view with its approvers tab, and
 * the menu of a user without journey management. Helpers at the top open the list or add copies of
 * the one seeded plan. The create helpers share the list, createScreen, create and details fields.
 * openCreateForm must run before purpose, fillVehicleAndDriver, fillConvoy or
 * fillDetailsBelowThePrePicks, because they all read details. Each test drives the views through
 * the base class's click, type, pick and await helpers. It then checks the visible texts, the
 * pager's current step, or the rows the backend stored.
 */
package com.lanrotra.gearsqhse.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.reports.journey_management.JourneyPlansActivity;
import com.lanrotra.gearsqhse.reports.journey_management.JourneyPlansAdapter;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.CreateJourneyPlanActivity;
import com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.jm_risk_assessment.JPRiskAssessmentFormFragment;
import com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.journey_and_vehicle_details.AddJPConvoyDetailDialogFragment;
import com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.journey_and_vehicle_details.JPDetailsFormFragment;
import com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.vehicle_check.JPVehicleCheckFormFragment;
import com.lanrotra.gearsqhse.reports.journey_management.view_journey_plan.JourneyPlanApprovalDetailsFragment;
import com.lanrotra.gearsqhse.reports.journey_management.view_journey_plan.JourneyPlanInformationFragment;
import com.lanrotra.gearsqhse.reports.journey_management.view_journey_plan.JourneyPlanVehicleCheckDetailsFragment;
import com.lanrotra.gearsqhse.reports.journey_management.view_journey_plan.ViewJourneyPlanActivity;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

public class JourneyPlansTest extends JourneysTestBase {

    /**
     * Logs in as the seeded user and opens menu group 8, which leads to the journey plans list.
     */
    private JourneyPlansActivity openJourneyPlans() {
        HomeActivity home = logIn(ALK_USER, ALK_PASSWORD);
        tapMenu(home, 8);
        return follow(home, JourneyPlansActivity.class);
    }

    /**
     * Reads the text of one view inside the row at the given position. The row must already be
     * laid out.
     */
    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** Copies of the seeded plan under new ids and plate numbers, as if many had been created. */
    private void addPlans(int count) {
        // Each copy is a deep copy of the seeded plan. Only its id, code and plate change, so
        // copies never share objects with the seeded row. For count 2 the ids are 101 and 102, the
        // codes end in /101 and /102, and the plates are PG 1 and PG 2.
        JsonObject seeded = backend.store().rows("journeyPlans").get(0);
        for (int k = 1; k <= count; k++) {
            JsonObject p = seeded.deepCopy();
            p.addProperty("journeyPlanMasterID", 100 + k);
            p.addProperty("jpCode", "ALK/JP/2026/" + (100 + k));
            p.addProperty("vehicleNumber", "PG " + k);
            backend.store().table("journeyPlans").add(p);
        }
    }

    /**
     * The seeded plan's code, read from row 0, which addPlans leaves first in the table.
     */
    private String seededCode() {
        return backend.store().rows("journeyPlans").get(0).get("jpCode").getAsString();
    }

    @Test
    public void journeyPlansListPagesAndFilters() {
        addPlans(104); // 105 plans: a first page of 100 and a second of 5
        JourneyPlansActivity list = openJourneyPlans();
        JourneyPlansAdapter adapter = (JourneyPlansAdapter) ((RecyclerView) list.findViewById(R.id.rvJourneyPlans)).getAdapter();
        // The first page holds 100 plans, so with 105 stored the adapter starts with 100 items.
        await(() -> adapter.getItemCount() == 100);

        RecyclerView rv = list.findViewById(R.id.rvJourneyPlans);
        // Scrolling to the last loaded row is what asks for the next page. laidOut makes the
        // scroll take effect.
        rv.scrollToPosition(99); // the last row comes into view: the next page loads
        laidOut(rv);
        // The check waits for size 105 and also a non-null entry at 104. This makes sure the
        // second page's data has arrived in the filtered list.
        await(() -> adapter.getJourneyPlansFiltered().size() == 105 && adapter.getJourneyPlansFiltered().get(104) != null);
        rv.scrollToPosition(104);
        laidOut(rv);
        // Position 104, the last row, is the seeded plan. The copy numbered 101 sits just above
        // it, so the plans with higher ids come first.
        assertEquals(seededCode(), rowText(rv, 104, R.id.txtJourneyPlanNo));
        assertEquals("ALK/JP/2026/101", rowText(rv, 103, R.id.txtJourneyPlanNo));

        SearchView search = list.findViewById(R.id.action_search);
        search.setIconified(false);
        // Only the seeded plan has plate ABC 1234, since every copy has a PG plate. The filter
        // therefore leaves one item.
        search.setQuery("ABC 1234", false);
        await(() -> adapter.getItemCount() == 1);
        laidOut(rv);
        assertEquals("ABC 1234 | Light Vehicle", rowText(rv, 0, R.id.txtVehicle));
    }

    private static void setNetwork(boolean connected) {
        // Sets the shadow connectivity manager's active network to a connected Wi-Fi network, or
        // to null, which reads as offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void aNextPageThatFailedOfflineLoadsOnceOnlineAgain() {
        addPlans(104);
        JourneyPlansActivity list = openJourneyPlans();
        JourneyPlansAdapter adapter = (JourneyPlansAdapter) ((RecyclerView) list.findViewById(R.id.rvJourneyPlans)).getAdapter();
        await(() -> adapter.getItemCount() == 100);

        RecyclerView rv = list.findViewById(R.id.rvJourneyPlans);
        setNetwork(false);
        rv.scrollToPosition(99); // the next page is asked for while offline and fails
        laidOut(rv);
        // Once the offline request fails, the adapter drops back to the 100 loaded plans.
        await(() -> adapter.getItemCount() == 100); // its loading row goes again

        setNetwork(true);
        // The test scrolls to the top and back to the last row, so the bottom is reached anew and
        // the page is asked for again online.
        rv.scrollToPosition(0);
        laidOut(rv);
        rv.scrollToPosition(99); // the bottom is reached again: the page is asked for again
        laidOut(rv);
        await(() -> adapter.getJourneyPlansFiltered().size() == 105 && adapter.getJourneyPlansFiltered().get(104) != null);
    }

    // ---- create

    private JourneyPlansActivity list;
    /**
     * Kept as a controller, not just an activity, so a test can drive the create screen's
     * lifecycle later, as leave(createScreen) does.
     */
    private ActivityController<CreateJourneyPlanActivity> createScreen;
    private CreateJourneyPlanActivity create;
    private View details;

    /** Opens the create form from the list and waits for its three steps. */
    private void openCreateForm() {
        list = openJourneyPlans();
        click(list.getWindow().getDecorView(), R.id.fabAddJourneyPlan);
        // The list starts the create form for a result. followController returns the controller of
        // that started activity.
        createScreen = followController(list, CreateJourneyPlanActivity.class);
        create = createScreen.get();
        // The form is ready only when its pager holds three fragments, one per step, and the
        // vehicle check step has a view.
        await(() -> create.getSupportFragmentManager().getFragments().size() == 3
                && hasView(create, JPVehicleCheckFormFragment.class));
        // Root view of the details step. The details-step helpers below look up their fields from
        // it.
        details = fragment(create, JPDetailsFormFragment.class).requireView();
        // country, location and segment are pre-picked from the employee's own
        await(() -> ((TextView) details.findViewById(R.id.actvLocation)).length() > 0
                && ((TextView) details.findViewById(R.id.actvSegment)).length() > 0);
    }

    private TextView purpose() {
        // The purpose question is a view generated per question and has no id, so it is found by
        // its tag, the question's text.
        return details.findViewWithTag("Purpose of the journey");
    }

    private void fillVehicleAndDriver() {
        // Picks the first vehicle type and types the plate and driver. These are the vehicle
        // fields the details step requires.
        pick(details.findViewById(R.id.actvVehicleType), 0);
        type(details, R.id.tietPlateNumber, "KSA 777");
        type(details, R.id.actvDriver, "Ali Driver");
    }

    private static void pickTime(AddJPConvoyDetailDialogFragment dialog, int fieldId, int hour, int minute) {
        // Clicking the time field opens the picker as a child fragment under the tag
        // timePickerDialog.
        click(dialog.requireView(), fieldId);
        await(() -> dialog.getChildFragmentManager().findFragmentByTag("timePickerDialog") != null);
        TimePickerDialog picker = (TimePickerDialog) dialog.getChildFragmentManager().findFragmentByTag("timePickerDialog");
        // The picker's listener is called directly with the hour, the minute and zero seconds, as
        // a user's choice would call it. The dialog is then dismissed.
        picker.getOnTimeSetListener().onTimeSet(picker, hour, minute, 0);
        picker.dismiss();
        // Waits until the picker is gone, so a second pickTime on the same sheet does not find the
        // old picker.
        await(() -> dialog.getChildFragmentManager().findFragmentByTag("timePickerDialog") == null);
    }

    /** Opens the convoy sheet and fills one leg leaving at the given time and arriving at the other. */
    private AddJPConvoyDetailDialogFragment fillConvoy(int departureHour, int arrivalHour) {
        // The sheet is returned filled but not yet added, so a caller can press Add or first
        // change a field.
        click(details, R.id.btnAddConvoyDetail);
        JPDetailsFormFragment form = fragment(create, JPDetailsFormFragment.class);
        // The test waits for the sheet's view as well as the fragment, because the fields are
        // typed into that view right after.
        await(() -> form.getChildFragmentManager().findFragmentByTag("addConvoyDetailDialog") != null
                && form.getChildFragmentManager().findFragmentByTag("addConvoyDetailDialog").getView() != null);
        AddJPConvoyDetailDialogFragment dialog = (AddJPConvoyDetailDialogFragment) form.getChildFragmentManager().findFragmentByTag("addConvoyDetailDialog");
        View v = dialog.requireView();
        type(v, R.id.tietJourneyRoute, "Dammam - Riyadh");
        type(v, R.id.tietDepartureFrom, "Dammam Yard");
        type(v, R.id.tietDestinationTo, "Riyadh Base");
        pickTime(dialog, R.id.actvDepartureTime, departureHour, 0);
        pickTime(dialog, R.id.actvArrivalTime, arrivalHour, 0);
        type(v, R.id.tietNoOfPassengers, "2");
        type(v, R.id.tietStopsRestTime, "1");
        return dialog;
    }

    @Test
    public void createJourneyPlanInThreeStepsListsItAwaitingApproval() {
        openCreateForm();
        purpose().setText("Rig move support");
        fillVehicleAndDriver();
        // Departs at 8:00 and arrives at 12:00, a valid leg.
        AddJPConvoyDetailDialogFragment convoy = fillConvoy(8, 12);
        click(convoy.requireView(), R.id.btnAdd);
        // The sheet removes itself once the leg is accepted, so the test waits until it is no
        // longer added.
        await(() -> !convoy.isAdded());
        click(details, R.id.btnNext);
        ViewPager pager = create.findViewById(R.id.viewPager);
        // Next moved the pager from the details step at index 0 to the risk assessment step at
        // index 1.
        assertEquals(1, pager.getCurrentItem());

        View risk = fragment(create, JPRiskAssessmentFormFragment.class).requireView();
        LinearLayout assessments = risk.findViewById(R.id.llAssessmentsContainer);
        pick(assessments.getChildAt(0).findViewById(R.id.autoCompleteTextView), 1); // 4 to 8 hours: 10 points
        pick(assessments.getChildAt(1).findViewById(R.id.autoCompleteTextView), 1); // desert track: 15 points
        assertEquals("25 points", ((TextView) risk.findViewById(R.id.chipTotalPoints)).getText().toString());
        click(risk, R.id.btnNext);
        assertEquals(2, pager.getCurrentItem());

        View checks = fragment(create, JPVehicleCheckFormFragment.class).requireView();
        RecyclerView rv = laidOut(checks.findViewById(R.id.rvVehicleChecks));
        // Marks the check in row 1 as positive. The stored plan later shows this as 1 in that
        // row's chekcedType.
        click(row(rv, 1), R.id.imgCheckPositive); // tyres in good condition
        click(checks, R.id.btnSubmit);
        // Submit asks for confirmation first, and the positive button sends the plan.
        clickDialogButton(DialogAction.POSITIVE);
        await(create::isFinishing);
        assertEquals("Journey plan created successfully", latestToast());

        // The new plan is appended after the seeded one, so it is row 1 of the table.
        JsonObject plan = backend.store().rows("journeyPlans").get(1);
        assertEquals("KSA 777", plan.get("vehicleNumber").getAsString());
        assertEquals("Ali Driver", plan.get("driverName").getAsString());
        // 101 is the location pre-picked from the employee's own, sent without being changed.
        assertEquals(101, plan.get("locationID").getAsInt());
        assertEquals("25", plan.get("points").getAsString());
        assertEquals("Rig move support", plan.getAsJsonArray("questions").get(0).getAsJsonObject().get("answer").getAsString());
        assertEquals("Dammam - Riyadh", plan.getAsJsonArray("convoy").get(0).getAsJsonObject().get("journeyRoute").getAsString());
        assertEquals(1, plan.getAsJsonArray("vehicleCheck").get(1).getAsJsonObject().get("chekcedType").getAsInt());
        // The approvals row second from the end must point at the new plan through
        // documentSystemCode and still be unapproved.
        JsonObject approval = backend.store().rows("approvals").get(backend.store().rows("approvals").size() - 2);
        assertEquals(plan.get("journeyPlanMasterID").getAsInt(), approval.get("documentSystemCode").getAsInt());
        assertEquals(0, approval.get("approvedYN").getAsInt());

        // back on the list, the new plan is shown first, awaiting approval
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        JourneyPlansAdapter adapter = (JourneyPlansAdapter) ((RecyclerView) list.findViewById(R.id.rvJourneyPlans)).getAdapter();
        await(() -> adapter.getItemCount() == 2);
        RecyclerView listRv = laidOut(list, R.id.rvJourneyPlans);
        assertEquals(plan.get("jpCode").getAsString(), rowText(listRv, 0, R.id.txtJourneyPlanNo));
        assertEquals("KSA 777 | Light Vehicle", rowText(listRv, 0, R.id.txtVehicle));
        // The new plan is the first row, ahead of the seeded one.
        assertEquals("Pending approval", rowText(listRv, 0, R.id.txtStatus));
    }

    @Test
    public void journeyManagementAndApprovalsAreNotInTheMenuOfNesr() {
        // menuIds lists the menu group ids shown to this user. Groups 8 and 7 open journey plans
        // and approvals in the other tests here.
        List<Integer> groups = menuIds(logIn("nesr.user", "Nesr@123"));
        assertFalse(groups.contains(8));
        assertFalse(groups.contains(7));
        assertTrue(groups.contains(10)); // NESR has its loss reports instead
    }

    // ---- view

    @Test
    public void viewJourneyPlanShowsItsTabsAndApprovers() {
        list = openJourneyPlans();
        JourneyPlansAdapter adapter = (JourneyPlansAdapter) ((RecyclerView) list.findViewById(R.id.rvJourneyPlans)).getAdapter();
        await(() -> adapter.getItemCount() == 1);
        row(laidOut(list, R.id.rvJourneyPlans), 0).performClick();
        ViewJourneyPlanActivity view = follow(list, ViewJourneyPlanActivity.class);

        ViewPager pager = view.findViewById(R.id.viewPager);
        // The view screen has four tabs. The test waits until the last one, the approvals tab, has
        // its fragment view before reading any tab.
        await(() -> pager.getAdapter().getCount() == 4 && hasView(view, JourneyPlanApprovalDetailsFragment.class));
        assertEquals("Approvals", pager.getAdapter().getPageTitle(3));

        View info = fragment(view, JourneyPlanInformationFragment.class).requireView();
        // The plan's date is shown as day, short month name and year.
        assertEquals("10 Dec 2026", ((TextView) info.findViewById(R.id.tietDate)).getText().toString());
        assertEquals("ABC 1234", ((TextView) info.findViewById(R.id.tietPlateNumber)).getText().toString());
        assertEquals("Riyadh Base", ((TextView) info.findViewById(R.id.tietLocation)).getText().toString());
        RecyclerView convoy = laidOut(info.findViewById(R.id.rvJourneyPlan));
        assertEquals("Riyadh - Dammam", ((TextView) row(convoy, 0).findViewById(R.id.txtJourneyRoute)).getText().toString());
        // Index 1 is the risk assessment tab, so the information tab's Next button moves forward
        // by one.
        click(info, R.id.btnNextTabPage); // the Next button goes on to the risk assessment tab
        assertEquals(1, pager.getCurrentItem());

        RecyclerView checks = laidOut(fragment(view, JourneyPlanVehicleCheckDetailsFragment.class).requireView()
                .findViewById(R.id.rvVehicleCheckDetails));
        assertEquals("Tyres in good condition", ((TextView) row(checks, 0).findViewById(R.id.txtDescription)).getText().toString());

        // level 1 (alk.user) and level 2, both still pending
        View approvals = fragment(view, JourneyPlanApprovalDetailsFragment.class).requireView();
        RecyclerView approvers = approvals.findViewById(R.id.rvApprovers);
        // The approvers list gets its adapter asynchronously, so the test waits for it before
        // laying the list out.
        await(() -> approvers.getAdapter() != null);
        laidOut(approvers);
        // Two approver rows appear, one per level. The first row shows the level 1 approver, still
        // pending.
        assertEquals(2, approvers.getAdapter().getItemCount());
        assertEquals("Omar Khalid", ((TextView) row(approvers, 0).findViewById(R.id.txtApproverName)).getText().toString());
        assertEquals("Pending approval", ((TextView) row(approvers, 0).findViewById(R.id.txtStatus)).getText().toString());
    }

    // ---- step checks

    private CharSequence errorOf(View root, int tilId) {
        // Returns the error that the TextInputLayout with the given id currently shows.
        return ((TextInputLayout) root.findViewById(tilId)).getError();
    }

    @Test
    public void detailsStepChecksVehicleConvoyAndSecondaryCompanyForKuwait() {
        openCreateForm();
        ViewPager pager = create.findViewById(R.id.viewPager);

        click(details, R.id.btnNext); // nothing filled in below the pre-picked fields
        // The purpose field has no id of its own, so its TextInputLayout is reached as its
        // parent's parent, the layout that wraps the edit text.
        assertEquals("This field is required.", ((TextInputLayout) purpose().getParent().getParent()).getError().toString());
        assertEquals(0, pager.getCurrentItem());

        purpose().setText("Rig move support");
        click(details, R.id.btnNext);
        // With the purpose filled, the first missing field flagged is the vehicle type.
        assertEquals("This field is required.", errorOf(details, R.id.tilVehicleType).toString());

        fillVehicleAndDriver();
        click(details, R.id.btnNext); // no journey leg yet
        // A leg is required even when every field is filled. The message comes as a toast, and the
        // pager stays on step 0.
        assertEquals("You need to add at least one journey detail.", latestToast());
        assertEquals(0, pager.getCurrentItem());

        // Kuwait (country 26) asks for the secondary company as well
        View secondary = details.findViewById(R.id.tilSecondaryCompany);
        // The secondary company field is hidden while the pre-picked country is selected.
        assertTrue(secondary.getVisibility() != View.VISIBLE);
        AutoCompleteTextView country = details.findViewById(R.id.actvCountry);
        // Entry 2 of the country list is Kuwait. Picking it reveals the secondary company field
        // with a fade, hence the wait for alpha 1.
        pick(country, 2);
        assertEquals("Kuwait", country.getText().toString());
        await(() -> secondary.getVisibility() == View.VISIBLE && secondary.getAlpha() == 1f);
        AutoCompleteTextView location = details.findViewById(R.id.actvLocation);
        assertEquals("", location.getText().toString()); // the location of the other country is cleared
        // Kuwait's locations are fetched anew, and there is one of them. The test waits for that
        // list before picking it.
        await(() -> location.getAdapter() != null && location.getAdapter().getCount() == 1);
        pick(location, 0);
        AddJPConvoyDetailDialogFragment convoy = fillConvoy(8, 12);
        click(convoy.requireView(), R.id.btnAdd);
        await(() -> !convoy.isAdded());
        click(details, R.id.btnNext);
        // With everything else filled, only the now-visible secondary company still blocks Next.
        assertEquals("This field is required.", errorOf(details, R.id.tilSecondaryCompany).toString());
        assertEquals(0, pager.getCurrentItem());

        pick(details.findViewById(R.id.actvSecondaryCompany), 0);
        click(details, R.id.btnNext);
        assertEquals(1, pager.getCurrentItem());
    }

    /** Fills what the details step asks for below the pre-picked fields, one journey leg included. */
    private void fillDetailsBelowThePrePicks() {
        purpose().setText("Rig move support");
        fillVehicleAndDriver();
        AddJPConvoyDetailDialogFragment convoy = fillConvoy(8, 12);
        click(convoy.requireView(), R.id.btnAdd);
        await(() -> !convoy.isAdded());
    }

    @Test
    public void pickerTextsThatAreNoListEntriesAreMarkedInsteadOfSent() {
        openCreateForm();
        fillDetailsBelowThePrePicks();
        ViewPager pager = create.findViewById(R.id.viewPager);
        // Each pair is a picker field and the TextInputLayout that shows its error.
        int[][] pickers = {{R.id.actvSegment, R.id.tilSegment}, {R.id.actvCountry, R.id.tilCountry},
                {R.id.actvLocation, R.id.tilLocation}, {R.id.actvVehicleType, R.id.tilVehicleType}};
        for (int[] picker : pickers) {
            String entry = text(details, picker[0]);
            // The first three characters of the current entry are typed, which matches no list
            // entry. Next must flag that picker and stay on step 0.
            type(details, picker[0], entry.substring(0, 3)); // typed, not picked
            click(details, R.id.btnNext);
            assertEquals("This field is required.", String.valueOf(errorOf(details, picker[1])));
            assertEquals(0, pager.getCurrentItem());
            // Typing the full entry text back makes the field valid again, as the final Next
            // moving to step 1 shows.
            type(details, picker[0], entry);
        }
        click(details, R.id.btnNext);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aSegmentTypedAfterTheSegmentFetchFailedIsMarkedInsteadOfSent() {
        JsonObject unreadable = backend.store().rows("segments").get(0).deepCopy();
        unreadable.addProperty("id", "DRL-2"); // the app cannot read this answer: the fetch fails
        backend.store().table("segments").add(unreadable);
        list = openJourneyPlans();
        click(list.getWindow().getDecorView(), R.id.fabAddJourneyPlan);
        create = follow(list, CreateJourneyPlanActivity.class);
        details = fragment(create, JPDetailsFormFragment.class).requireView();
        // The segment fetch failed, so nothing is pre-picked and the field starts empty.
        assertEquals("", text(details, R.id.actvSegment));
        fillDetailsBelowThePrePicks();
        // The typed text is not a picked entry from a loaded list, so it still counts as missing.
        type(details, R.id.actvSegment, "DRL - Drilling");
        click(details, R.id.btnNext);
        assertEquals("This field is required.", String.valueOf(errorOf(details, R.id.tilSegment)));
        assertEquals(0, ((ViewPager) create.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void aSwipeDoesNotLeaveTheDetailsStepPastItsChecks() {
        openCreateForm();
        ViewPager pager = create.findViewById(R.id.viewPager);
        // Builds a right-to-left swipe by hand. It presses 10 pixels from the right edge, moves
        // five times by a sixth of the width each time, and lifts at x 10.
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, y, 0));
        for (int i = 1; i <= 5; i++)
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, pager.getWidth() - 10 - i * pager.getWidth() / 6f, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, y, 0));
        // Waits for pending backend answers. The pager must still be on step 0, because the
        // unfilled details step does not let a swipe move on.
        awaitAnswers();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void entriesPickedFromANarrowedListAreTheOnesShown() {
        openCreateForm();
        fillVehicleAndDriver();
        AutoCompleteTextView country = details.findViewById(R.id.actvCountry);
        // Typing narrows the country list to a single entry, so index 0 of the narrowed list is
        // Kuwait and not the first country overall.
        country.setText("Ku"); // the list narrows to Kuwait
        await(() -> country.getAdapter().getCount() == 1);
        pick(country, 0);
        // Waits for Kuwait's locations to load before one is picked.
        awaitAnswers();
        AutoCompleteTextView location = details.findViewById(R.id.actvLocation);
        pick(location, 0);
        assertEquals("Ahmadi Field", location.getText().toString());

        AutoCompleteTextView informed = details.findViewWithTag("Journey manager informed");
        informed.setText("Ye"); // the list narrows to Yes
        await(() -> informed.getAdapter().getCount() == 1);
        pick(informed, 0);
        // The third question's answer is sent as 1 for the Yes picked from the narrowed list.
        assertEquals("1", fragment(create, JPDetailsFormFragment.class).getJourneyPlanPayload().getQuestions().get(2).getAnswer());
    }

    @Test
    public void leavingWhileTheLocationsOfAPickedCountryFailToLoad() {
        // A copy of the Ahmadi Field location gets a text autoID. This makes the locations answer
        // for Kuwait one that the app cannot read.
        JsonObject unreadable = backend.store().rows("locations").stream()
                .filter(l -> "Ahmadi Field".equals(l.get("description").getAsString())).findFirst().get().deepCopy();
        unreadable.addProperty("autoID", "AHM-2"); // the app cannot read this answer: the fetch fails
        backend.store().table("locations").add(unreadable);
        openCreateForm();
        backend.holdAnswers();
        // The country is picked by name. The test passes if leaving the screen while that fetch is
        // pending raises nothing.
        pick(details.findViewById(R.id.actvCountry), "Kuwait");
        // the failed fetch reaches the form after it is gone, and is dropped without a crash
        leave(createScreen);
    }

    @Test
    public void aRiskOptionPickedFromANarrowedListIsTheOneScored() {
        openCreateForm();
        fillDetailsBelowThePrePicks();
        click(details, R.id.btnNext);
        View risk = fragment(create, JPRiskAssessmentFormFragment.class).requireView();
        // The first assessment row is the journey duration.
        AutoCompleteTextView duration = ((LinearLayout) risk.findViewById(R.id.llAssessmentsContainer)).getChildAt(0).findViewById(R.id.autoCompleteTextView);
        duration.setText("Mo"); // the list narrows to More than 8 hours
        await(() -> duration.getAdapter().getCount() == 1);
        pick(duration, 0);
        // Only one option is scored. More than 8 hours alone gives 20 points.
        assertEquals("20 points", ((TextView) risk.findViewById(R.id.chipTotalPoints)).getText().toString());
    }

    @Test
    public void convoyLegNeedsItsFieldsAndDepartureBeforeArrival() {
        openCreateForm();
        // The leg departs at 14:00 and arrives at 10:00, so its times are in the wrong order.
        AddJPConvoyDetailDialogFragment convoy = fillConvoy(14, 10);
        View sheet = convoy.requireView();
        // The route is cleared first, so the required-field check is seen before the time check.
        type(sheet, R.id.tietJourneyRoute, "");
        click(sheet, R.id.btnAdd);
        assertEquals("This field is required.", errorOf(sheet, R.id.tilJourneyRoute).toString());

        type(sheet, R.id.tietJourneyRoute, "Dammam - Riyadh");
        click(sheet, R.id.btnAdd);
        assertEquals("Departure time cannot be after arrival time.", latestToast());
        // The rejected leg keeps the sheet open, and the details step still shows its no-details
        // text.
        assertTrue(convoy.isAdded());
        assertEquals(View.VISIBLE, details.findViewById(R.id.txtNoDetailsText).getVisibility());

        // Only the arrival is changed, to 16:30, which is after the 14:00 departure.
        pickTime(convoy, R.id.actvArrivalTime, 16, 30);
        click(sheet, R.id.btnAdd);
        await(() -> !convoy.isAdded());
        RecyclerView legs = laidOut(details.findViewById(R.id.rvJPConvoyDetails));
        assertEquals(1, legs.getAdapter().getItemCount());
        // Once the one leg is added, the no-details text is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.txtNoDetailsText).getVisibility());
    }
}
