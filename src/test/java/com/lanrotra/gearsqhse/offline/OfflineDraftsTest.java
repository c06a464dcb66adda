package com.lanrotra.gearsqhse.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.offline.risk_identification_reports.create_rir_report_offline.alkhorayef.CreateNewRIReportOfflineAlkhorayefActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.RiskIdentificationReportsActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.CreateNewRIReportActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.alkhorayef.RiskIdentificationReportFormFragmentAlkhorayef;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.splashscreen.SplashScreen;
import com.lanrotra.gearsqhse.view_offline_reports.ViewOfflineReportsActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drafts made from an online form when the connection drops, and drafts sent once back online. */
public class OfflineDraftsTest extends OfflineTestBase {

    /** Offline: writes a risk identification draft in the offline form and returns the offline home. */
    private HomeOfflineActivity writeDraftOffline() {
        HomeOfflineActivity offlineHome = goOffline(logInWithOfflineData("alk.user", "Alk@123"));
        clickMenu(offlineHome, offlineHome.getString(R.string.label_report_type_risk_identification_reports));
        OfflineReportsActivity list = follow(offlineHome, OfflineReportsActivity.class);
        list.findViewById(R.id.fabAddReport).performClick();
        CreateNewRIReportOfflineAlkhorayefActivity form = follow(list, CreateNewRIReportOfflineAlkhorayefActivity.class);
        pick(form, R.id.actvReportType, "Unsafe Act");
        pick(form, R.id.actvIncidentCategory, "Safety");
        pick(form, R.id.actvClient, "Aramco");
        setText(form, R.id.tietDescription, "Loose handrail");
        setText(form, R.id.tietDetailedDescription, "Handrail on the rig stairs is loose");
        tickOfflineAnalysis(form, 1);
        addOfflineCorrectiveAction(form, "Fix the handrail");
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(form.isFinishing());
        return offlineHome;
    }

    /** Back online through the offline home's connection check and the splash screen; opens the drafts list. */
    private ActivityController<ViewOfflineReportsActivity> backOnlineToDrafts(HomeOfflineActivity offlineHome) {
        setNetwork(true);
        offlineHome.onOptionsItemSelected(new RoboMenuItem(R.id.action_check_connection));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        HomeActivity home = follow(follow(offlineHome, SplashScreen.class), HomeActivity.class);
        clickMenu(home, home.getString(R.string.label_report_type_offline_reports));
        return followController(home, ViewOfflineReportsActivity.class);
    }

    /** Taps the draft: it opens in the online create screen, filled in. */
    private static CreateNewRIReportActivity openDraft(ViewOfflineReportsActivity drafts) {
        listItem(drafts.findViewById(R.id.rvOfflineReports), 0).performClick();
        CreateNewRIReportActivity form = follow(drafts, CreateNewRIReportActivity.class);
        await(() -> form.getSupportFragmentManager().findFragmentById(R.id.flFormContainer) instanceof RiskIdentificationReportFormFragmentAlkhorayef
                && text(form, R.id.actvLocation).equals("Dammam Yard") && text(form, R.id.actvClient).equals("Aramco"));
        assertEquals("Loose handrail", text(form, R.id.tietDescription));
        assertEquals(View.VISIBLE, form.findViewById(R.id.llCorrectiveActionContainer).getVisibility());
        return form;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void draftWrittenOfflineIsSentFromTheDraftsListAndRemoved() {
        ActivityController<ViewOfflineReportsActivity> draftsController = backOnlineToDrafts(writeDraftOffline());
        ViewOfflineReportsActivity drafts = draftsController.get();
        assertEquals("Loose handrail", ((TextView) listItem(drafts.findViewById(R.id.rvOfflineReports), 0)
                .findViewById(R.id.txtReportDescription)).getText().toString());

        CreateNewRIReportActivity form = openDraft(drafts);
        draftsController.pause();
        form.findViewById(R.id.btnSave).performClick();
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        JsonObject sent = reportTitled("Loose handrail");
        assertEquals(101, sent.get("locationID").getAsInt());
        assertEquals(251, sent.get("clientSystemID").getAsInt());
        assertEquals("Fix the handrail", action(sent).get("actionTitle").getAsString());
        assertTrue(SharedPrefsHandler.getMyOfflineReports().isEmpty());
        draftsController.resume();
        assertEquals(View.VISIBLE, drafts.findViewById(R.id.txtNoReportsText).getVisibility());
    }

    @Test
    public void draftIsKeptWhenSendingItFails() {
        ActivityController<ViewOfflineReportsActivity> draftsController = backOnlineToDrafts(writeDraftOffline());
        CreateNewRIReportActivity form = openDraft(draftsController.get());

        backend.stop();
        form.findViewById(R.id.btnSave).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));

        assertFalse(form.isFinishing());
        List<OfflineReport> kept = SharedPrefsHandler.getMyOfflineReports();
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
        awaitOfflinePrompt(form).getView().findViewById(R.id.btnSwitchToOffline).performClick();

        HomeOfflineActivity offlineHome = follow(form, HomeOfflineActivity.class);
        assertNotNull(offlineHome);
        OfflineReport draft = SharedPrefsHandler.getMyOfflineReportsOfType(1).get(0);
        assertEquals("Blocked fire exit", draft.getReportTitle());
        assertEquals("Unsafe Condition", draft.getOfflineRIReport().getIncident().toString());
        assertEquals("Kuwait", draft.getOfflineRIReport().getCountry().toString());
    }

    private JsonObject reportTitled(String title) {
        for (JsonObject r : backend.store().rows("reports"))
            if (r.has("description2") && title.equals(r.get("description2").getAsString()))
                return r;
        throw new AssertionError("no report " + title + " at the backend");
    }

    private JsonObject action(JsonObject report) {
        for (JsonObject a : backend.store().rows("actionItems"))
            if (a.get("reportSystemID").getAsInt() == report.get("reportSystemID").getAsInt())
                return a;
        throw new AssertionError("no action for the report");
    }
}
