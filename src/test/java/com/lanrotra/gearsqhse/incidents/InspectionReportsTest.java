/*
 * Covers the inspection report screens per inspection type: the list opened with a type label and
 * id, the create form with its fixed and type-specific dynamic fields, the offline draft form, and
 * the four-tab view screen with its checklist findings, corrective actions, submit and
 * attachments. Tests check either the rows the backend stored, found through storedReportOfType,
 * or the drafts kept in shared preferences. Several tests hold the backend's answers, act, and
 * then leave or background the screen, checking that the request still lands in the store and that
 * the sheet no longer shows. The helpers at the end fill the add-action sheet, add actions to the
 * store and look up stored reports and actions.
 */
package com.lanrotra.gearsqhse.incidents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.inspection_report.OfflineInspectionReport;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.offline.OfflineReportsActivity;
import com.lanrotra.gearsqhse.reports.inspection_reports.InspectionReportsActivity;
import com.lanrotra.gearsqhse.reports.inspection_reports.offline.CreateNewInspectionReportOffline;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.reports.inspection_reports.create_inspection_report.CreateInspectionReportActivity;
import com.lanrotra.gearsqhse.reports.inspection_reports.view_inspection_report.ViewInspectionReport;
import com.lanrotra.gearsqhse.reports.inspection_reports.view_inspection_report.corrective_actions.InspectionCorrectiveActionsFragment;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class InspectionReportsTest extends IncidentsTestBase {

    /** Opens a type's list as MenuFragment.inspectionReports(type, incidentTypeId) does. */
    private ActivityController<InspectionReportsActivity> openList(String type, int incidentTypeId) {
        HomeActivity home = logIn("almaha.user", "Almaha@123");
        Intent intent = new Intent(home, InspectionReportsActivity.class);
        // The type label and its id travel as extras; the later checks of the prefilled title, the
        // checklist name and the stored incidentType show them reaching the form and the backend.
        intent.putExtra("inspectionType", type);
        intent.putExtra("incidentTypeID", incidentTypeId);
        home.startActivity(intent);
        return followController(home, InspectionReportsActivity.class);
    }

    @Test
    public void createAFillingStationInspectionAndFindItInTheList() {
        ActivityController<InspectionReportsActivity> listCtl = openList("Filling station", 1);
        InspectionReportsActivity list = listCtl.get();
        RecyclerView rv = list.findViewById(R.id.rvInspectionReports);
        // One seeded filling station report is listed at the start, so two rows after the save
        // means one new report.
        await(() -> rv.getAdapter().getItemCount() == 1);

        list.findViewById(R.id.fabAddReport).performClick();
        CreateInspectionReportActivity create = follow(list, CreateInspectionReportActivity.class);
        AutoCompleteTextView region = awaitView(create, R.id.actvRegion);
        // The title field is prefilled with the type label from the list's extra and left as it
        // is, which is why the stored report is looked up by "Filling station".
        assertEquals("Filling station", plainText(create.getWindow().getDecorView(), R.id.tietTitle));
        pick(region, "Muscat Region");
        AutoCompleteTextView location = create.findViewById(R.id.actvLocation);
        await(() -> location.getAdapter() != null);
        pick(location, "Ghala Fuel Depot");
        setText(create, R.id.tietClient, "Al Maha Retail");
        setText(create, R.id.tietInspectedBy, "Salma Hamed");
        create.findViewById(R.id.btnSave).performClick();
        awaitClosed(create);

        JsonObject stored = storedReportOfType(15, "Filling station");
        // incidentType equals the id given to openList, which shows that the extra went from the
        // list through the form to the backend.
        assertEquals(1, stored.get("incidentType").getAsInt());
        assertEquals(181, stored.get("locationID").getAsInt());
        assertEquals("Salma Hamed", stored.get("description6").getAsString());
        // The typed inspected-by text is stored in description6; isSubmit 0 means saved but not
        // submitted, and the list row below shows Open.
        assertEquals(0, stored.get("isSubmit").getAsInt());

        listCtl.pause().resume();
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("Open", plainText(row(rv, 0), R.id.txtStatus));
    }

    @Test
    public void enteredTextStaysAndIsStoredWhenTheScreenTurns() {
        InspectionReportsActivity list = openList("Filling station", 1).get();
        list.findViewById(R.id.fabAddReport).performClick();
        ActivityController<CreateInspectionReportActivity> controller = followController(list, CreateInspectionReportActivity.class);
        awaitView(controller.get(), R.id.tietInspectedBy);
        setText(controller.get(), R.id.tietInspectedBy, "Salma Hamed");

        // recreate builds a new form instance, as a screen turn does; awaitAnswers lets the new
        // instance's lookups finish before the restored text is checked.
        CreateInspectionReportActivity again = controller.recreate().get();
        awaitAnswers();
        assertEquals("Salma Hamed", text(again, R.id.tietInspectedBy));
        pick(again.findViewById(R.id.actvRegion), "Muscat Region");
        AutoCompleteTextView location = again.findViewById(R.id.actvLocation);
        await(() -> location.getAdapter() != null);
        pick(location, "Ghala Fuel Depot");
        setText(again, R.id.tietClient, "Al Maha Retail");
        again.findViewById(R.id.btnSave).performClick();
        awaitClosed(again);
        // The stored value is checked as well, so the restored text must be the one sent with the
        // save and not only shown on screen.
        assertEquals("Salma Hamed", storedReportOfType(15, "Filling station").get("description6").getAsString());
    }

    @Test
    public void aHiabInspectionAsksForItsOwnFieldsAndListsApart() {
        InspectionReportsActivity list = openList("Hiab", 3).get();
        RecyclerView rv = list.findViewById(R.id.rvInspectionReports);
        // The list is expected to stay empty, and there is no count to wait for, so the looper is
        // just idled to let its load run.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.fabAddReport).performClick();
        CreateInspectionReportActivity create = follow(list, CreateInspectionReportActivity.class);
        AutoCompleteTextView region = awaitView(create, R.id.actvRegion);
        // The filling station inspection of the same company is not in the Hiab list.
        assertEquals(0, rv.getAdapter().getItemCount());

        assertEquals("Hiab inspection", plainText(create.getWindow().getDecorView(), R.id.actvInspectionChecklist));
        LinearLayout dynamic = create.findViewById(R.id.llFormDynamicInputsContainer);
        // The Hiab fields are built at runtime into llFormDynamicInputsContainer and have no
        // resource ids, so they are found by their tags.
        TextInputEditText make = dynamic.findViewWithTag("Make");
        TextInputEditText model = dynamic.findViewWithTag("Model capacity");
        TextInputEditText registration = dynamic.findViewWithTag("Registration number");
        pick(region, "Muscat Region");
        AutoCompleteTextView location = create.findViewById(R.id.actvLocation);
        await(() -> location.getAdapter() != null);
        pick(location, "Ghala Fuel Depot");
        setText(create, R.id.tietInspectedBy, "Salma Hamed");
        make.setText("Palfinger");
        // Only make is filled, so the first save marks model capacity, the next empty dynamic
        // field; the second save, with all three filled, goes through.
        create.findViewById(R.id.btnSave).performClick();
        assertEquals("This field is required.", errorOf(model));
        model.setText("PK 23500, 23 t");
        registration.setText("4521 AM");
        create.findViewById(R.id.btnSave).performClick();
        awaitClosed(create);

        JsonObject stored = storedReportOfType(15, "Hiab inspection");
        assertEquals(3, stored.get("incidentType").getAsInt());
        // The dynamic fields map to description5, description2 and description3, an order that
        // differs from their order on the form.
        assertEquals("Palfinger", stored.get("description5").getAsString());
        assertEquals("PK 23500, 23 t", stored.get("description2").getAsString());
        assertEquals("4521 AM", stored.get("description3").getAsString());
    }

    @Test
    public void aTypedLocationThatIsNoListEntryIsMarkedInsteadOfSaved() {
        InspectionReportsActivity list = openList("Filling station", 1).get();
        list.findViewById(R.id.fabAddReport).performClick();
        CreateInspectionReportActivity create = follow(list, CreateInspectionReportActivity.class);
        pick(awaitView(create, R.id.actvRegion), "Muscat Region");
        AutoCompleteTextView location = create.findViewById(R.id.actvLocation);
        await(() -> location.getAdapter() != null);
        // "Ghala" is only the start of an entry's name and setText selects nothing, so the
        // location must be marked as required instead of saved.
        location.setText("Ghala");
        setText(create, R.id.tietClient, "Al Maha Retail");
        setText(create, R.id.tietInspectedBy, "Salma Hamed");
        create.findViewById(R.id.btnSave).performClick();
        assertEquals("This field is required.", errorOf(location));
        assertTrue(!create.isFinishing());
    }

    /** Opens the stored Sohar station inspection from the filling station list. */
    private ViewInspectionReport openSampleInspection() {
        return openSampleInspectionScreen().get();
    }

    /** Like openSampleInspection(), but hands back the controller, so that the test can leave the screen. */
    private ActivityController<ViewInspectionReport> openSampleInspectionScreen() {
        InspectionReportsActivity list = openList("Filling station", 1).get();
        RecyclerView rv = list.findViewById(R.id.rvInspectionReports);
        // The seeded Sohar station inspection is the only row of this list, so row 0 is always
        // that report.
        await(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).performClick();
        ActivityController<ViewInspectionReport> controller = followController(list, ViewInspectionReport.class);
        ViewPager pager = controller.get().findViewById(R.id.viewPager);
        // The pager gets its four tabs only once the report has loaded, so this count is the load
        // wait for every test that opens the sample.
        await(() -> pager.getAdapter().getCount() == 4);
        return controller;
    }

    @Test
    public void addAFindingFromTheChecklistThenDeleteItsAction() {
        ViewInspectionReport view = openSampleInspection();
        assertTrue(texts(page(view, 0)).containsAll(List.of("Sohar station monthly inspection", "Sohar Filling Station",
                "Filling station", "Nasser Khamis", "Al Maha Retail")));

        RecyclerView checklist = page(view, 1).findViewById(R.id.rvInspectionChecklists);
        // The checklist has five items; row 1 is used as the finding's item, and row 2 is checked
        // later to stay untouched.
        assertEquals(5, checklist.getAdapter().getItemCount());
        View item = row(checklist, 1);
        assertEquals("Fire extinguishers in place and charged", plainText(item, R.id.txtDescription));
        item.findViewById(R.id.chipAddFinding).performClick();
        // Idling runs the chip click's posted work, so the add-action sheet is showing before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        AutoCompleteTextView assignedTo = sheet.findViewById(R.id.actvAssignedTo);
        await(() -> assignedTo.getAdapter() != null);
        // The action title is prefilled with the checklist item's text, which ties the new finding
        // to its item.
        assertEquals("Fire extinguishers in place and charged", plainText(sheet.findViewById(R.id.tietActionTitle).getRootView(), R.id.tietActionTitle));
        // Choosing the department kind of assignee is what brings up the department field picked
        // next.
        pick(assignedTo, "Assignee department");
        pick(sheet.findViewById(R.id.actvDepartmentResponsible), "HSE");
        pick(sheet.findViewById(R.id.actvPriority), "High");
        // A new action's status starts as Open.
        assertEquals("Open", plainText(sheet.findViewById(R.id.actvStatus).getRootView(), R.id.actvStatus));
        ((TextView) sheet.findViewById(R.id.tietActionRequired)).setText("Recharge the two empty extinguishers.");
        sheet.findViewById(R.id.btnAdd).performClick();
        // The report's reportSystemID is read from the store because actionOf matches actions on
        // that column.
        int reportSystemID = storedReportOfType(15, "Sohar station monthly inspection").get("reportSystemID").getAsInt();
        // awaitSaved puts the last toast into its failure message, so a refused add shows the
        // app's error.
        awaitSaved(() -> actionOf(reportSystemID) != null);

        JsonObject action = actionOf(reportSystemID);
        assertEquals("Fire extinguishers in place and charged", plain(action.get("actionTitle").getAsString()));
        assertEquals(410, action.get("departmentID").getAsInt());
        // The item now shows its finding; the others do not.
        await(() -> ((Chip) row(checklist, 1).findViewById(R.id.chipAddFinding)).isChecked());
        assertTrue(!((Chip) row(checklist, 2).findViewById(R.id.chipAddFinding)).isChecked());

        RecyclerView actions = page(view, 2).findViewById(R.id.rvCorrectiveActions);
        // The actions tab may have no adapter until its load answers, so the wait covers both a
        // null adapter and the count.
        await(() -> actions.getAdapter() != null && actions.getAdapter().getItemCount() == 1);
        assertEquals("HSE", plainText(row(actions, 0), R.id.txtPersonResponsible));
        row(actions, 0).findViewById(R.id.imgDeleteAction).performClick();
        MaterialDialog confirm = latestMaterialDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> actions.getAdapter().getItemCount() == 0);
        // action is the store's own row object, so this check relies on the backend marking that
        // same object as deleted rather than replacing it.
        assertEquals(1, action.get("isDeleted").getAsInt());
    }

    @Test
    public void anAssigneeKindPickedFromANarrowedListIsTheOneShown() {
        ViewInspectionReport view = openSampleInspection();
        row(page(view, 1).findViewById(R.id.rvInspectionChecklists), 1).findViewById(R.id.chipAddFinding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertDepartmentAskedAfterNarrowedPick(ShadowDialog.getLatestDialog());
    }

    /** Types "dep" into the sheet's assignee field, picks the one entry left and checks the department field shows. */
    private static void assertDepartmentAskedAfterNarrowedPick(Dialog sheet) {
        AutoCompleteTextView assignedTo = sheet.findViewById(R.id.actvAssignedTo);
        await(() -> assignedTo.getAdapter() != null);
        assignedTo.setText("dep"); // the list narrows to Assignee department
        await(() -> assignedTo.getAdapter().getCount() == 1);
        // Position 0 refers to the narrowed list; the department field showing and the employee
        // field hidden tell which assignee kind the pick resolved to.
        pick(assignedTo, 0);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tilDepartmentResponsible).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.tilEmployeeResponsible).getVisibility());
    }

    @Test
    public void submitAnOpenInspection() {
        ViewInspectionReport view = openSampleInspection();
        View submit = view.findViewById(R.id.btnSubmit);
        // The buttons container is shown only once the report is loaded as open, so the submit
        // click waits for it.
        await(() -> view.findViewById(R.id.clButtonsContainer).getVisibility() == View.VISIBLE);
        submit.performClick();
        MaterialDialog confirm = latestMaterialDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        JsonObject stored = storedReportOfType(15, "Sohar station monthly inspection");
        // stored is the backend's live row, so waiting on its isSubmit waits for the submit to
        // reach the backend.
        await(() -> stored.get("isSubmit").getAsInt() == 1);
        // The submit sends the checklist with it, with the same five entries that the checklist
        // tab shows.
        assertEquals(5, stored.getAsJsonArray("checklist").size());
        // Once submitted, the report hides its buttons, so it cannot be submitted twice.
        await(() -> view.findViewById(R.id.clButtonsContainer).getVisibility() != View.VISIBLE);
        assertEquals("Successfully submitted", ShadowToast.getTextOfLatestToast());
        // Only an open report takes new corrective actions.
        assertTrue(page(view, 2).findViewById(R.id.fabAddAction).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aRefusedSubmitShowsTheServerMessageAndStaysOpen() {
        ViewInspectionReport view = openSampleInspection();
        await(() -> view.findViewById(R.id.clButtonsContainer).getVisibility() == View.VISIBLE);
        // Meanwhile the report was deleted on the web system.
        JsonObject stored = storedReportOfType(15, "Sohar station monthly inspection");
        // The flag is set after the screen has loaded the report, so only the submit request meets
        // the deleted report.
        stored.addProperty("isDeleted", 1);

        view.findViewById(R.id.btnSubmit).performClick();
        clickDialogButton(DialogAction.POSITIVE);
        // The confirm dialog is the latest one at first, so the wait also checks the type and the
        // title until the Failed dialog replaces it.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "Failed".equals(String.valueOf(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText())));
        MaterialDialog failed = latestMaterialDialog();
        // The dialog shows the server's message, built from the report's id, word for word.
        assertEquals("Report " + stored.get("reportSystemID").getAsInt() + " not found.", failed.getContentView().getText().toString());
        assertEquals(0, stored.get("isSubmit").getAsInt());
        // After the refusal the report stays unsubmitted and its buttons stay visible, so the user
        // can try again.
        assertEquals(View.VISIBLE, view.findViewById(R.id.clButtonsContainer).getVisibility());
    }

    @Test
    public void inspectAFillingStationOfflineWithAFinding() {
        CreateNewInspectionReportOffline form = openOfflineFillingStationForm();

        pick(form.findViewById(R.id.actvRegion), "Muscat Region");
        // No adapter wait precedes these picks, unlike on the online forms; the offline form must
        // have its lists ready when it opens.
        pick(form.findViewById(R.id.actvLocation), "Ghala Fuel Depot");
        setText(form, R.id.tietClient, "Al Maha Retail");
        setText(form, R.id.tietInspectedBy, "Salma Hamed");

        form.findViewById(R.id.flAddFinding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog checklistSheet = ShadowDialog.getLatestDialog();
        RecyclerView checklist = checklistSheet.findViewById(R.id.rvInspectionChecklists);
        assertEquals(5, checklist.getAdapter().getItemCount());
        // A chip in the checklist sheet opens the add-action sheet on top of it; the idle below
        // lets it show before it is read.
        row(checklist, 2).findViewById(R.id.chipAddFinding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog actionSheet = ShadowDialog.getLatestDialog();
        // The title is prefilled with item 2's text, as the online checklist does for its items.
        assertEquals("Emergency stop buttons work", plainText(actionSheet.getWindow().getDecorView(), R.id.tietActionTitle));
        pick(actionSheet.findViewById(R.id.actvAssignedTo), "Assignee department");
        pick(actionSheet.findViewById(R.id.actvDepartmentResponsible), "HSE");
        pick(actionSheet.findViewById(R.id.actvPriority), "Medium");
        ((TextView) actionSheet.findViewById(R.id.tietActionRequired)).setText("Repair the stop button at pump 4.");
        actionSheet.findViewById(R.id.btnAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView findings = form.findViewById(R.id.rvCorrectiveActions);
        // The finding is kept in the form's own list until the draft is saved; no request is made
        // for it.
        assertEquals(1, findings.getAdapter().getItemCount());

        form.findViewById(R.id.btnSave).performClick();
        awaitClosed(form);
        // The draft is stored under document system id 15, the id the drafts screen was opened
        // with.
        List<OfflineReport> saved = SharedPrefsHandler.getMyOfflineReportsOfType(15);
        assertEquals(1, saved.size());
        OfflineInspectionReport draft = saved.get(0).getOfflineInspectionReport();
        // The draft keeps inspection type 1, the same id the online list uses for filling
        // stations.
        assertEquals(1, (int) draft.getInspectionType());
        assertEquals("Salma Hamed", draft.getInspectedBy());
        // The corrective action keeps the checklist id of the item its finding came from.
        assertEquals(9103, (int) draft.getCorrectiveActions().get(0).getCheckListId());
    }

    @Test
    public void anOfflineAssigneeKindPickedFromANarrowedListIsTheOneShown() {
        // This repeats the narrowed-pick check on the offline form, whose sheet is reached through
        // the checklist sheet rather than a tab.
        CreateNewInspectionReportOffline form = openOfflineFillingStationForm();
        form.findViewById(R.id.flAddFinding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rvInspectionChecklists), 2).findViewById(R.id.chipAddFinding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertDepartmentAskedAfterNarrowedPick(ShadowDialog.getLatestDialog());
    }

    @Test
    public void leavingWhileAFindingIsAddedFromTheChecklist() {
        ActivityController<ViewInspectionReport> screen = openSampleInspectionScreen();
        row(page(screen.get(), 1).findViewById(R.id.rvInspectionChecklists), 1).findViewById(R.id.chipAddFinding).performClick();
        // fillFinding fills the sheet but returns its add button unclicked, so the answers can be
        // held before the add is sent.
        View add = fillFinding();
        backend.holdAnswers();
        add.performClick();
        leave(screen);
        // The action is in the store after the screen is gone, so the add request was sent and
        // answered even though its screen had left.
        assertTrue(actionOf(sampleReport().get("reportSystemID").getAsInt()) != null);
    }

    @Test
    public void leavingWhileAnActionIsAddedFromTheActionsTab() {
        ActivityController<ViewInspectionReport> screen = openSampleInspectionScreen();
        View add = fillActionFromTheActionsTab(screen.get());
        backend.holdAnswers();
        add.performClick();
        leave(screen);
        assertTrue(actionOf(sampleReport().get("reportSystemID").getAsInt()) != null);
    }

    @Test
    public void leavingWhileAnActionIsDeleted() {
        // The action is stored before the screen opens, so the actions tab loads it as its single
        // row.
        JsonObject action = storeActionOf(sampleReport(), 9901);
        ActivityController<ViewInspectionReport> screen = openSampleInspectionScreen();
        RecyclerView actions = page(screen.get(), 2).findViewById(R.id.rvCorrectiveActions);
        await(() -> actions.getAdapter().getItemCount() == 1);
        backend.holdAnswers();
        row(actions, 0).findViewById(R.id.imgDeleteAction).performClick();
        clickDialogButton(DialogAction.POSITIVE);
        leave(screen);
        // The stored row is marked deleted although the screen left before the answer was handled.
        assertEquals(1, action.get("isDeleted").getAsInt());
    }

    @Test
    public void twoDeletesConfirmedBeforeEitherAnswerEachDropTheirOwnAction() {
        JsonObject first = storeActionOf(sampleReport(), 9901);
        JsonObject second = storeActionOf(sampleReport(), 9902);
        RecyclerView actions = page(openSampleInspection(), 2).findViewById(R.id.rvCorrectiveActions);
        await(() -> actions.getAdapter().getItemCount() == 2);
        // Each delete waits until the HTTP client has no running or queued call, so the first
        // answer sits unhandled on the main thread while the second delete is confirmed.
        deleteAnsweredButNotYetHandled(actions, 0);
        deleteAnsweredButNotYetHandled(actions, 1);
        // When the queued answers are handled, each must remove its own row: the list ends empty
        // and both stored actions are marked deleted.
        awaitAnswers();
        assertEquals(0, actions.getAdapter().getItemCount());
        assertEquals(1, first.get("isDeleted").getAsInt());
        assertEquals(1, second.get("isDeleted").getAsInt());
    }

    @Test
    public void aDeletedActionStaysGoneWhenThePagerRecreatesTheTab() {
        storeActionOf(sampleReport(), 9901);
        ViewInspectionReport view = openSampleInspection();
        RecyclerView actions = page(view, 2).findViewById(R.id.rvCorrectiveActions);
        await(() -> actions.getAdapter().getItemCount() == 1);
        row(actions, 0).findViewById(R.id.imgDeleteAction).performClick();
        clickDialogButton(DialogAction.POSITIVE);
        await(() -> actions.getAdapter().getItemCount() == 0);

        // As the pager does with a tab that leaves its window of kept pages and comes back.
        Fragment tab = fragment(view, InspectionCorrectiveActionsFragment.class);
        FragmentManager fm = view.getSupportFragmentManager();
        // Detaching and attaching with commitNow rebuilds the fragment's view at once; the rebuilt
        // list must still be empty, so the delete has to be kept in the fragment's data and not
        // only in the old view's adapter.
        fm.beginTransaction().detach(tab).commitNow();
        fm.beginTransaction().attach(tab).commitNow();
        RecyclerView recreated = tab.requireView().findViewById(R.id.rvCorrectiveActions);
        assertEquals(0, recreated.getAdapter().getItemCount());
    }

    @Test
    public void leavingWhileADocumentIsUploaded() throws Exception {
        ActivityController<ViewInspectionReport> screen = openSampleInspectionScreen();
        ViewInspectionReport view = screen.get();
        // The files count for document system id 15 is taken before the upload, so the check after
        // leaving needs exactly one new file row.
        int before = rows("files", "documentSystemID", 15).size();
        backend.holdAnswers();
        attachDocument(view, page(view, 3).findViewById(R.id.fabAddAttachment), "pump-4.pdf", "%PDF-1.4");
        leave(screen);
        assertEquals(before + 1, rows("files", "documentSystemID", 15).size());
    }

    @Test
    public void leavingWhileAnInspectionIsSaved() {
        InspectionReportsActivity list = openList("Filling station", 1).get();
        list.findViewById(R.id.fabAddReport).performClick();
        ActivityController<CreateInspectionReportActivity> screen = followController(list, CreateInspectionReportActivity.class);
        CreateInspectionReportActivity create = screen.get();
        pick(awaitView(create, R.id.actvRegion), "Muscat Region");
        pick(create.findViewById(R.id.actvLocation), "Ghala Fuel Depot");
        setText(create, R.id.tietClient, "Al Maha Retail");
        setText(create, R.id.tietInspectedBy, "Salma Hamed");
        // The answers are held only after the form is filled, so only the save request is kept
        // back when the form is left.
        backend.holdAnswers();
        create.findViewById(R.id.btnSave).performClick();
        leave(screen);
        // The report is stored with the same location id as in the first create test, so the save
        // still reached the backend after the form was gone.
        assertEquals(181, storedReportOfType(15, "Filling station").get("locationID").getAsInt());
    }

    @Test
    public void aFindingAddedFromTheChecklistWhileTheScreenIsInTheBackground() {
        ActivityController<ViewInspectionReport> screen = openSampleInspectionScreen();
        row(page(screen.get(), 1).findViewById(R.id.rvInspectionChecklists), 1).findViewById(R.id.chipAddFinding).performClick();
        View add = fillFinding();
        backend.holdAnswers();
        add.performClick();
        // The screen goes to the background rather than away; the add must still be stored, and
        // the sheet must not stay showing once its answer is handled.
        background(screen);
        assertTrue(actionOf(sampleReport().get("reportSystemID").getAsInt()) != null);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anActionAddedFromTheActionsTabWhileTheScreenIsInTheBackground() {
        ActivityController<ViewInspectionReport> screen = openSampleInspectionScreen();
        View add = fillActionFromTheActionsTab(screen.get());
        backend.holdAnswers();
        add.performClick();
        background(screen);
        assertTrue(actionOf(sampleReport().get("reportSystemID").getAsInt()) != null);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the add-action sheet from the actions tab and fills it; returns its add button. */
    private static View fillActionFromTheActionsTab(ViewInspectionReport view) {
        page(view, 2).findViewById(R.id.fabAddAction).performClick();
        // Opened from the tab instead of a checklist item, the sheet has its title set by hand
        // here, where the chip path fills it in.
        View add = fillFinding();
        ((TextView) add.getRootView().findViewById(R.id.tietActionTitle)).setText("Recharge the extinguishers");
        return add;
    }

    /** A new filling station draft, opened from the offline drafts as the offline menu opens them. */
    private CreateNewInspectionReportOffline openOfflineFillingStationForm() {
        // Document system id 15 is passed with the inspection reports name, the id under which the
        // drafts are later read back.
        OfflineReportsActivity drafts = openOfflineDrafts(15, "Inspection Reports").get();
        drafts.findViewById(R.id.fabAddReport).performClick();
        chooseInDialog("Filling station");
        return follow(drafts, CreateNewInspectionReportOffline.class);
    }

    /** Fills the open add-action sheet as a finding for the HSE department; returns its add button. */
    private static View fillFinding() {
        // Idling lets the sheet that the caller's click opened show before getLatestDialog reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        AutoCompleteTextView assignedTo = sheet.findViewById(R.id.actvAssignedTo);
        await(() -> assignedTo.getAdapter() != null);
        // The assignee kind is picked first, because the department field appears only after the
        // department kind is chosen.
        pick(assignedTo, "Assignee department");
        pick(sheet.findViewById(R.id.actvDepartmentResponsible), "HSE");
        pick(sheet.findViewById(R.id.actvPriority), "High");
        ((TextView) sheet.findViewById(R.id.tietActionRequired)).setText("Recharge the two empty extinguishers.");
        return sheet.findViewById(R.id.btnAdd);
    }

    /**
     * Confirms the delete of a row and waits until the stand-in has answered; the answer then waits
     * in the main thread's queue, as when the user confirms a second delete before it is handled.
     */
    private static void deleteAnsweredButNotYetHandled(RecyclerView actions, int position) {
        row(actions, position).findViewById(R.id.imgDeleteAction).performClick();
        clickDialogButton(DialogAction.POSITIVE);
        // The HTTP dispatcher is reached through the Retrofit call factory; the cast holds only if
        // that factory is an OkHttpClient.
        Dispatcher calls = ((OkHttpClient) ServiceGenerator.retrofit().callFactory()).dispatcher();
        // The loop stops after ten seconds without failing; a call still pending then shows up in
        // the test's later assertions.
        long end = System.currentTimeMillis() + 10_000;
        // The main looper is not idled while spinning, so the delete's answer, once received,
        // stays queued on the main thread.
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end)
            Thread.yield();
    }

    /** Stores a copy of a seeded action as an action of the report, as one added on the web system. */
    private JsonObject storeActionOf(JsonObject report, int actionID) {
        // The first seeded action is deep-copied, so the new row's ids can be changed without
        // touching the seeded one; this needs at least one seeded action.
        JsonObject a = backend.store().rows("actionItems").get(0).deepCopy();
        a.addProperty("actionID", actionID);
        a.addProperty("reportSystemID", report.get("reportSystemID").getAsInt());
        a.addProperty("companySystemID", report.get("companySystemID").getAsInt());
        a.addProperty("documentSystemID", 15);
        // Adding to the store's actionItems table is what makes the screen's actions tab load it,
        // as the counts awaited in the callers show.
        backend.store().table("actionItems").add(a);
        return a;
    }

    private JsonObject sampleReport() {
        return storedReportOfType(15, "Sohar station monthly inspection");
    }

    private JsonObject actionOf(int reportSystemID) {
        // The first action whose reportSystemID matches is returned, and null when there is none,
        // which lets callers use it directly as a wait condition.
        for (JsonObject a : backend.store().rows("actionItems"))
            if (a.get("reportSystemID").getAsInt() == reportSystemID)
                return a;
        return null;
    }

    private JsonObject storedReportOfType(int documentSystemID, String description) {
        // Only reports with the given documentSystemID are searched, and the first one whose
        // description matches exactly wins.
        for (JsonObject r : rows("reports", "documentSystemID", documentSystemID))
            if (description.equals(r.get("description").getAsString()))
                return r;
        // A missing report fails the test with the description in the message, instead of a null
        // failing later.
        throw new AssertionError("no stored report " + description);
    }
}
