/*
 * Drives the offline report forms end to end under Robolectric: each test signs a user in with
 * offline form data, cuts the connection, opens a report-type list from the offline home menu and
 * fills in that company's draft form. While a form is in front, the list's controller is paused.
 * After the form saves, the controller is resumed and the list is expected to show the stored
 * drafts. Assertions read both the list rows and the drafts kept through SharedPrefsHandler.
 * Editing reopens row 0 in the same form class and saves again. The private helpers wrap opening a
 * list, tapping add, reading a row title, deleting through the confirm dialog and the
 * reopen-change-save cycle.
 */
package com.lanrotra.gearsqhse.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrotra.gearsqhse.DeviceMediaRecorder;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.models.offline.reports.risk_identification_report.OfflineRIReport;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.lanrotra.gearsqhse.offline.concern_reports.asyad_drydock.CreateNewConcernReportOfflineAsyadDrydockActivity;
import com.lanrotra.gearsqhse.offline.observation_reports.asyad_corporate.CreateNewObservationReportOfflineAsyadCorporateActivity;
import com.lanrotra.gearsqhse.offline.observation_reports.asyad_ports.CreateNewObservationReportOfflineAsyadPortsActivity;
import com.lanrotra.gearsqhse.offline.risk_identification_and_loss_reports.CreateNewRILReportOffline;
import com.lanrotra.gearsqhse.offline.risk_identification_reports.add_analysis_data.analysis_with_checklist.AddOfflineAnalysisDataWithChecklistActivity;
import com.lanrotra.gearsqhse.offline.risk_identification_reports.create_rir_report_offline.nesr.CreateNewRIReportOfflineNesrActivity;
import com.lanrotra.gearsqhse.offline.risk_identification_reports.create_rir_report_offline.pomco.CreateNewRIReportOfflinePomcoActivity;
import com.lanrotra.gearsqhse.offline.risk_identification_reports.create_rir_report_offline.alkhorayef.CreateNewRIReportOfflineAlkhorayefActivity;
import com.lanrotra.gearsqhse.offline.you_see_you_say_reports.mwasalat.CreateNewYSYSReportOfflineMwasalatActivity;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Creating, editing and deleting drafts in the offline forms, from the offline home screen. */
public class OfflineFormsTest extends OfflineTestBase {

    /**
     * Folder the voice-note test records into. That test creates it if it is missing and, at the
     * end, deletes the recorded file by the attachment's name.
     */
    private static final File EXTERNAL_FILES = new File("/storage/emulated/0/Android/data/com.lanrotra.gearsqhse/files");

    /** Signs in, loses the connection and opens the offline list of the menu entry. */
    private ActivityController<OfflineReportsActivity> openOfflineList(String user, String password, int menuTitle) {
        // The chain runs in order: the signed-in home goes to goOffline, and the offline home it
        // returns is handed to the static overload below.
        return openOfflineList(goOffline(logInWithOfflineData(user, password)), menuTitle);
    }

    /** Opens the offline list of the menu entry on the offline home screen. */
    private static ActivityController<OfflineReportsActivity> openOfflineList(HomeOfflineActivity offlineHome, int menuTitle) {
        // The menu entry is matched by its visible text, so menuTitle is a string resource id, not
        // a menu item id.
        clickMenu(offlineHome, offlineHome.getString(menuTitle));
        // Returns the controller rather than the activity so that callers can pause and resume the
        // list around each form, as a device would.
        return followController(offlineHome, OfflineReportsActivity.class);
    }

    /** Taps add on the drafts list and returns the form it opens. */
    private static <T extends android.app.Activity> T newDraft(ActivityController<OfflineReportsActivity> listController, Class<T> screen) {
        OfflineReportsActivity list = listController.get();
        list.findViewById(R.id.fabAddReport).performClick();
        // The list goes to the background while the form is up. Tests later call resume after
        // saving and then expect the new draft in the list.
        listController.pause();
        return follow(list, screen);
    }

    private static RecyclerView drafts(OfflineReportsActivity list) {
        return list.findViewById(R.id.rvOfflineReports);
    }

    private static String draftTitle(OfflineReportsActivity list, int position) {
        // Reads the description text of the row at the position. Tests use it as the draft's
        // title; for the you-see-you-say draft it shows the "what did you see" text once that is
        // filled in.
        return ((TextView) row(drafts(list), position).findViewById(R.id.txtReportDescription)).getText().toString();
    }

    private static void deleteDraft(OfflineReportsActivity list, int position) {
        row(drafts(list), position).findViewById(R.id.imgDelete).performClick();
        // The delete icon only asks; the draft leaves storage after the positive button of the
        // confirm dialog, as the test checks right after.
        clickDialogButton(DialogAction.POSITIVE);
    }

    @Test
    public void alkhorayefRiskIdentificationDraftIsCreatedEditedAndDeleted() {
        ActivityController<OfflineReportsActivity> listController =
                openOfflineList("alk.user", "Alk@123", R.string.label_report_type_risk_identification_reports);
        OfflineReportsActivity list = listController.get();
        // The empty-list text is visible before anything is added, so this user starts with no
        // drafts.
        assertEquals(View.VISIBLE, list.findViewById(R.id.txtNoReportsText).getVisibility());

        CreateNewRIReportOfflineAlkhorayefActivity form = newDraft(listController, CreateNewRIReportOfflineAlkhorayefActivity.class);
        // Country, location and segment come from the employee's profile in the offline data.
        assertEquals("Saudi Arabia", ((TextView) form.findViewById(R.id.actvCountry)).getText().toString());
        assertEquals("Dammam Yard", ((TextView) form.findViewById(R.id.actvLocation)).getText().toString());
        pick(form, R.id.actvReportType, "Unsafe Act");
        pick(form, R.id.actvIncidentCategory, "Safety");
        pick(form, R.id.actvClient, "Aramco");
        setText(form, R.id.tietDescription, "Loose handrail");
        setText(form, R.id.tietDetailedDescription, "Handrail on the rig stairs is loose");
        // Ticks analysis entry 1, the second in the list; the saved report later reports it as
        // "Failure to use PPE".
        tickOfflineAnalysis(form, 1);
        addOfflineCorrectiveAction(form, "Fix the handrail");
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(form.isFinishing());

        // Resuming the list after the form finished is what lets it show the new draft at row 0.
        listController.resume();
        assertEquals("Loose handrail", draftTitle(list, 0));
        // Type 1 is the risk identification document type, and the only draft of that type sits at
        // index 0.
        OfflineRIReport saved = SharedPrefsHandler.getMyOfflineReportsOfType(1).get(0).getOfflineRIReport();
        assertEquals("Aramco", saved.getCustomer().toString());
        assertEquals("Fix the handrail", saved.getOfflineCorrectiveAction().getActionTitle());
        assertEquals("Failure to use PPE", selectedAnalysis(saved));

        // Tapping a row reopens the same Alkhorayef form with the draft's saved values, which the
        // next lines check.
        row(drafts(list), 0).performClick();
        listController.pause();
        CreateNewRIReportOfflineAlkhorayefActivity edit = follow(list, CreateNewRIReportOfflineAlkhorayefActivity.class);
        assertEquals("Handrail on the rig stairs is loose", ((TextView) edit.findViewById(R.id.tietDetailedDescription)).getText().toString());
        setText(edit, R.id.tietDescription, "Loose handrail, stairs B");
        edit.findViewById(R.id.btnSave).performClick();
        listController.resume();
        assertEquals("Loose handrail, stairs B", draftTitle(list, 0));
        // The edit replaced the draft instead of adding a second one, so the total stays at 1.
        assertEquals(1, SharedPrefsHandler.getMyOfflineReports().size());

        deleteDraft(list, 0);
        // After deletion storage is empty and the list falls back to its no-reports text.
        assertTrue(SharedPrefsHandler.getMyOfflineReports().isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.txtNoReportsText).getVisibility());
    }

    /** Types the letters into the drop-down field and picks the one entry left in the narrowed list. */
    private static void narrowAndPick(android.app.Activity form, int id, String letters) {
        AutoCompleteTextView field = form.findViewById(id);
        field.setText(letters);
        // Filtering of the drop-down runs after setText rather than at once, so the helper waits
        // until exactly one entry is left. The letters must match a single entry; for example,
        // "Ku" leaves only Kuwait.
        await(() -> field.getAdapter().getCount() == 1);
        // Picks by position 0 in the narrowed adapter, so the test proves that the entry picked
        // from the filtered list, not entry 0 of the full list, is the one the form uses.
        pick(field, 0);
    }

    @Test
    public void alkhorayefCountryPickedFromANarrowedListIsTheOneUsed() {
        CreateNewRIReportOfflineAlkhorayefActivity form = newDraft(openOfflineList("alk.user", "Alk@123",
                R.string.label_report_type_risk_identification_reports), CreateNewRIReportOfflineAlkhorayefActivity.class);
        narrowAndPick(form, R.id.actvCountry, "Ku"); // Kuwait
        // Kuwait asks for the secondary company and offers its own locations
        assertEquals(View.VISIBLE, form.findViewById(R.id.tilSecondaryCompany).getVisibility());
        pick(form, R.id.actvLocation, "Ahmadi Field");
    }

    @Test
    public void nesrRiskIdentificationDraftWithChecklistAnalysisIsCreatedAndEdited() {
        ActivityController<OfflineReportsActivity> listController =
                openOfflineList("nesr.user", "Nesr@123", R.string.label_report_type_risk_identification_reports);
        OfflineReportsActivity list = listController.get();
        CreateNewRIReportOfflineNesrActivity form = newDraft(listController, CreateNewRIReportOfflineNesrActivity.class);
        // Segment and service line come from the employee's service lines.
        assertEquals("Production Services", text(form, R.id.actvSegment));
        assertEquals("Coiled Tubing", text(form, R.id.actvServiceLine));
        pick(form, R.id.actvReportType, "Near Miss");
        pick(form, R.id.actvIncidentCategory, "Health");
        pick(form, R.id.actvClient, "Aramco");
        setText(form, R.id.tietDescription, "Unmarked chemical drum");
        setText(form, R.id.tietDetailedDescription, "Drum without label at the wash bay");

        form.findViewById(R.id.flAddAnalysis).performClick();
        // One-element array so the lambda, which may only capture effectively final locals, can
        // hand the started intent back out.
        Intent[] started = new Intent[1];
        // The form starts the checklist screen but Robolectric does not run it, so the test waits
        // for the intent the form started.
        await(() -> (started[0] = shadowOf(form).getNextStartedActivity()) != null);
        AddOfflineAnalysisDataWithChecklistActivity checklist =
                launch(AddOfflineAnalysisDataWithChecklistActivity.class, started[0]).get();
        // Clicking group 0 of the expandable list selects the entry the saved report later shows
        // as "Improper use of equipment".
        clickGroup(checklist.findViewById(R.id.elvAnalysis), 0);
        checklist.findViewById(R.id.btnSave).performClick();
        // Hands the checklist's result code and intent back to the form, as the system would
        // deliver a result for an activity started for a result.
        shadowOf(form).receiveResult(started[0], shadowOf(checklist).getResultCode(), shadowOf(checklist).getResultIntent());
        addOfflineCorrectiveAction(form, "Label the drum");
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(form.isFinishing());

        listController.resume();
        assertEquals("Unmarked chemical drum", draftTitle(list, 0));
        OfflineRIReport saved = SharedPrefsHandler.getMyOfflineReportsOfType(1).get(0).getOfflineRIReport();
        assertEquals("Improper use of equipment", selectedAnalysis(saved));
        assertEquals("Coiled Tubing", saved.getServiceLine().toString());
        assertEquals("Label the drum", saved.getOfflineCorrectiveAction().getActionTitle());

        editDraft(listController, CreateNewRIReportOfflineNesrActivity.class, R.id.tietDescription,
                "Unmarked chemical drum", "Unmarked chemical drum, bay 2");
        assertEquals("Improper use of equipment", selectedAnalysis(SharedPrefsHandler.getMyOfflineReportsOfType(1).get(0).getOfflineRIReport()));
    }

    /** Fills every required field of a POMCO draft that follows the report type. */
    private static void fillPomcoDraftAfterItsReportType(CreateNewRIReportOfflinePomcoActivity form) {
        // Shared by both POMCO tests so they differ only in how the report type is set: picked
        // from the list in one, typed in the other.
        pick(form, R.id.actvIncidentCategory, "Environment");
        pick(form, R.id.actvLocation, "POMCO Dammam Yard");
        setText(form, R.id.tietDescription, "Oil drip under pump 3");
        setText(form, R.id.tietDetailedDescription, "Drip tray missing under pump 3");
        // Ticks analysis entry 0, the first in the list.
        tickOfflineAnalysis(form, 0);
    }

    @Test
    public void pomcoRiskIdentificationDraftIsCreatedAndEdited() {
        ActivityController<OfflineReportsActivity> listController =
                openOfflineList("pomco.user", "Pomco@123", R.string.label_report_type_risk_identification_reports);
        OfflineReportsActivity list = listController.get();
        CreateNewRIReportOfflinePomcoActivity form = newDraft(listController, CreateNewRIReportOfflinePomcoActivity.class);
        assertEquals("Terminal Operations", text(form, R.id.actvDepartment));
        pick(form, R.id.actvReportType, "Unsafe Condition");
        fillPomcoDraftAfterItsReportType(form);
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(form.isFinishing());

        listController.resume();
        assertEquals("Oil drip under pump 3", draftTitle(list, 0));
        OfflineRIReport saved = SharedPrefsHandler.getMyOfflineReportsOfType(1).get(0).getOfflineRIReport();
        assertEquals("POMCO Dammam Yard", saved.getLocation().toString());
        // The department was filled in from the employee's data and never touched, yet it is
        // stored with the draft.
        assertEquals("Terminal Operations", saved.getDepartment().toString());

        CreateNewRIReportOfflinePomcoActivity edit = editDraft(listController, CreateNewRIReportOfflinePomcoActivity.class,
                R.id.tietDescription, "Oil drip under pump 3", "Oil drip under pump 4");
        // The returned form has finished but its views still show what was saved, so the location
        // kept through the edit can be checked.
        assertEquals("POMCO Dammam Yard", text(edit, R.id.actvLocation));
    }

    @Test
    public void pomcoDraftWithATypedReportTypeThatMatchesNoEntryIsNotSaved() {
        ActivityController<OfflineReportsActivity> listController =
                openOfflineList("pomco.user", "Pomco@123", R.string.label_report_type_risk_identification_reports);
        CreateNewRIReportOfflinePomcoActivity form = newDraft(listController, CreateNewRIReportOfflinePomcoActivity.class);
        // Typed with setText instead of picked, so "Unsafe" is text that matches no single entry
        // rather than a chosen report type.
        setText(form, R.id.actvReportType, "Unsafe");
        fillPomcoDraftAfterItsReportType(form);
        form.findViewById(R.id.btnSave).performClick();

        // the report type field asks for a choice; the form stays open and nothing is stored
        assertFalse(form.isFinishing());
        // The error sits on the TextInputLayout two parents above the field, because the layout
        // wraps its text field in an inner frame.
        assertEquals(form.getString(R.string.error_this_field_is_required),
                String.valueOf(((TextInputLayout) form.findViewById(R.id.actvReportType).getParent().getParent()).getError()));
        // Nothing of type 1 is stored when validation fails.
        assertEquals(0, SharedPrefsHandler.getMyOfflineReportsOfType(1).size());
    }

    @Test
    public void nesrCountryPickedFromANarrowedListIsTheOneUsed() {
        CreateNewRIReportOfflineNesrActivity form = newDraft(openOfflineList("nesr.user", "Nesr@123",
                R.string.label_report_type_risk_identification_reports), CreateNewRIReportOfflineNesrActivity.class);
        narrowAndPick(form, R.id.actvCountry, "Om"); // Oman
        // NESR has no location in Oman: none of Saudi Arabia's is offered
        assertEquals(0, ((AutoCompleteTextView) form.findViewById(R.id.actvLocation)).getAdapter().getCount());
    }

    @Test
    public void nesrRiskIdentificationAndLossDraftIsCreatedAndEdited() {
        ActivityController<OfflineReportsActivity> listController =
                openOfflineList("nesr.user", "Nesr@123", R.string.label_report_type_risk_identification_and_loss_reports);
        OfflineReportsActivity list = listController.get();
        CreateNewRILReportOffline form = newDraft(listController, CreateNewRILReportOffline.class);
        pick(form, R.id.actvReportType, "Loss Incident");
        pick(form, R.id.actvClient, "Aramco");
        setText(form, R.id.tietDescription, "Hydraulic hose burst");
        setText(form, R.id.tietImmediateActionComments, "Unit isolated");
        setText(form, R.id.tietDetailedDescription, "Hose burst on the coiled tubing unit");
        tickOfflineAnalysis(form, 0);
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(form.isFinishing());

        listController.resume();
        assertEquals("Hydraulic hose burst", draftTitle(list, 0));
        // 32 is the document type for risk identification and loss reports; the draft is stored
        // with that id.
        assertEquals(32, SharedPrefsHandler.getMyOfflineReports().get(0).getDocumentSystemId().intValue());

        row(drafts(list), 0).performClick();
        listController.pause();
        CreateNewRILReportOffline edit = follow(list, CreateNewRILReportOffline.class);
        // The immediate action comments, which only this form has, survive saving and reopening.
        assertEquals("Unit isolated", text(edit, R.id.tietImmediateActionComments));
        setText(edit, R.id.tietDescription, "Hydraulic hose burst on CT-2");
        edit.findViewById(R.id.btnSave).performClick();
        listController.resume();
        assertEquals("Hydraulic hose burst on CT-2", draftTitle(list, 0));
        // Analysis entry 0 of this form is stored as "Equipment failure".
        assertEquals("Equipment failure", SharedPrefsHandler.getMyOfflineReports().get(0).getOfflineRILReport()
                .getAnalysisItems().get(0).getSubCategoryDescription());
    }

    @Test
    public void lossDraftEntriesPickedFromNarrowedListsAreTheOnesShown() {
        CreateNewRILReportOffline form = newDraft(openOfflineList("nesr.user", "Nesr@123",
                R.string.label_report_type_risk_identification_and_loss_reports), CreateNewRILReportOffline.class);
        narrowAndPick(form, R.id.actvCountry, "Om"); // Oman
        // NESR has no location in Oman: none of Saudi Arabia's is offered
        assertEquals(0, ((AutoCompleteTextView) form.findViewById(R.id.actvLocation)).getAdapter().getCount());
        // "Ye" narrows the NPT choice to Yes, and answering Yes shows the NPT hours field.
        narrowAndPick(form, R.id.actvNPT, "Ye"); // Yes
        assertEquals(View.VISIBLE, form.findViewById(R.id.tilNPTHours).getVisibility());
    }

    @Test
    @Config(shadows = DeviceMediaRecorder.class)
    public void youSeeYouSayDraftWithOnlyAVoiceNoteIsSavedAndCompletedLater() {
        ActivityController<OfflineReportsActivity> listController =
                openOfflineList("mwasalat.user", "Mwasalat@123", R.string.label_report_type_you_see_you_say_reports);
        OfflineReportsActivity list = listController.get();
        CreateNewYSYSReportOfflineMwasalatActivity form = newDraft(listController, CreateNewYSYSReportOfflineMwasalatActivity.class);
        // The reporter's name is filled in from the signed-in user.
        assertEquals("Aisha Said", text(form, R.id.tietNameOfReporter));
        // Offline, only the selected company's own locations are offered.
        pick(form, R.id.actvLocation, "Freezone Gate 1");

        // A device keeps the recording in the app's external files folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Succeeds whether the folder already exists or has to be created.
        assertTrue(EXTERNAL_FILES.isDirectory() || EXTERNAL_FILES.mkdirs());
        form.findViewById(R.id.btnAddAttachment).performClick();
        // Item 2 of the attachment choice dialog is the one that opens the voice recorder, which
        // the next line waits for by its fragment tag.
        clickDialogItem(2);
        ViewGroup recorder = (ViewGroup) awaitDialogFragmentView(form, "voiceRecorderDialog");
        // The recorder's controls are found by child position, so reordering the dialog's layout
        // breaks these taps. After them the draft holds one audio/mp4 attachment, as checked
        // below.
        recorder.getChildAt(2).performClick();
        recorder.getChildAt(2).performClick();
        ((ViewGroup) recorder.getChildAt(3)).getChildAt(2).performClick();
        form.findViewById(R.id.btnSave).performClick();
        // The form saves with no text fields filled, only the voice note.
        assertTrue(form.isFinishing());

        listController.resume();
        // The row shows the singular you-see-you-say label in its report type field.
        assertEquals(form.getString(R.string.label_report_type_you_see_you_say_report),
                ((TextView) row(drafts(list), 0).findViewById(R.id.txtReportType)).getText().toString());
        Attachment voiceNote = SharedPrefsHandler.getMyOfflineReports().get(0).getOfflineYSYSReport().getAttachments().get(0);
        assertEquals("audio/mp4", voiceNote.getType());

        // Reopened, the draft still has its voice note; text added later becomes its title.
        row(drafts(list), 0).performClick();
        listController.pause();
        CreateNewYSYSReportOfflineMwasalatActivity edit = follow(list, CreateNewYSYSReportOfflineMwasalatActivity.class);
        // The reopened form lists the one stored attachment.
        assertEquals(1, ((RecyclerView) edit.findViewById(R.id.rvAttachments)).getAdapter().getItemCount());
        setText(edit, R.id.tietWhatDidYouSee, "Bus parked on the crossing");
        setText(edit, R.id.tietWhatDidYouSay, "Asked the driver to move");
        edit.findViewById(R.id.btnSave).performClick();
        listController.resume();
        // Once "what did you see" has text, it becomes the row's title.
        assertEquals("Bus parked on the crossing", draftTitle(list, 0));
        // Deleting by the attachment's name also proves the recording was written into
        // EXTERNAL_FILES; assertTrue fails if no such file was there.
        assertTrue(new File(EXTERNAL_FILES, voiceNote.getName()).delete());
    }

    @Test
    public void asyadPortsObservationDraftIsCreatedAndEdited() {
        // The company is switched while online, which also fetches its offline form data.
        ActivityController<OfflineReportsActivity> listController = openOfflineList(
                goOffline(switchCompanyInProfile(logInWithOfflineData("mwasalat.user", "Mwasalat@123"), 6)),
                R.string.label_report_type_observation_reports);
        OfflineReportsActivity list = listController.get();
        CreateNewObservationReportOfflineAsyadPortsActivity form = newDraft(listController, CreateNewObservationReportOfflineAsyadPortsActivity.class);
        pick(form, R.id.actvLocation, "Sohar Port");
        pick(form, R.id.actvObservationType, "Housekeeping");
        setText(form, R.id.tietBriefDescription, "Mooring lines across the walkway");
        setText(form, R.id.tietCorrectiveAction, "Lines coiled and stowed");
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(form.isFinishing());

        listController.resume();
        assertEquals("Mooring lines across the walkway", draftTitle(list, 0));
        // The draft keeps the company that was selected when it was created, here 6 after the
        // switch.
        assertEquals(Integer.valueOf(6), SharedPrefsHandler.getMyOfflineReports().get(0).getEmpCompanySystemID());

        CreateNewObservationReportOfflineAsyadPortsActivity edit = editDraft(listController, CreateNewObservationReportOfflineAsyadPortsActivity.class,
                R.id.tietBriefDescription, "Mooring lines across the walkway", "Mooring lines across walkway 3");
        assertEquals("Lines coiled and stowed", text(edit, R.id.tietCorrectiveAction));
    }

    @Test
    public void asyadCorporateObservationDraftIsCreatedAndEdited() {
        // Same flow as the Asyad Ports test, but company 5 opens the Asyad Corporate observation
        // form.
        ActivityController<OfflineReportsActivity> listController = openOfflineList(
                goOffline(switchCompanyInProfile(logInWithOfflineData("mwasalat.user", "Mwasalat@123"), 5)),
                R.string.label_report_type_observation_reports);
        OfflineReportsActivity list = listController.get();
        CreateNewObservationReportOfflineAsyadCorporateActivity form = newDraft(listController, CreateNewObservationReportOfflineAsyadCorporateActivity.class);
        pick(form, R.id.actvLocation, "Asyad Corporate Office");
        pick(form, R.id.actvObservationType, "Hygiene");
        setText(form, R.id.tietDetailsOfObservation, "Pantry sink blocked");
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(form.isFinishing());

        listController.resume();
        assertEquals("Pantry sink blocked", draftTitle(list, 0));

        CreateNewObservationReportOfflineAsyadCorporateActivity edit = editDraft(listController,
                CreateNewObservationReportOfflineAsyadCorporateActivity.class, R.id.tietDetailsOfObservation,
                "Pantry sink blocked", "Pantry sink blocked on floor 2");
        // The observation type picked before saving is shown again when the draft is reopened.
        assertEquals("Hygiene", text(edit, R.id.actvObservationType));
    }

    @Test
    public void asyadDrydockConcernDraftIsCreatedAndEdited() {
        // Company 9 offers concern reports instead of observations.
        ActivityController<OfflineReportsActivity> listController = openOfflineList(
                goOffline(switchCompanyInProfile(logInWithOfflineData("mwasalat.user", "Mwasalat@123"), 9)),
                R.string.label_report_type_concern_reports);
        OfflineReportsActivity list = listController.get();
        CreateNewConcernReportOfflineAsyadDrydockActivity form = newDraft(listController, CreateNewConcernReportOfflineAsyadDrydockActivity.class);
        pick(form, R.id.actvLocation, "Duqm Drydock");
        pick(form, R.id.actvObservationType, "Working at Height");
        setText(form, R.id.tietBriefDescription, "Scaffold tag expired");
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(form.isFinishing());

        listController.resume();
        assertEquals("Scaffold tag expired", draftTitle(list, 0));
        // The row's type label tells the concern draft apart from the observation drafts, which
        // share the same list screen.
        assertEquals(form.getString(R.string.label_report_type_concern_report),
                ((TextView) row(drafts(list), 0).findViewById(R.id.txtReportType)).getText().toString());

        CreateNewConcernReportOfflineAsyadDrydockActivity edit = editDraft(listController,
                CreateNewConcernReportOfflineAsyadDrydockActivity.class, R.id.tietBriefDescription,
                "Scaffold tag expired", "Scaffold tag expired at dock 1");
        assertEquals("Duqm Drydock", text(edit, R.id.actvLocation));
    }

    /** Reopens the first draft, checks the field's saved text, changes it and saves; the list shows the change. */
    private static <T extends android.app.Activity> T editDraft(ActivityController<OfflineReportsActivity> listController,
                                                               Class<T> screen, int field, String saved, String changed) {
        OfflineReportsActivity list = listController.get();
        // Always works on row 0, so callers must have exactly the draft they mean at the top.
        row(drafts(list), 0).performClick();
        listController.pause();
        T edit = follow(list, screen);
        // Proves the reopened form shows the stored value before changing it.
        assertEquals(saved, text(edit, field));
        setText(edit, field, changed);
        edit.findViewById(R.id.btnSave).performClick();
        // The form finishing shows the save passed its validation; a failed check keeps it open.
        assertTrue(edit.isFinishing());
        // Resuming reloads the list, so the changed field must be the one the row shows as its
        // title.
        listController.resume();
        assertEquals(changed, draftTitle(list, 0));
        // The finished form is still returned, so callers can check other fields it showed.
        return edit;
    }

    private static String selectedAnalysis(OfflineRIReport report) {
        // Joins the descriptions of the checked analysis items in list order, separated by ", ".
        // With none checked the result is "". For example, if only the second item is checked the
        // result is "Failure to use PPE".
        StringBuilder names = new StringBuilder();
        for (com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory item : report.getAnalysisItems())
            if (item.getChecked())
                names.append(names.length() == 0 ? "" : ", ").append(item.getSubCategoryDescription());
        return names.toString();
    }
}
