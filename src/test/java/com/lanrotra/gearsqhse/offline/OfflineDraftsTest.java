/*
 * Robolectric tests for offline drafts, kept in SharedPrefsHandler. writeDraftOffline saves a risk
 * identification draft through the offline form. backOnlineToDrafts re-enables the network and
 * goes through the connection check, splash screen and home to the drafts list. openDraft opens
 * that draft in the online create form and completes its corrective action by choosing a person.
 * The tests check four things: a successful send removes the draft, a failed send keeps it, losing
 * the connection in an online form stores a draft, and each draft opens the create screen matching
 * the selected company and its document type.
 */
package com.lanrotra.gearsqhse.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.offline.risk_identification_reports.create_rir_report_offline.alkhorayef.CreateNewRIReportOfflineAlkhorayefActivity;
import com.lanrotra.gearsqhse.reports.concern_reports.create_concern_report.CreateNewConcernReportActivity;
import com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report.CreateNewObservationReportActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.create_rilr_report.CreateNewRILReport;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.RiskIdentificationReportsActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.CreateNewRIReportActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.alkhorayef.RiskIdentificationReportFormFragmentAlkhorayef;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.create_ysys_report.CreateNewYSYSReport;
import com.lanrotra.gearsqhse.splashscreen.SplashScreen;
import com.lanrotra.gearsqhse.view_offline_reports.ViewOfflineReportsActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Drafts made from an online form when the connection drops, and drafts sent once back online. */
public class OfflineDraftsTest extends OfflineTestBase {

    /** Offline: writes a risk identification draft in the offline form and returns the offline home. */
    private HomeOfflineActivity writeDraftOffline() {
        // The offline data loaded at login is what fills the offline form's pick lists. goOffline
        // turns the logged-in home into the offline home.
        HomeOfflineActivity offlineHome = goOffline(logInWithOfflineData("alk.user", "Alk@123"));
        clickMenu(offlineHome, offlineHome.getString(R.string.label_report_type_risk_identification_reports));
        OfflineReportsActivity list = follow(offlineHome, OfflineReportsActivity.class);
        list.findViewById(R.id.fabAddReport).performClick();
        CreateNewRIReportOfflineAlkhorayefActivity form = follow(list, CreateNewRIReportOfflineAlkhorayefActivity.class);
        // Each picked value must match an entry in the offline lists, or the pick cannot find it.
        pick(form, R.id.actvReportType, "Unsafe Act");
        pick(form, R.id.actvIncidentCategory, "Safety");
        pick(form, R.id.actvClient, "Aramco");
        setText(form, R.id.tietDescription, "Loose handrail");
        setText(form, R.id.tietDetailedDescription, "Handrail on the rig stairs is loose");
        // The corrective action gets only a free-text title and no chosen person. openDraft later
        // has to fill in the person.
        tickOfflineAnalysis(form, 1);
        addOfflineCorrectiveAction(form, "Fix the handrail");
        form.findViewById(R.id.btnSave).performClick();
        // The offline save finishes the form right away, without waiting on any backend reply.
        assertTrue(form.isFinishing());
        return offlineHome;
    }

    /** Back online through the offline home's connection check and the splash screen; opens the drafts list. */
    private ActivityController<ViewOfflineReportsActivity> backOnlineToDrafts(HomeOfflineActivity offlineHome) {
        // The network is turned on before the check, so the check succeeds. Confirming its dialog
        // then leads through the splash screen to home.
        setNetwork(true);
        offlineHome.onOptionsItemSelected(new RoboMenuItem(R.id.action_check_connection));
        clickDialogButton(DialogAction.POSITIVE);
        HomeActivity home = follow(follow(offlineHome, SplashScreen.class), HomeActivity.class);
        clickMenu(home, home.getString(R.string.label_report_type_offline_reports));
        // Returning the controller lets tests pause and resume the drafts list around a send.
        return followController(home, ViewOfflineReportsActivity.class);
    }

    /** Taps the draft: it opens in the online create screen, filled in. */
    private static CreateNewRIReportActivity openDraft(ViewOfflineReportsActivity drafts) {
        row(drafts.findViewById(R.id.rvOfflineReports), 0).performClick();
        CreateNewRIReportActivity form = follow(drafts, CreateNewRIReportActivity.class);
        // The lookups fill in asynchronously. The wait covers the form fragment's type, the
        // location and client names, and a non-empty segment.
        await(() -> form.getSupportFragmentManager().findFragmentById(R.id.flFormContainer) instanceof RiskIdentificationReportFormFragmentAlkhorayef
                && text(form, R.id.actvLocation).equals("Dammam Yard") && text(form, R.id.actvClient).equals("Aramco")
                && text(form, R.id.actvSegment).length() > 0);
        assertEquals("Loose handrail", text(form, R.id.tietDescription));
        assertEquals(View.VISIBLE, form.findViewById(R.id.llCorrectiveActionContainer).getVisibility());

        // The draft's action names its person in free text: online, a person must be chosen first.
        form.findViewById(R.id.btnSave).performClick();
        // The first save is refused with a dialog telling the user to edit the action and choose a
        // responsible person.
        MaterialDialog message = latestMaterialDialog();
        assertEquals(form.getString(R.string.error_please_edit_the_corrective_action_and_select_a_person_responsible),
                message.getContentView().getText().toString());
        message.dismiss();
        // Tapping the action container opens the edit sheet in the form fragment's child manager.
        // The wait lasts until its progress overlay hides, meaning the person list has loaded.
        form.findViewById(R.id.llCorrectiveActionContainer).performClick();
        FragmentManager sheets = form.getSupportFragmentManager().findFragmentById(R.id.flFormContainer).getChildFragmentManager();
        await(() -> sheets.findFragmentByTag("addCorrectiveActionDialog") != null
                && sheets.findFragmentByTag("addCorrectiveActionDialog").getView() != null
                && sheets.findFragmentByTag("addCorrectiveActionDialog").getView().findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);
        View sheet = sheets.findFragmentByTag("addCorrectiveActionDialog").getView();
        assertEquals("Fix the handrail", ((TextView) sheet.findViewById(R.id.tietActionTitle)).getText().toString());
        AutoCompleteTextView person = sheet.findViewById(R.id.actvPersonResponsible);
        person.setText("Omar");
        // Typing part of the name brings up suggestions, and choosing the full name sets the
        // responsible person.
        pickContaining(person, "Omar Khalid");
        sheet.findViewById(R.id.btnAdd).performClick();
        // The sheet is removed once the action is added, so the returned form can be saved without
        // the dialog.
        await(() -> sheets.findFragmentByTag("addCorrectiveActionDialog") == null);
        return form;
    }

    @Test
    public void draftWrittenOfflineIsSentFromTheDraftsListAndRemoved() {
        ActivityController<ViewOfflineReportsActivity> draftsController = backOnlineToDrafts(writeDraftOffline());
        ViewOfflineReportsActivity drafts = draftsController.get();
        assertEquals("Loose handrail", ((TextView) row(drafts.findViewById(R.id.rvOfflineReports), 0)
                .findViewById(R.id.txtReportDescription)).getText().toString());

        CreateNewRIReportActivity form = openDraft(drafts);
        // The list is paused while the form sends and resumed afterwards. On resume it shows the
        // empty text, since the sent draft is gone.
        draftsController.pause();
        form.findViewById(R.id.btnSave).performClick();
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        JsonObject sent = reportTitled("Loose handrail");
        // The sent report is expected to carry locationID 101 and clientSystemID 251 for the
        // values picked offline.
        assertEquals(101, sent.get("locationID").getAsInt());
        assertEquals(251, sent.get("clientSystemID").getAsInt());
        assertEquals("Fix the handrail", action(sent).get("actionTitle").getAsString());
        // A successful send removes the draft from the stored offline reports.
        assertTrue(SharedPrefsHandler.getMyOfflineReports().isEmpty());
        draftsController.resume();
        assertEquals(View.VISIBLE, drafts.findViewById(R.id.txtNoReportsText).getVisibility());
    }

    @Test
    public void draftIsKeptWhenSendingItFails() {
        ActivityController<ViewOfflineReportsActivity> draftsController = backOnlineToDrafts(writeDraftOffline());
        CreateNewRIReportActivity form = openDraft(draftsController.get());

        // Stopping the backend makes the save request fail. The wait lasts until a toast naming
        // the backend's host appears.
        backend.stop();
        form.findViewById(R.id.btnSave).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));

        assertFalse(form.isFinishing());
        List<OfflineReport> kept = SharedPrefsHandler.getMyOfflineReports();
        // After the failure the form stays open and the one draft is still stored with its title.
        assertEquals(1, kept.size());
        assertEquals("Loose handrail", kept.get(0).getReportTitle());
    }

    @Test
    public void onlineFormIsStoredAsADraftWhenTheConnectionDrops() {
        HomeActivity home = logInWithOfflineData("alk.user", "Alk@123");
        clickMenu(home, home.getString(R.string.label_report_type_risk_identification_reports));
        RiskIdentificationReportsActivity reports = follow(home, RiskIdentificationReportsActivity.class);
        reports.findViewById(R.id.fabAddReport).performClick();
        CreateNewRIReportActivity form = follow(reports, CreateNewRIReportActivity.class);
        await(() -> form.getSupportFragmentManager().findFragmentById(R.id.flFormContainer) != null
                && text(form, R.id.actvLocation).equals("Dammam Yard"));
        pick(form, R.id.actvReportType, "Unsafe Condition");
        setText(form, R.id.tietDescription, "Blocked fire exit");

        // Choosing another country loads its locations; the connection is gone by then.
        setNetwork(false);
        pick(form, R.id.actvCountry, "Kuwait");
        // awaitOfflinePrompt returns the prompt shown after the failed request. Switching to
        // offline saves the filled form as a draft of document type 1 and opens the offline home.
        awaitOfflinePrompt(form).getView().findViewById(R.id.btnSwitchToOffline).performClick();

        HomeOfflineActivity offlineHome = follow(form, HomeOfflineActivity.class);
        assertNotNull(offlineHome);
        OfflineReport draft = SharedPrefsHandler.getMyOfflineReportsOfType(1).get(0);
        assertEquals("Blocked fire exit", draft.getReportTitle());
        assertEquals("Unsafe Condition", plain(draft.getOfflineRIReport().getIncident()));
        assertEquals("Kuwait", draft.getOfflineRIReport().getCountry().toString());
    }

    @Test
    public void mwasalatDraftsOpenInTheOnlineFormOfTheSelectedCompany() {
        logIn("mwasalat.user", "Mwasalat@123");
        // The same document type 1 opens different create screens depending on the selected
        // company, here companies 8, 6, 5 and 9.
        assertDraftOpens(8, 1, CreateNewYSYSReport.class);
        assertDraftOpens(6, 1, CreateNewObservationReportActivity.class);
        assertDraftOpens(5, 1, CreateNewObservationReportActivity.class);
        assertDraftOpens(9, 1, CreateNewConcernReportActivity.class);
    }

    @Test
    public void otherDraftsOpenInTheOnlineFormOfTheirDocumentType() {
        logIn("nesr.user", "Nesr@123");
        // For this user, document type 1 opens the risk identification form and type 32 opens the
        // other form.
        assertDraftOpens(7, 1, CreateNewRIReportActivity.class);
        assertDraftOpens(7, 32, CreateNewRILReport.class);
    }

    /** With the company selected, a draft of the document type opens in the screen given. */
    private static void assertDraftOpens(int companyId, int documentSystemId, Class<? extends Activity> screen) {
        // The selected company is set before launching, because the drafts list routes a draft by
        // the selected company.
        SharedPrefsHandler.setUserCompanyId(companyId);
        OfflineReport draft = new OfflineReport();
        // The draft's id comes from getNextOfflineReportId and is later compared with the opened
        // screen's offlineReportId extra.
        draft.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
        draft.setDocumentSystemId(documentSystemId);
        draft.setEmpCompanySystemID(companyId);
        draft.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
        draft.setReportTitle("Draft " + companyId + "/" + documentSystemId);
        draft.setLastUpdatedOn("Dec 01, 2026");
        SharedPrefsHandler.addOfflineReport(draft);

        Intent list = new Intent(RuntimeEnvironment.getApplication(), ViewOfflineReportsActivity.class)
                .putExtra("documentSystemId", documentSystemId);
        // The list opens with the document type as an extra. Row 0 is taken to be the draft just
        // added.
        ViewOfflineReportsActivity drafts = launch(ViewOfflineReportsActivity.class, list).get();
        row(drafts.findViewById(R.id.rvOfflineReports), 0).performClick();
        Intent opened = shadowOf(drafts).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        // The opened screen receives the draft's id under offlineReportId, so it can load the
        // draft.
        assertEquals(draft.getReportOfflineId().intValue(), opened.getIntExtra("offlineReportId", -1));
    }

    /**
     * Finds the backend report whose description2 equals the draft's title, and throws
     * AssertionError when none matches.
     */
    private JsonObject reportTitled(String title) {
        for (JsonObject r : backend.store().rows("reports"))
            if (r.has("description2") && title.equals(r.get("description2").getAsString()))
                return r;
        throw new AssertionError("no report " + title + " at the backend");
    }

    /**
     * Finds the action item linked to the report through reportSystemID, and throws AssertionError
     * when none is linked.
     */
    private JsonObject action(JsonObject report) {
        for (JsonObject a : backend.store().rows("actionItems"))
            if (a.get("reportSystemID").getAsInt() == report.get("reportSystemID").getAsInt())
                return a;
        throw new AssertionError("no action for the report");
    }
}
