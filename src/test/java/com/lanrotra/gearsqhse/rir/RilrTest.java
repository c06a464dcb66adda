/*
 * Drives the loss-report screens against the fake backend, checking both what the screens show and
 * what ends up in its tables. Each test seeds any reports it needs with storeNesrReport before
 * opening the list, since the list is read when it opens. It then follows the activities each tap
 * starts, and waits with await for asynchronous loads instead of assuming they are done. The
 * creating tests read the saved report back with lastReport and the rows keyed to its
 * reportSystemID. A few tests also cover rotation, type-ahead narrowing and a screen sent to the
 * background mid-request.
 */
package com.lanrotra.gearsqhse.rir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.ReportAttachmentsFragment;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.RiskIdentificationAndLossReportsActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.create_rilr_report.CreateNewRILReport;
import com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.create_rilr_report.RILRFormFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.view_rilr_report.ViewRiskIdentificationAndLossReport;
import com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.view_rilr_report.analysis.RILRAnalysisFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.view_rilr_report.corrective_actions.CorrectiveActionsFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.view_rilr_report.information.RiskIdentificationAndLossReportInformationFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.add_analysis_data.analysis.AddAnalysisDataDialogFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Risk identification and loss reports (NESR, menu entry 10): list, create, view. */
public class RilrTest extends RirTestBase {

    /**
     * Logs in as the NESR user, taps the home menu at index 10 and returns the list activity that
     * home then starts.
     */
    private RiskIdentificationAndLossReportsActivity openList() {
        HomeActivity home = logIn("nesr.user", "Nesr@123");
        tapMenu(home, 10);
        return follow(home, RiskIdentificationAndLossReportsActivity.class);
    }

    /** Opens the create form from the list's add button and waits for its form. */
    private CreateNewRILReport openCreateForm() {
        RiskIdentificationAndLossReportsActivity list = openList();
        list.findViewById(R.id.fabAddReport).performClick();
        // The list starts the form for a result, so it is followed with followForResult; a test
        // that saves can later hand the result back with returnResult.
        CreateNewRILReport form = followForResult(list, CreateNewRILReport.class);
        // The form's fields live in RILRFormFragment, so findViewById on the activity finds them
        // only once that fragment is attached.
        awaitFragment(form, RILRFormFragment.class);
        return form;
    }

    /** A NESR report as the web system holds it: an RILR unless documentSystemID says otherwise. */
    private void storeNesrReport(int id, int documentSystemID, String title) {
        // deepCopy keeps the template row intact; without it the edits would change the first
        // stored report, and the table would hold that same object twice.
        JsonObject r = backend.store().rows("reports").get(0).deepCopy();
        r.addProperty("reportSystemID", id);
        r.addProperty("companySystemID", 7);
        // 32 marks a loss report here: the list test stores 801 with 32 and 802 with 1 and expects
        // only 801 to be listed.
        r.addProperty("documentSystemID", documentSystemID);
        // For id 801 this gives "NESR/RILR/2026/801", the code the list test reads from the row's
        // report ID.
        r.addProperty("reportDocumentCode", "NESR/RILR/2026/" + id);
        r.addProperty("description2", title);
        // Mirrors what a saved report carries: the create test expects documentSystemID 32 to be
        // stored with reportNewSystemID 5.
        r.addProperty("reportNewSystemID", documentSystemID == 32 ? 5 : 1);
        r.addProperty("locationID", 111);
        // The create test picks "Loss Incident" and expects 1 here, and the view test expects this
        // row to show "Loss Incident".
        r.addProperty("safetyObservationTypeID", 1);
        // The view test expects NPT to read Yes and the hours "3.5", and the immediate action to
        // read Yes with these comments.
        r.addProperty("nptHours", 3.5);
        r.addProperty("immediateActionTaken", 1);
        r.addProperty("immediateActionTakenComments", "Line isolated.");
        // One ticked analysis entry, in the same shape the create test checks on a saved report.
        JsonArray analysis = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("id", 715);
        item.addProperty("isChecked", true);
        analysis.add(item);
        r.add("analysis", analysis);
        backend.store().table("reports").add(r);
    }

    /**
     * Seeds one loss report and one report with documentSystemID 1; only the loss report may
     * appear in the list.
     */
    @Test
    public void listShowsTheCompanysLossReportsOnly() {
        storeNesrReport(801, 32, "Hydraulic hose burst");
        storeNesrReport(802, 1, "A risk identification report");
        RiskIdentificationAndLossReportsActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.rvReports);
        // Waiting for any row, then asserting exactly one, turns a list that also shows report 802
        // into a count failure rather than a timeout.
        await(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(plainText(row(rv, 0), R.id.txtReportDescription).contains("Hydraulic hose burst"));
        assertEquals("NESR/RILR/2026/801", plainText(row(rv, 0), R.id.txtReportID));
    }

    @Test
    public void reportShowsItsLossDetailsAnalysisAndActions() throws Exception {
        storeNesrReport(801, 32, "Hydraulic hose burst");
        RiskIdentificationAndLossReportsActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.rvReports);
        await(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).performClick();
        ViewRiskIdentificationAndLossReport view = follow(list, ViewRiskIdentificationAndLossReport.class);
        // The tabs are read only after the progress overlay hides, once the report has loaded into
        // them.
        await(() -> view.findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);

        View info = fragment(view, RiskIdentificationAndLossReportInformationFragment.class).requireView();
        assertEquals("Loss Incident", plainText(info, R.id.tietReportType));
        assertEquals("Hydraulic hose burst", plainText(info, R.id.tietTitle));
        assertEquals("NESR Dhahran Base", plainText(info, R.id.tietLocation));
        assertEquals(view.getString(R.string.label_yes), plainText(info, R.id.tietNPT));
        assertEquals("3.5", plainText(info, R.id.tietNPTHours));
        assertEquals(view.getString(R.string.label_yes), plainText(info, R.id.tietImmediateAction));
        assertEquals("Line isolated.", plainText(info, R.id.tietImmediateActionComments));

        RecyclerView analysis = fragment(view, RILRAnalysisFragment.class).requireView().findViewById(R.id.rvAnalysisIncidents);
        assertTrue(analysis.getAdapter().getItemCount() >= 2);

        View attachments = fragment(view, ReportAttachmentsFragment.class).requireView();
        await(() -> attachments.findViewById(R.id.txtNoAttachmentsText).getVisibility() == View.VISIBLE);

        View actionsTab = fragment(view, CorrectiveActionsFragment.class).requireView();
        RecyclerView actions = actionsTab.findViewById(R.id.rvActions);
        assertEquals(0, actions.getAdapter().getItemCount());
        actionsTab.findViewById(R.id.fabAddAction).performClick();
        // "Tariq Saleh" is stored as employee 2002, the same id the create test expects for
        // submittedforEmpSystemID.
        fillCorrectiveAction(view, "Tariq", "Tariq Saleh", "Replace hose assembly");
        RecyclerView refreshed = fragment(view, CorrectiveActionsFragment.class).requireView().findViewById(R.id.rvActions);
        await(() -> refreshed.getAdapter().getItemCount() == 1);
        assertEquals("Replace hose assembly", plainText(row(refreshed, 0), R.id.txtActionTitle));
        // Reads the stored action back, showing that it was linked to report 801 and inherited the
        // report's documentSystemID 32.
        JsonObject added = rows("actionItems", "reportSystemID", 801).get(0);
        assertEquals(2002, added.get("personResEmpSystemID").getAsInt());
        assertEquals(32, added.get("documentSystemID").getAsInt());

        row(refreshed, 0).findViewById(R.id.imgDeleteAction).performClick();
        clickDialogButton(DialogAction.POSITIVE);
        await(() -> refreshed.getAdapter().getItemCount() == 0);
        // The object fetched before the delete is checked, so this passes only if rows returns the
        // stored objects and the delete sets isDeleted instead of dropping the row.
        assertEquals(1, added.get("isDeleted").getAsInt());
    }

    @Test
    public void nesrUserCreatesALossReportWithNptAnalysisActionAndAttachment() throws Exception {
        RiskIdentificationAndLossReportsActivity list = openList();
        list.findViewById(R.id.fabAddReport).performClick();
        CreateNewRILReport form = followForResult(list, CreateNewRILReport.class);
        awaitFragment(form, RILRFormFragment.class);
        AutoCompleteTextView onBehalf = actv(form, R.id.actvSubmittingOnBehalfOf);
        // Waits for the form's defaults (on-behalf employee, service line, location) to load
        // before any field is picked.
        await(() -> onBehalf.getText().toString().equals("NESR-1002 | Layla Hassan")
                && actv(form, R.id.actvServiceLine).getText().toString().contains("Coiled Tubing")
                && actv(form, R.id.actvLocation).getText().length() > 0);
        // The NPT hours field stays hidden until NPT is set to Yes, and appears after that pick.
        assertEquals(View.GONE, form.findViewById(R.id.tilNPTHours).getVisibility());

        pickContaining(actv(form, R.id.actvReportType), "Loss Incident");
        pickContaining(actv(form, R.id.actvClient), "Aramco");
        pickContaining(actv(form, R.id.actvProject), "Shaybah Stimulation");
        pickContaining(actv(form, R.id.actvRig), "NESR-12");
        pickContaining(actv(form, R.id.actvNPT), form.getString(R.string.label_yes));
        assertEquals(View.VISIBLE, form.findViewById(R.id.tilNPTHours).getVisibility());
        ((TextView) form.findViewById(R.id.tietNPTHours)).setText("4");
        pickContaining(actv(form, R.id.actvImmediateAction), form.getString(R.string.label_yes));
        ((TextView) form.findViewById(R.id.tietImmediateActionComments)).setText("Pump stopped.");
        ((TextView) form.findViewById(R.id.tietDescription)).setText("Coiled tubing stuck");
        ((TextView) form.findViewById(R.id.tietDetailedDescription)).setText("The string got stuck at 2,300 m.");
        // The on-behalf default is replaced by Tariq Saleh, who is saved as
        // submittedforEmpSystemID 2002.
        pickEmployee(onBehalf, "Tariq", "Tariq Saleh");

        form.findViewById(R.id.flAddAnalysis).performClick();
        AddAnalysisDataDialogFragment sheet = awaitFragment(form, AddAnalysisDataDialogFragment.class);
        // Ticks the first analysis entry; the saved report must carry it with isChecked true.
        row(sheet.requireView().findViewById(R.id.rvAnalysis), 0).performClick();
        sheet.dismiss();
        form.findViewById(R.id.flAddCorrectiveAction).performClick();
        fillCorrectiveAction(form, "Layla", "Layla Hassan", "Review stuck pipe procedure");
        // One attachment, which must appear as a single "files" row whose masterID is the new
        // report's id.
        attachDocument(form, form.findViewById(R.id.btnAddAttachment), "tally.csv", "depth,weight\n2300,12");

        form.findViewById(R.id.btnSave).performClick();
        // Save finishes the form only after validation passes, so finishing marks a successful
        // save.
        await(form::isFinishing);
        JsonObject report = lastReport();
        assertEquals(32, report.get("documentSystemID").getAsInt());
        assertEquals(5, report.get("reportNewSystemID").getAsInt());
        assertEquals(1, report.get("immediateActionTaken").getAsInt());
        assertEquals("Pump stopped.", report.get("immediateActionTakenComments").getAsString());
        assertEquals(1, report.get("safetyObservationTypeID").getAsInt());
        assertEquals(4.0, report.get("nptHours").getAsDouble(), 0);
        assertEquals(282, report.get("projectID").getAsInt());
        assertEquals(211, report.get("rigID").getAsInt());
        assertEquals(2002, report.get("submittedforEmpSystemID").getAsInt());
        assertTrue(report.getAsJsonArray("analysis").get(0).getAsJsonObject().get("isChecked").getAsBoolean());
        int id = report.get("reportSystemID").getAsInt();
        assertEquals("Review stuck pipe procedure", rows("actionItems", "reportSystemID", id).get(0).get("actionTitle").getAsString());
        assertEquals(1, rows("files", "masterID", id).size());

        // Hands the form's result back to the list, which then has to show the new report as its
        // only row.
        returnResult(list, form);
        RecyclerView rv = list.findViewById(R.id.rvReports);
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(plainText(row(rv, 0), R.id.txtReportDescription).contains("Coiled tubing stuck"));
    }

    @Test
    public void formRequiresImmediateActionCommentsAndAValidOnBehalf_butNoActionForNesr() {
        CreateNewRILReport form = openCreateForm();
        AutoCompleteTextView onBehalf = actv(form, R.id.actvSubmittingOnBehalfOf);
        await(() -> onBehalf.getText().toString().equals("NESR-1002 | Layla Hassan")
                && actv(form, R.id.actvServiceLine).getText().length() > 0
                && actv(form, R.id.actvLocation).getText().length() > 0);
        pickContaining(actv(form, R.id.actvReportType), "Near Miss");
        pickContaining(actv(form, R.id.actvClient), "Aramco");
        ((TextView) form.findViewById(R.id.tietDescription)).setText("Near miss at pipe rack");
        ((TextView) form.findViewById(R.id.tietDetailedDescription)).setText("A pipe rolled off the rack.");

        // Immediate Action Taken was never picked, yet the save still demands its comments.
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(form.getString(R.string.error_this_field_is_required), error(form.findViewById(R.id.tietImmediateActionComments)));
        ((TextView) form.findViewById(R.id.tietImmediateActionComments)).setText("None needed.");
        // Text matching no employee is rejected, while an emptied field passes this check and the
        // save moves on to the analysis check.
        onBehalf.setText("Nobody Known");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(form.getString(R.string.error_please_select_a_valid_employee), error(onBehalf));
        onBehalf.setText("");
        // Resetting the toasts ensures the latest toast comes from this save.
        ShadowToast.reset();
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(form.getString(R.string.error_please_select_an_analysis_type), ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.flAddAnalysis).performClick();
        AddAnalysisDataDialogFragment sheet = awaitFragment(form, AddAnalysisDataDialogFragment.class);
        row(sheet.requireView().findViewById(R.id.rvAnalysis), 0).performClick();
        sheet.dismiss();
        form.findViewById(R.id.btnSave).performClick();
        await(form::isFinishing);
        JsonObject report = lastReport();
        // Typed comments alone store immediateActionTaken as 0, because the Yes/No field itself
        // was never set.
        assertEquals(0, report.get("immediateActionTaken").getAsInt());
        // The save succeeded with no corrective action at all, so the NESR form does not require
        // one.
        assertEquals(0, rows("actionItems", "reportSystemID", report.get("reportSystemID").getAsInt()).size());
    }

    @Test
    public void entriesPickedFromNarrowedListsAreTheOnesShown() {
        CreateNewRILReport form = openCreateForm();
        pickOmanFromTheNarrowedCountries(form);

        AutoCompleteTextView npt = actv(form, R.id.actvNPT);
        npt.setText("Ye"); // the list narrows to Yes
        // Filtering results arrive later on the main thread, as on a device, so the count is
        // awaited before a pick.
        await(() -> npt.getAdapter().getCount() == 1);
        // Position 0 of the narrowed list must be Yes, shown by the NPT hours field appearing.
        pick(npt, 0);
        assertEquals(View.VISIBLE, form.findViewById(R.id.tilNPTHours).getVisibility());
    }

    @Test
    public void enteredTextStaysWhenTheScreenTurns() {
        RiskIdentificationAndLossReportsActivity list = openList();
        list.findViewById(R.id.fabAddReport).performClick();
        // Launching through a controller, instead of follow, keeps recreate available for
        // simulating the rotation.
        ActivityController<CreateNewRILReport> controller = launch(CreateNewRILReport.class, nextStartedForResult(list).intent);
        awaitFragment(controller.get(), RILRFormFragment.class);
        ((TextView) controller.get().findViewById(R.id.tietDescription)).setText("Coiled tubing stuck");

        CreateNewRILReport again = controller.recreate().get();
        // Lets the backend answers requested by the recreated screen arrive before the field is
        // read.
        awaitAnswers();
        assertEquals("Coiled tubing stuck", text(again, R.id.tietDescription));
    }

    /**
     * A TextInputLayout holds its edit text inside an inner frame, so the layout is the field's
     * grandparent. Returns null when no error is set.
     */
    private static String error(View field) {
        CharSequence e = ((TextInputLayout) field.getParent().getParent()).getError();
        return e == null ? null : e.toString();
    }

    @Test
    public void anActionAddedWhileTheScreenIsInTheBackground() {
        storeNesrReport(801, 32, "Hydraulic hose burst");
        RiskIdentificationAndLossReportsActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.rvReports);
        await(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).performClick();
        // A controller is kept so the screen can later be moved to the background.
        ActivityController<ViewRiskIdentificationAndLossReport> screen = followController(list, ViewRiskIdentificationAndLossReport.class);
        fragment(screen.get(), CorrectiveActionsFragment.class).requireView().findViewById(R.id.fabAddAction).performClick();
        View add = fillCorrectiveActionSheet(screen.get(), "Tariq", "Tariq Saleh", "Replace hose assembly");
        // Answers are held so the add request's reply is still pending when the screen goes to the
        // background.
        backend.holdAnswers();
        add.performClick();
        background(screen);
        // The action row exists even though its reply was held until after the screen went to the
        // background.
        assertEquals(1, rows("actionItems", "reportSystemID", 801).size());
    }
}
