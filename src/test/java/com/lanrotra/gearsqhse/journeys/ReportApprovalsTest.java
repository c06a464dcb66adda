/*
 * Drives the Non-Conformance and Permit to Work approval screens from the home menu, then checks
 * both what the screens show and what the backend's store holds afterwards. Most tests start with
 * openApproval, which logs in, taps a child of menu group 7, waits for the single waiting report,
 * opens it and returns the first approver row. The four fields keep the list screen, its list, the
 * detail screen and its controller, so later helpers such as backToEmptyList, ncrActions and leave
 * can reach them. report and approvalOf read store rows directly, and several tests hold and
 * release backend answers to order taps against requests in flight.
 */
package com.lanrotra.gearsqhse.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.approvals.non_conformance.NonConformanceApprovalActivity;
import com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.ViewNonConformanceApproval;
import com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.analysis.NCRAnalysisFragment;
import com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.approval.NCRApprovalFragment;
import com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.attachments.NCRAttachmentsFragment;
import com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.corrective_actions.NCRCorrectiveActionsFragment;
import com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.information.NCRApprovalInformationFragment;
import com.lanrotra.gearsqhse.approvals.permit_to_work.PermitToWorkApprovalsActivity;
import com.lanrotra.gearsqhse.approvals.permit_to_work.view_permit_to_work_approval.ViewPermitToWorkApproval;
import com.lanrotra.gearsqhse.approvals.permit_to_work.view_permit_to_work_approval.approval.PTWApprovalFragment;
import com.lanrotra.gearsqhse.approvals.permit_to_work.view_permit_to_work_approval.information.PTWApprovalInformationFragment;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.NonConformanceApprovalDetailsResponse;
import com.lanrotra.gearsqhse.network.ServiceGenerator;


import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Approvals > Non-Conformance and Approvals > Permit to Work, on the seeded NCR and PTW of Alkhorayef. */
public class ReportApprovalsTest extends JourneysTestBase {

    /**
     * Set by openApproval or by a test that opens the list itself; backToEmptyList reads it, so it
     * must be set first.
     */
    private FragmentActivity listScreen;
    private RecyclerView list;
    /**
     * Set only by openApproval, so every test that calls fragment(view, ...) opens the NCR or PTW
     * before doing so.
     */
    private FragmentActivity view;
    /**
     * Kept so that leave can end the detail screen's lifecycle while requests are still
     * unanswered.
     */
    private ActivityController<? extends FragmentActivity> viewController;

    /** The value shown under a label on an information tab. */
    private static String info(View tab, String label) {
        // Each child of the container is one label/value pair, with the label held as the hint of
        // its TextInputLayout.
        ViewGroup rows = tab.findViewById(R.id.llInformationContainer);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // getHint returns a CharSequence, so contentEquals compares its text rather than its
            // identity; the first matching row wins.
            if (label.contentEquals(((TextInputLayout) row.findViewById(R.id.textInputLayout)).getHint()))
                return text(row, R.id.textInputEditText);
        }
        // An absent label fails the test instead of returning null, so a renamed label shows up as
        // a clear failure.
        throw new AssertionError("no " + label);
    }

    /**
     * Scans in store order and returns the first row with that documentSystemID: 11 is the seeded
     * NCR and 14 the seeded PTW.
     */
    private JsonObject report(int documentSystemID) {
        for (JsonObject r : backend.store().rows("reports"))
            if (r.get("documentSystemID").getAsInt() == documentSystemID)
                return r;
        throw new AssertionError("no report of document " + documentSystemID);
    }

    /**
     * An approval belongs to a report when the documentSystemIDs match and its documentSystemCode
     * equals the report's reportSystemID; the paging test keeps this link by giving copy k both
     * values 9000 + k.
     */
    private JsonObject approvalOf(JsonObject report) {
        for (JsonObject a : backend.store().rows("approvals"))
            if (a.get("documentSystemID").getAsInt() == report.get("documentSystemID").getAsInt()
                    && a.get("documentSystemCode").getAsInt() == report.get("reportSystemID").getAsInt())
                return a;
        throw new AssertionError("no approval record");
    }

    /** Opens Approvals > (child) and the one report waiting there; returns its approval row on the Approvals tab. */
    private <L extends FragmentActivity, V extends FragmentActivity> View openApproval(
            int childId, Class<L> listType, int listId, int codeId, int documentSystemID,
            Class<V> viewType, Class<? extends Fragment> approvalsTab) {
        // Logs in fresh each time, so each test starts from the home screen.
        HomeActivity home = logIn(ALK_USER, ALK_PASSWORD);
        tapMenuChild(home, 7, childId);
        listScreen = follow(home, listType);
        list = listScreen.findViewById(listId);
        // The list loads asynchronously, so this waits for an adapter with exactly the one seeded
        // report rather than any adapter at all.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Lays the list out so that row(list, 0) exists.
        laidOut(list);
        assertEquals(report(documentSystemID).get("reportDocumentCode").getAsString(), text(row(list, 0), codeId));
        assertEquals("Level 1", text(row(list, 0), R.id.txtLevel));
        row(list, 0).performClick();
        // Takes a controller rather than the bare activity so the test can later drive the detail
        // screen through pause, stop and destroy.
        viewController = followController(listScreen, viewType);
        view = viewController.get();
        // Tab pages are added only once the report's data has arrived, so the approvals tab's view
        // is missing until then.
        await(() -> hasView(view, approvalsTab));
        RecyclerView approvers = fragment(view, approvalsTab).requireView().findViewById(R.id.rvApprovers);
        // The approvers list gets its adapter only after its own data loads, later than the tab's
        // view.
        await(() -> approvers.getAdapter() != null);
        View approver = row(laidOut(approvers), 0);
        assertEquals("Omar Khalid", text(approver, R.id.txtApproverName));
        // Visible Approve and Reject buttons show that this user may act at the current level.
        assertEquals(View.VISIBLE, approver.findViewById(R.id.llButtonsContainer).getVisibility());
        return approver;
    }

    private View openNcr() {
        return openApproval(72, NonConformanceApprovalActivity.class, R.id.rvNonConformanceApprovals,
                R.id.txtNCRApprovalNo, 11, ViewNonConformanceApproval.class, NCRApprovalFragment.class);
    }

    private View openPtw() {
        return openApproval(73, PermitToWorkApprovalsActivity.class, R.id.rvPermitToWorkApprovals,
                R.id.txtPTWApprovalNo, 14, ViewPermitToWorkApproval.class, PTWApprovalFragment.class);
    }

    /** Gives the waiting NCR corrective actions with these titles (copies of a stored action). */
    private void addNcrActions(String... titles) {
        // Copies the first stored action item, so every added row carries all the fields of a real
        // one. The IDs run from 9100, so the third title gets 9100 + 2 = 9102. Call this before
        // openNcr, since the screen loads its actions when it opens.
        JsonObject stored = backend.store().rows("actionItems").get(0);
        for (int k = 0; k < titles.length; k++) {
            JsonObject a = stored.deepCopy();
            a.addProperty("actionID", 9100 + k);
            a.addProperty("reportSystemID", report(11).get("reportSystemID").getAsInt());
            // 0 marks the action as live; the delete tests later expect it to become 1.
            a.addProperty("isDeleted", 0);
            a.addProperty("actionTitle", titles[k]);
            backend.store().table("actionItems").add(a);
        }
    }

    /**
     * Lays the list out again on each call, so rows exist even after the adapter has changed.
     */
    private RecyclerView ncrActions() {
        return laidOut((RecyclerView) fragment(view, NCRCorrectiveActionsFragment.class).requireView()
                .findViewById(R.id.rvCorrectiveActions));
    }

    /** Taps the delete icon of the action row and confirms. */
    private static void deleteAction(RecyclerView actions, int position) {
        // The icon only opens a confirmation dialog; the delete is requested when its positive
        // button is pressed.
        row(actions, position).findViewById(R.id.imgDeleteAction).performClick();
        clickDialogButton(DialogAction.POSITIVE);
    }

    /** Waits until no request is under way, leaving the answers queued on the main looper. */
    private static void awaitNetwork() throws InterruptedException {
        // Reaches OkHttp's dispatcher through Retrofit's call factory to count the calls that are
        // running and queued.
        Dispatcher network = ((OkHttpClient) ServiceGenerator.retrofit().callFactory()).dispatcher();
        // Polls at most 1000 times at 10 ms, about ten seconds, so a call that never ends cannot
        // hang the test.
        for (int k = 0; k < 1000 && network.runningCallsCount() + network.queuedCallsCount() > 0; k++)
            Thread.sleep(10);
        // Checks again after the loop, so a timeout fails here rather than letting the test go on
        // with calls still open.
        assertEquals(0, network.runningCallsCount() + network.queuedCallsCount());
    }

    /** The detail screen has finished with RESULT_OK: the list reloads without the report. */
    private void backToEmptyList() {
        // Waits because finishing follows the backend's answer, not the tap.
        await(view::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(view).getResultCode());
        // Robolectric does not return results between activities by itself, so the intent the list
        // started for a result is handed back to it as RESULT_OK, which makes the list reload.
        shadowOf(listScreen).receiveResult(shadowOf(listScreen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // Waiting for both the empty adapter and the no-approvals text shows that the reload has
        // finished, not just begun.
        await(() -> list.getAdapter().getItemCount() == 0
                && listScreen.findViewById(R.id.txtNoApprovalsText).getVisibility() == View.VISIBLE);
    }

    /** Taps Reject, checks that an empty comment can't be sent, then sends the comment. */
    private void rejectWithComment(View approver, String comment) {
        click(approver, R.id.btnReject);
        MaterialDialog dialog = latestMaterialDialog();
        // The send button starts disabled, so an empty rejection comment cannot be sent.
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        dialog.getInputEditText().setText(comment);
        assertTrue(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        clickDialogButton(DialogAction.POSITIVE);
    }

    @Test
    public void approveNonConformanceSavesTheAnalysisFirst() {
        View approver = openNcr();
        View information = fragment(view, NCRApprovalInformationFragment.class).requireView();
        assertEquals("Gulf Pipes Co.", info(information, "Name of supplier"));
        assertTrue(info(information, "Details of non conformity").contains("Threads damaged on arrival."));

        View analysis = fragment(view, NCRAnalysisFragment.class).requireView();
        // Index 1 of the disposition list is stored as dispositionProduct 2, as the assertion
        // below shows.
        pick(analysis.findViewById(R.id.actvDispositionProduct), 1); // Rework
        type(analysis, R.id.tietComments, "Rethread and inspect");
        // Approving without first entering the analysis is covered by the next test; here both
        // analysis fields are filled in.
        click(approver, R.id.btnApprove);
        clickDialogButton(DialogAction.POSITIVE);
        backToEmptyList();
        assertEquals("Document approved successfully.", latestToast());

        JsonObject ncr = report(11);
        // Approval writes the analysis into the report row as well as setting approvedYN.
        assertEquals(2, ncr.get("dispositionProduct").getAsInt());
        assertEquals("Rethread and inspect", ncr.get("sustainingENGComments").getAsString());
        assertEquals(1, ncr.get("approvedYN").getAsInt());
        assertEquals(1, approvalOf(ncr).get("approvedYN").getAsInt());
    }

    @Test
    public void nonConformanceApprovalNeedsTheAnalysisAndRejectionNeedsAComment() {
        View approver = openNcr();
        click(approver, R.id.btnApprove); // level 1 without disposition and comments
        clickDialogButton(DialogAction.POSITIVE);
        assertEquals("Please fill all the required fields.", latestToast());
        // A failed check moves the pager to page 1, the analysis tab, where the missing field
        // shows its error.
        assertEquals(1, ((ViewPager) view.findViewById(R.id.viewPager)).getCurrentItem());
        View analysis = fragment(view, NCRAnalysisFragment.class).requireView();
        assertEquals("This field is required.", ((TextInputLayout) analysis.findViewById(R.id.tilDispositionProduct)).getError().toString());
        JsonObject ncr = report(11);
        // The refused approval sent nothing, so the approval row is still not approved.
        assertEquals(0, approvalOf(ncr).get("approvedYN").getAsInt());

        pause(1100); // the buttons take taps again after a second
        rejectWithComment(approver, "Supplier to replace the pipes");
        backToEmptyList();
        assertEquals("Document rejected successfully.", latestToast());
        assertEquals("Supplier to replace the pipes", approvalOf(ncr).get("rejectedComment").getAsString());
        assertEquals(1, ncr.get("rejected").getAsInt());
        // Rejecting writes the comment and the rejected flag but leaves the analysis fields out of
        // the report.
        assertFalse(ncr.has("dispositionProduct"));
    }

    @Test
    public void approvePermitToWork() {
        View approver = openPtw();
        View information = fragment(view, PTWApprovalInformationFragment.class).requireView();
        // Both values come from the seeded PTW; the expiry date is shown formatted as day, short
        // month and year.
        assertEquals("Sara Ahmed", info(information, "Contact person or supervisor"));
        assertEquals("08 Dec 2026", info(information, "Expiry date"));

        click(approver, R.id.btnApprove);
        clickDialogButton(DialogAction.POSITIVE);
        backToEmptyList();
        assertEquals("Document approved successfully.", latestToast());
        JsonObject ptw = report(14);
        assertEquals(1, ptw.get("approvedYN").getAsInt());
        assertEquals(1, approvalOf(ptw).get("approvedYN").getAsInt());
    }

    @Test
    public void permitToWorkApprovalsLoadTheNextPageOnScrolling() {
        JsonObject ptw = report(14);
        JsonObject approval = approvalOf(ptw);
        // The seeded permit plus 100 copies gives 101 waiting. Copy k gets reportSystemID 9000 +
        // k, and its approval copy gets the same documentSystemCode, so approvalOf-style matching
        // still pairs them.
        for (int k = 1; k <= 100; k++) { // 101 waiting: a first page of 100 and a second of 1
            JsonObject r = ptw.deepCopy();
            r.addProperty("reportSystemID", 9000 + k);
            r.addProperty("reportDocumentCode", "ALK/PTW/2026/" + (9000 + k));
            backend.store().table("reports").add(r);
            JsonObject a = approval.deepCopy();
            a.addProperty("id", 9000 + k);
            a.addProperty("documentSystemCode", 9000 + k);
            a.addProperty("documentCode", "ALK/PTW/2026/" + (9000 + k));
            backend.store().table("approvals").add(a);
        }
        HomeActivity home = logIn(ALK_USER, ALK_PASSWORD);
        tapMenuChild(home, 7, 73);
        listScreen = follow(home, PermitToWorkApprovalsActivity.class);
        list = listScreen.findViewById(R.id.rvPermitToWorkApprovals);
        // Exactly 100 rows means that only the first page has loaded.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 100);

        // Scrolling only moves the position; laidOut then creates the last row, and showing it
        // triggers the second page.
        list.scrollToPosition(99); // the last row comes into view: the next page loads
        laidOut(list);
        await(() -> list.getAdapter().getItemCount() == 101);
        list.scrollToPosition(100);
        laidOut(list);
        // The seeded permit is expected as the single row of the second page, at position 100.
        assertEquals(ptw.get("reportDocumentCode").getAsString(), text(row(list, 100), R.id.txtPTWApprovalNo));
    }

    @Test
    public void rejectPermitToWorkNeedsAComment() {
        View approver = openPtw();
        rejectWithComment(approver, "Gas test missing");
        backToEmptyList();
        JsonObject ptw = report(14);
        assertEquals("Gas test missing", approvalOf(ptw).get("rejectedComment").getAsString());
        assertEquals(1, ptw.get("rejected").getAsInt());
    }

    @Test
    public void correctiveActionsWithoutAnActionListShowTheNoDetailsText() {
        openNcr();
        // the NCR's details as the screen got them, but without an action list
        JsonObject details = JsonParser.parseString(fragment(view, NCRCorrectiveActionsFragment.class)
                .requireArguments().getString("ncrApprovalDetailsResponseGson")).getAsJsonObject();
        details.getAsJsonObject("data").remove("actions");
        NCRCorrectiveActionsFragment tab = NCRCorrectiveActionsFragment.newInstance(
                new Gson().fromJson(details, NonConformanceApprovalDetailsResponse.class));
        // commitNow adds the fragment synchronously, so its view exists on the next line.
        view.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        laidOut((RecyclerView) tab.requireView().findViewById(R.id.rvCorrectiveActions));
        // Without an action list the tab shows the no-details text instead of rows.
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.txtNoDetailsText).getVisibility());
    }

    @Test
    public void correctiveActionDeletedAfterLeavingTheNcrStaysDeleted() {
        addNcrActions("Replace the pipes");
        openNcr();
        // Answers are held but the store still changes: the assertion below reads isDeleted as 1
        // while the answer is still held.
        backend.holdAnswers();
        deleteAction(ncrActions(), 0);
        leave(viewController); // the user leaves before the answer
        // Action 9100 is the one added above, and it stays deleted even though the screen that
        // asked for the delete is gone.
        assertEquals(1, rows("actionItems", "actionID", 9100).get(0).get("isDeleted").getAsInt());
    }

    @Test
    public void twoDeletesInFlightRemoveTheActionsDeleted() {
        addNcrActions("Quarantine the batch", "Replace the pipes", "Audit the supplier");
        openNcr();
        RecyclerView actions = ncrActions();
        backend.holdAnswers(); // both deletes are confirmed before the first answer
        // Answers are held, so the rows have not moved: row 1 is still "Replace the pipes" when it
        // is deleted.
        deleteAction(actions, 0);
        deleteAction(actions, 1);
        backend.releaseAnswers();
        awaitAnswers();
        // Two of the three actions are gone, leaving only the third, 9102.
        assertEquals(1, actions.getAdapter().getItemCount());
        assertEquals("Audit the supplier", text(row(actions, 0), R.id.txtActionTitle));
    }

    @Test
    public void deleteConfirmedAfterAnEarlierDeleteWasAnsweredDeletesTheActionTapped() {
        addNcrActions("Quarantine the batch", "Replace the pipes", "Audit the supplier", "Train the receivers");
        openNcr();
        RecyclerView actions = ncrActions();
        backend.holdAnswers();
        deleteAction(actions, 0);
        // Opens the dialog for row 2, "Audit the supplier", action 9102, while the first delete is
        // still unanswered.
        row(actions, 2).findViewById(R.id.imgDeleteAction).performClick(); // its dialog is still open
        backend.releaseAnswers();
        // Removing row 0 shifts "Audit the supplier" to position 1 and "Train the receivers" to
        // position 2 while the dialog is still open.
        awaitAnswers(); // the first delete is answered: the rows move up
        // Confirming must delete the action that was tapped, 9102, not 9103, which now sits at the
        // tapped position.
        clickDialogButton(DialogAction.POSITIVE);
        awaitAnswers();
        assertEquals(1, rows("actionItems", "actionID", 9102).get(0).get("isDeleted").getAsInt());
        assertEquals(0, rows("actionItems", "actionID", 9103).get(0).get("isDeleted").getAsInt());
        // What remains is "Replace the pipes" at position 0 and "Train the receivers" at position
        // 1.
        assertEquals("Train the receivers", text(row(actions, 1), R.id.txtActionTitle));
    }

    @Test
    public void leavingAPermitWhileItsListsLoadOnALostConnection() throws Exception {
        HomeActivity home = logIn(ALK_USER, ALK_PASSWORD);
        tapMenuChild(home, 7, 73);
        listScreen = follow(home, PermitToWorkApprovalsActivity.class);
        list = listScreen.findViewById(R.id.rvPermitToWorkApprovals);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        // A one-element array lets the lambda below store the intent, because locals used in
        // lambdas must be effectively final.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(listScreen).getNextStartedActivity()) != null);
        backend.holdAnswers();
        // Builds the detail screen by hand from the captured intent, with answers held, so its
        // details request is in flight while setup runs.
        ActivityController<ViewPermitToWorkApproval> permit = Robolectric.buildActivity(ViewPermitToWorkApproval.class, next[0]).setup();
        backend.releaseAnswers();
        // Releasing and then draining the dispatcher lets the details answer arrive before answers
        // are held again.
        awaitNetwork(); // the permit's details came
        backend.holdAnswers();
        await(() -> hasView(permit.get(), PTWApprovalFragment.class)); // its tabs ask for their lists
        // The tabs' list requests are still unanswered when the screen is destroyed.
        permit.pause().stop().destroy(); // the user leaves
        backend.stop(); // and the connection is lost
        // The test makes no assertion of its own after this point; it fails only if delivering the
        // failed answers to the destroyed screen throws.
        awaitAnswers();
    }

    @Test
    public void photoUploadAnsweredAfterLeavingTheNcrIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The attachment flow takes a photo, so camera permission is granted up front.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        openNcr();
        backend.holdAnswers();
        attachPhoto(view, fragment(view, NCRAttachmentsFragment.class).requireView().findViewById(R.id.fabAddAttachment), "cropped1234.jpg");
        leave(viewController); // the user leaves before the answer
        // Uploaded files are stored with masterID set to the NCR's reportSystemID, and exactly one
        // row shows the upload was stored once.
        assertEquals(1, rows("files", "masterID", report(11).get("reportSystemID").getAsInt()).size());
    }
}
