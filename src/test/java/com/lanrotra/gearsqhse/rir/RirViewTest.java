/*
 * Robolectric tests of the screen that shows one risk identification report, opened by logging in,
 * choosing the third menu entry and tapping a row of the report list. Each test reads the opened
 * screen's tabs (information, analysis, corrective actions, attachments) and checks the backend's
 * stored rows after actions are added, deleted or opened and attachments are uploaded, viewed or
 * deleted. The store is sometimes changed before the screen opens: one report is marked closed, or
 * extra reports for another company are added, so the tests can check which add and delete
 * controls the screen offers.
 */
package com.lanrotra.gearsqhse.rir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.ReportAttachmentsFragment;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.reports.action_items.ViewActionItem;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.RiskIdentificationReportsActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.view_rir_report.ViewRiskIdentificationReport;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.view_rir_report.analysis.RIRAnalysisFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.view_rir_report.corrective_actions.CorrectiveActionsFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.view_rir_report.information.RiskIdentificationReportInformationFragment;
import com.lanrotra.gearsqhse.services.DownloadService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class RirViewTest extends RirTestBase {

    /** Logs in, opens the RIR list and taps the report in the row at this position. */
    private ViewRiskIdentificationReport openReport(String user, String password, int position) {
        HomeActivity home = logIn(user, password);
        tapMenu(home, 2);
        // Hands off to the list overload, so the POMCO test can reuse one open list for several
        // rows and still share the tap-and-wait steps.
        return openReport(follow(home, RiskIdentificationReportsActivity.class), position);
    }

    private ViewRiskIdentificationReport openReport(RiskIdentificationReportsActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.rvIncidentReports);
        // Waits until the adapter holds more rows than the position, so row(rv, position) exists;
        // for position 0 at least one report must have loaded.
        await(() -> rv.getAdapter().getItemCount() > position);
        row(rv, position).performClick();
        ViewRiskIdentificationReport view = follow(list, ViewRiskIdentificationReport.class);
        // Tabs are read only after the progress overlay stops being visible, so the assertions see
        // the loaded report rather than empty fields.
        await(() -> view.findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);
        return view;
    }

    /**
     * Returns the root view of the screen's fragment of the given type; requireView throws
     * IllegalStateException if that fragment has no view yet.
     */
    private static View tab(ViewRiskIdentificationReport view, Class<? extends androidx.fragment.app.Fragment> type) {
        return fragment(view, type).requireView();
    }

    @Test
    public void reportShowsItsInformationAnalysisAndActions_andActionsAreAddedAndDeleted() throws Exception {
        ViewRiskIdentificationReport view = openReport("alk.user", "Alk@123", 0);

        View info = tab(view, RiskIdentificationReportInformationFragment.class);
        assertEquals("Unsafe Condition", plainText(info, R.id.tietReportType));
        assertEquals("Oil spill near pump 3", plainText(info, R.id.tietDescription));
        assertEquals("ARM | Aramco", plainText(info, R.id.tietClient));
        assertEquals("Dammam Yard", plainText(info, R.id.tietLocation));
        assertEquals("Rig ALK-01", plainText(info, R.id.tietRig));
        assertEquals(View.GONE, info.findViewById(R.id.tilSecondaryCompany).getVisibility());

        // analysis: the categories with their items, the ticked one marked
        RecyclerView analysis = tab(view, RIRAnalysisFragment.class).findViewById(R.id.rvAnalysisIncidents);
        // Checked with at least three rows rather than an exact count, which covers categories and
        // their items without pinning the whole list.
        assertTrue(analysis.getAdapter().getItemCount() >= 3);

        // actions: the report's action is listed; a new one is added through the sheet
        View actionsTab = tab(view, CorrectiveActionsFragment.class);
        RecyclerView actions = actionsTab.findViewById(R.id.rvActions);
        assertEquals(1, actions.getAdapter().getItemCount());
        assertEquals("Clean up pump 3 area", plainText(row(actions, 0), R.id.txtActionTitle));
        assertEquals(View.VISIBLE, actionsTab.findViewById(R.id.fabAddAction).getVisibility());
        actionsTab.findViewById(R.id.fabAddAction).performClick();
        // Waits for the sheet, picks Omar Khalid from the search for Omar, sets the title and
        // "Replace pump seals in full." as the required action, picks High priority, taps add and
        // waits until the sheet's fragment is gone.
        fillCorrectiveAction(view, "Omar", "Omar Khalid", "Replace pump seals");
        // Looked up again after the sheet closes, so the wait below polls the list the tab shows
        // now.
        RecyclerView refreshed = tab(view, CorrectiveActionsFragment.class).findViewById(R.id.rvActions);
        await(() -> refreshed.getAdapter().getItemCount() == 2);
        int reportId = backend.store().rows("reports").get(0).get("reportSystemID").getAsInt();
        // The report's first stored action is the seeded one, so index 1 is expected to be the
        // action just added.
        JsonObject added = rows("actionItems", "reportSystemID", reportId).get(1);
        assertEquals("Replace pump seals", added.get("actionTitle").getAsString());
        // The added action must carry the employee id behind the picked Omar Khalid entry.
        assertEquals(1001, added.get("personResEmpSystemID").getAsInt());

        // the new (open) action is deleted after confirming
        int newRow = plainText(row(refreshed, 0), R.id.txtActionTitle).equals("Replace pump seals") ? 0 : 1;
        row(refreshed, newRow).findViewById(R.id.imgDeleteAction).performClick();
        clickDialogButton(DialogAction.POSITIVE);
        await(() -> refreshed.getAdapter().getItemCount() == 1);
        // Deletion marks the stored row with isDeleted 1 rather than removing it.
        assertEquals(1, added.get("isDeleted").getAsInt());

        // tapping an action opens it
        row(refreshed, 0).performClick();
        // After the delete only the seeded action is left in row 0; tapping it must start
        // ViewActionItem.
        Intent open = shadowOf(view).getNextStartedActivity();
        assertEquals(ViewActionItem.class.getName(), open.getComponent().getClassName());
        // The -1 default makes a missing actionID extra fail the comparison with the stored row's
        // id.
        assertEquals(rows("actionItems", "reportSystemID", reportId).get(0).get("actionID").getAsInt(),
                open.getIntExtra("actionID", -1));
    }

    @Test
    public void closedReportOffersNoDeleteForItsOpenAction() {
        // The report is marked closed in the store before the screen opens, so it loads as closed.
        backend.store().rows("reports").get(0).addProperty("rilrClose", 1);
        ViewRiskIdentificationReport view = openReport("alk.user", "Alk@123", 0);

        View actionsTab = tab(view, CorrectiveActionsFragment.class);
        RecyclerView actions = actionsTab.findViewById(R.id.rvActions);
        assertEquals(1, actions.getAdapter().getItemCount());
        assertEquals(View.GONE, actionsTab.findViewById(R.id.fabAddAction).getVisibility());
        // The delete icon is INVISIBLE, not GONE, so the row keeps the icon's space.
        assertEquals(View.INVISIBLE, row(actions, 0).findViewById(R.id.imgDeleteAction).getVisibility());
    }

    @Test
    public void attachmentsAreUploadedOpenedAndDeleted() throws Exception {
        ViewRiskIdentificationReport view = openReport("alk.user", "Alk@123", 0);
        ReportAttachmentsFragment attachments = fragment(view, ReportAttachmentsFragment.class);
        RecyclerView rv = attachments.requireView().findViewById(R.id.rvAttachments);
        // The report id links the report to its stored files through their masterID.
        int reportId = backend.store().rows("reports").get(0).get("reportSystemID").getAsInt();

        attachDocument(view, attachments.requireView().findViewById(R.id.fabAddAttachment), "inspection.pdf", "%PDF-1.4 inspection");
        // The adapter may still be null before the first list arrives, so null is checked before
        // the count.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals("inspection.pdf", plainText(row(rv, 0), R.id.txtAttachmentName));
        assertEquals(1, rows("files", "masterID", reportId).size());

        row(rv, 0).findViewById(R.id.btnViewAttachment).performClick();
        Intent download;
        // Other services can be started before the download, so started services are skipped until
        // one targets DownloadService.
        do {
            download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!DownloadService.class.getName().equals(download.getComponent().getClassName()));
        assertEquals("inspection.pdf", download.getStringExtra("downloadFileName"));

        row(rv, 0).findViewById(R.id.imgDeleteAttachment).performClick();
        clickDialogButton(DialogAction.POSITIVE);
        await(() -> rv.getAdapter().getItemCount() == 0);
        // Like actions, attachments are deleted by marking the stored row, here with isDeletedYN
        // 1.
        assertEquals(1, rows("files", "masterID", reportId).get(0).get("isDeletedYN").getAsInt());
    }

    /** A POMCO report as the web system holds it after review. */
    private void storePomcoReport(int id, int locationId, int isSubmit, String title) {
        // A deep copy of the first seeded report is used, so the overrides below leave the seeded
        // row unchanged.
        JsonObject r = backend.store().rows("reports").get(0).deepCopy();
        r.addProperty("reportSystemID", id);
        r.addProperty("companySystemID", 30);
        r.addProperty("reportDocumentCode", "POMCO/RIR/2026/" + id);
        r.addProperty("description2", title);
        r.addProperty("locationID", locationId);
        r.addProperty("locationDes", "Jetty " + id);
        r.addProperty("departmentID", 409);
        r.addProperty("isSubmit", isSubmit);
        // Client and rig are dropped, so this report has neither field.
        r.remove("clientSystemID");
        r.remove("rigID");
        backend.store().table("reports").add(r);
    }

    @Test
    public void pomcoOffersNewActionsOnlyOnSubmittedReportsOfTheUsersLptLocations() {
        // Three reports for the POMCO user: 901 submitted at location 121, 902 not submitted at
        // 122, and 903 submitted at 123, which the titles describe as outside the user's LPT
        // locations.
        storePomcoReport(901, 121, 1, "Submitted at my LPT location");
        storePomcoReport(902, 122, 0, "In review at my LPT location");
        storePomcoReport(903, 123, 1, "Submitted elsewhere");
        HomeActivity home = logIn("pomco.user", "Pomco@123");
        tapMenu(home, 2);
        RiskIdentificationReportsActivity list = follow(home, RiskIdentificationReportsActivity.class);

        // rows newest first: 903, 902, 901
        ViewRiskIdentificationReport elsewhere = openReport(list, 0);
        View info = tab(elsewhere, RiskIdentificationReportInformationFragment.class);
        assertEquals("Maintenance", plainText(info, R.id.tietDepartment));
        assertEquals("Jetty 903", plainText(info, R.id.tietExactLocation));
        // The country field is hidden two levels up, at the layout that wraps the text field, not
        // at the field itself.
        assertEquals(View.GONE, ((View) info.findViewById(R.id.tietCountry).getParent().getParent()).getVisibility());
        ExtendedFloatingActionButton addAction = tab(elsewhere, CorrectiveActionsFragment.class).findViewById(R.id.fabAddAction);
        // Polled with await, so the test does not depend on when the button's visibility is set
        // after the tab appears.
        await(() -> addAction.getVisibility() == View.GONE);

        ViewRiskIdentificationReport inReview = openReport(list, 1);
        // Report 902 is at the user's location but not submitted, so neither actions nor
        // attachments can be added.
        assertEquals(View.GONE, tab(inReview, CorrectiveActionsFragment.class).findViewById(R.id.fabAddAction).getVisibility());
        assertEquals(View.GONE, tab(inReview, ReportAttachmentsFragment.class).findViewById(R.id.fabAddAttachment).getVisibility());

        ViewRiskIdentificationReport mine = openReport(list, 2);
        View mineActions = tab(mine, CorrectiveActionsFragment.class);
        // Only report 901, submitted and at the user's location, offers both add buttons.
        await(() -> mineActions.findViewById(R.id.fabAddAction).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tab(mine, ReportAttachmentsFragment.class).findViewById(R.id.fabAddAttachment).getVisibility());
    }

    @Test
    public void anActionAddedWhileTheScreenIsInTheBackground() {
        HomeActivity home = logIn("alk.user", "Alk@123");
        tapMenu(home, 2);
        RiskIdentificationReportsActivity list = follow(home, RiskIdentificationReportsActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvIncidentReports);
        await(() -> rv.getAdapter().getItemCount() > 0);
        row(rv, 0).performClick();
        // The controller is kept so the test can drive the screen's lifecycle and send it to the
        // background.
        ActivityController<ViewRiskIdentificationReport> screen = followController(list, ViewRiskIdentificationReport.class);
        tab(screen.get(), CorrectiveActionsFragment.class).findViewById(R.id.fabAddAction).performClick();
        View add = fillCorrectiveActionSheet(screen.get(), "Omar", "Omar Khalid", "Replace pump seals");
        // Answers are held before the tap and the screen is backgrounded after it, so the add is
        // sent while the screen goes to the background.
        backend.holdAnswers();
        add.performClick();
        background(screen);
        int reportId = backend.store().rows("reports").get(0).get("reportSystemID").getAsInt();
        // Two stored actions for the report: the seeded one and the one added while the screen was
        // in the background.
        assertEquals(2, rows("actionItems", "reportSystemID", reportId).size());
    }
}
