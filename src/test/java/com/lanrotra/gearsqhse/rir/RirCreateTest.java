/*
 * Drives the report-creation screen end to end under Robolectric. Each test logs in as a user
 * whose login brings up a company-specific form fragment, then fills it, adds an analysis, a
 * corrective action and attachments, and saves. It then reads what the test backend stored through
 * lastReport and rows. Several tests then return the finished form's result to the inherited list
 * activity and check that the list reloads. Fields load asynchronously, so each test first awaits
 * the preselected values before it picks anything that depends on them.
 */
package com.lanrotra.gearsqhse.rir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.RiskIdentificationReportsActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.add_analysis_data.analysis.AddAnalysisDataDialogFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.CreateNewRIReportActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.alkhorayef.RiskIdentificationReportFormFragmentAlkhorayef;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.nesr.RiskIdentificationReportFormFragmentNesr;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.pomco.RiskIdentificationReportFormFragmentPomco;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.add_analysis_data.analysis_with_checklist.AddAnalysisDataWithChecklistActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.view_rir_report.ViewRiskIdentificationReport;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.view_rir_report.information.RiskIdentificationReportInformationFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class RirCreateTest extends RirTestBase {

    /** Ticks the analysis item at this position in the analysis sheet. */
    private static void tickAnalysis(CreateNewRIReportActivity form, int position) {
        // Each call opens a fresh analysis sheet, so a test can tick items only through this
        // helper and not by reusing an open sheet.
        form.findViewById(R.id.flAddAnalysis).performClick();
        // Waiting until the sheet fragment is attached matters because requireView throws
        // IllegalStateException while the fragment has no view yet.
        AddAnalysisDataDialogFragment sheet = awaitFragment(form, AddAnalysisDataDialogFragment.class);
        // No confirm button is pressed: the row tap alone records the pick. The sheet is then
        // dismissed and the form keeps the selection, as the successful saves later show.
        row(sheet.requireView().findViewById(R.id.rvAnalysis), position).performClick();
        sheet.dismiss();
    }

    @Test
    public void alkhorayefUserCreatesAReportWithAnalysisActionAndAttachments() throws Exception {
        // The login decides which form fragment the create screen shows, and the awaitFragment
        // call that follows checks that this company's fragment is the one that appeared.
        CreateNewRIReportActivity form = openCreateForm("alk.user", "Alk@123");
        awaitFragment(form, RiskIdentificationReportFormFragmentAlkhorayef.class);
        // the employee's country, location and segment come preselected; customers load for the country
        await(() -> actv(form, R.id.actvLocation).getText().toString().contains("Dammam Yard")
                && actv(form, R.id.actvSegment).getText().length() > 0);

        // Report type, category, client and rig are each chosen by a substring of the visible
        // dropdown entry. They are picked only after the awaited preselection, so a later reload
        // cannot replace them.
        pickContaining(actv(form, R.id.actvReportType), "Unsafe Condition");
        pickContaining(actv(form, R.id.actvIncidentCategory), "Safety");
        pickContaining(actv(form, R.id.actvClient), "Aramco");
        pickContaining(actv(form, R.id.actvRig), "ALK-01");
        ((TextView) form.findViewById(R.id.tietDescription)).setText("Loose scaffold board");
        ((TextView) form.findViewById(R.id.tietDetailedDescription)).setText("A scaffold board on level 2 is not tied down.");
        // An analysis is required before save; the rules test shows save being refused with a
        // toast when none is chosen.
        tickAnalysis(form, 0);
        form.findViewById(R.id.flAddCorrectiveAction).performClick();
        // fillCorrectiveAction searches by the first argument, picks the person whose full name
        // matches the second, and sets the action title.
        fillCorrectiveAction(form, "Sara", "Sara Ahmed", "Tie down the board");
        // Both attachments go through the same add button, one as a document and one as a photo,
        // so the adapter count asserted below is expected to be two.
        attachDocument(form, form.findViewById(R.id.btnAddAttachment), "permit.pdf", "%PDF-1.4 permit");
        attachPhoto(form, form.findViewById(R.id.btnAddAttachment), "scaffold.jpg");
        RecyclerView attachments = form.findViewById(R.id.rvAttachments);
        assertEquals(2, attachments.getAdapter().getItemCount());
        // The corrective action container is only checked after an action was added through the
        // sheet.
        assertEquals(View.VISIBLE, form.findViewById(R.id.llCorrectiveActionContainer).getVisibility());

        form.findViewById(R.id.btnSave).performClick();
        // Saving finishes the activity only after a successful submit, so polling isFinishing also
        // ensures the backend has stored the report before lastReport reads it.
        await(form::isFinishing);

        JsonObject report = lastReport();
        // Fields are compared under the backend's JSON names; the short description travels as
        // description2.
        assertEquals("Loose scaffold board", report.get("description2").getAsString());
        assertEquals(101, report.get("locationID").getAsInt());
        assertEquals(251, report.get("clientSystemID").getAsInt());
        assertEquals(201, report.get("rigID").getAsInt());
        assertEquals(2, report.get("reportNewSystemID").getAsInt());
        // reportSystemID is the key that action items (by reportSystemID) and files (by masterID)
        // use to point back to this report.
        int id = report.get("reportSystemID").getAsInt();
        assertEquals(1, rows("actionItems", "reportSystemID", id).size());
        assertEquals("Tie down the board", rows("actionItems", "reportSystemID", id).get(0).get("actionTitle").getAsString());
        List<String> files = new ArrayList<>();
        // Only file rows with documentSystemID 1 are kept. Each is reduced to "contentType
        // pathFileName", so type and name are checked in one string and in stored order.
        for (JsonObject f : rows("files", "masterID", id))
            if (f.get("documentSystemID").getAsInt() == 1)
                files.add(f.get("contentType").getAsString() + " " + f.get("pathFileName").getAsString());
        assertEquals(2, files.size());
        assertEquals("application/* permit.pdf", files.get(0));
        assertTrue(files.get(1), files.get(1).matches("image/jpeg .*\\.jpg"));

        // the list reloads with the new report on top
        returnResult(list, form);
        RecyclerView rv = list.findViewById(R.id.rvIncidentReports);
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(plainText(row(rv, 0), R.id.txtReportDescription).contains("Loose scaffold board"));
    }

    @Test
    public void nesrUserCreatesAReportOnBehalfOfAColleagueWithAChecklistAnalysis() throws Exception {
        CreateNewRIReportActivity form = openCreateForm("nesr.user", "Nesr@123");
        awaitFragment(form, RiskIdentificationReportFormFragmentNesr.class);
        // The on-behalf field starts filled with the logged-in user's own entry in "code | name"
        // form before any pick.
        AutoCompleteTextView onBehalf = actv(form, R.id.actvSubmittingOnBehalfOf);
        // the user's own entry is found for the on-behalf field; service line and location come preselected
        await(() -> onBehalf.getText().toString().equals("NESR-1002 | Layla Hassan")
                && actv(form, R.id.actvServiceLine).getText().toString().contains("Coiled Tubing")
                && actv(form, R.id.actvLocation).getText().toString().contains("NESR Dhahran Base"));

        pickContaining(actv(form, R.id.actvReportType), "Near Miss");
        pickContaining(actv(form, R.id.actvIncidentCategory), "Behaviour Based Safety");
        pickContaining(actv(form, R.id.actvClient), "Aramco");
        pickContaining(actv(form, R.id.actvProject), "Ghawar Workover");
        pickContaining(actv(form, R.id.actvStopWorkAuthority), form.getString(R.string.label_yes));
        ((TextView) form.findViewById(R.id.tietClientRefNo)).setText("ARM-77");
        ((TextView) form.findViewById(R.id.tietDescription)).setText("Dropped object near wellhead");
        ((TextView) form.findViewById(R.id.tietDetailedDescription)).setText("A spanner fell from the platform.");
        // Replacing the default entry with a colleague found by search makes the saved report
        // carry that colleague in submittedforEmpSystemID, asserted below.
        pickEmployee(onBehalf, "Tariq", "Tariq Saleh");

        // the checklist analysis: the chosen item needs a child marked safe or unsafe
        form.findViewById(R.id.flAddAnalysis).performClick();
        // For this company the analysis opens a separate checklist activity started for result,
        // instead of the bottom sheet used by tickAnalysis.
        AddAnalysisDataWithChecklistActivity checklist = followForResult(form, AddAnalysisDataWithChecklistActivity.class);
        ExpandableListView elv = checklist.findViewById(R.id.elvAnalysis);
        // Clicking flat position 0 with id 0 and no view selects the first group of the expandable
        // list.
        elv.performItemClick(null, 0, 0);
        checklist.findViewById(R.id.btnSave).performClick();
        // Saving with a group chosen but none of its children marked is refused with a toast, and
        // the checklist stays open.
        assertEquals(checklist.getString(R.string.error_please_mark_safe_unsafe_for_at_least_one_analysis_item),
                ShadowToast.getTextOfLatestToast());
        ExpandableListAdapter items = elv.getExpandableListAdapter();
        // The child view for child 2 of group 0 is built directly by the adapter rather than taken
        // from the screen. The test relies on its unsafe marker updating the adapter's data when
        // clicked.
        items.getChildView(0, 2, false, null, elv).findViewById(R.id.txtSelectionUnSafe).performClick();
        checklist.findViewById(R.id.btnSave).performClick();
        // Passing the checklist's result back into the form is what makes the analysis container
        // visible.
        returnResult(form, checklist);
        assertEquals(View.VISIBLE, form.findViewById(R.id.flAnalysisTypeContainer).getVisibility());

        form.findViewById(R.id.flAddCorrectiveAction).performClick();
        fillCorrectiveAction(form, "Layla", "Layla Hassan", "Fit tool lanyards");
        attachDocument(form, form.findViewById(R.id.btnAddAttachment), "toolbox-talk.txt", "Toolbox talk notes");

        form.findViewById(R.id.btnSave).performClick();
        await(form::isFinishing);

        JsonObject report = lastReport();
        assertEquals(7, report.get("companySystemID").getAsInt());
        assertEquals(2002, report.get("submittedforEmpSystemID").getAsInt());
        assertEquals(0, report.get("isAnonymous").getAsInt());
        assertEquals(281, report.get("projectID").getAsInt());
        assertEquals(312, report.get("secondaryServiceLineSystemID").getAsInt());
        assertEquals(1, report.get("stopWorkAuthority").getAsInt());
        assertEquals("ARM-77", report.get("clientReferenceNumber").getAsString());
        assertEquals(606, report.get("incidentCategoryID").getAsInt());
        // The analysis goes inline in the report body. The chosen group is flagged with a boolean
        // isChecked, while the child marked unsafe carries the integer 2.
        JsonObject analysed = report.getAsJsonArray("analysis").get(0).getAsJsonObject();
        assertTrue(analysed.get("isChecked").getAsBoolean());
        assertEquals(2, analysed.getAsJsonArray("link_sub_details").get(2).getAsJsonObject().get("isChecked").getAsInt());
        int id = report.get("reportSystemID").getAsInt();
        assertEquals("Fit tool lanyards", rows("actionItems", "reportSystemID", id).get(0).get("actionTitle").getAsString());
        // Only the text document was attached here, so exactly one file row is expected.
        assertEquals(1, rows("files", "masterID", id).size());
    }

    @Test
    public void aNesrReportKeepsItsEntriesWhenTheScreenIsRecreated() throws Exception {
        HomeActivity home = logIn("nesr.user", "Nesr@123");
        tapMenu(home, 2);
        list = follow(home, RiskIdentificationReportsActivity.class);
        list.findViewById(R.id.fabAddReport).performClick();
        // followController keeps the ActivityController instead of only the activity, which is
        // needed to call recreate later.
        ActivityController<CreateNewRIReportActivity> screen = followController(list, CreateNewRIReportActivity.class);
        CreateNewRIReportActivity form = screen.get();
        awaitFragment(form, RiskIdentificationReportFormFragmentNesr.class);
        await(() -> actv(form, R.id.actvLocation).getText().toString().contains("NESR Dhahran Base"));
        // Only the category, descriptions, checklist analysis and action are filled. They are the
        // values the recreation assertions check, not a full valid report.
        pickContaining(actv(form, R.id.actvIncidentCategory), "Behaviour Based Safety");
        ((TextView) form.findViewById(R.id.tietDescription)).setText("Dropped object near wellhead");
        ((TextView) form.findViewById(R.id.tietDetailedDescription)).setText("A spanner fell from the platform.");
        form.findViewById(R.id.flAddAnalysis).performClick();
        AddAnalysisDataWithChecklistActivity checklist = followForResult(form, AddAnalysisDataWithChecklistActivity.class);
        ExpandableListView elv = checklist.findViewById(R.id.elvAnalysis);
        elv.performItemClick(null, 0, 0);
        elv.getExpandableListAdapter().getChildView(0, 2, false, null, elv).findViewById(R.id.txtSelectionUnSafe).performClick();
        checklist.findViewById(R.id.btnSave).performClick();
        returnResult(form, checklist);
        form.findViewById(R.id.flAddCorrectiveAction).performClick();
        fillCorrectiveAction(form, "Layla", "Layla Hassan", "Fit tool lanyards");

        // the device is rotated: the screen is recreated from its saved state
        CreateNewRIReportActivity again = screen.recreate().get();
        awaitFragment(again, RiskIdentificationReportFormFragmentNesr.class);
        // Pending backend answers started by the rebuilt fragment are allowed to finish before the
        // restored fields are read.
        awaitAnswers();
        assertEquals("Dropped object near wellhead", text(again, R.id.tietDescription));
        assertEquals("A spanner fell from the platform.", text(again, R.id.tietDetailedDescription));
        assertEquals(View.VISIBLE, again.findViewById(R.id.flAnalysisTypeContainer).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.llCorrectiveActionContainer).getVisibility());
        // The restored action title shows that the added corrective action, not just the text
        // fields, survives recreation.
        assertEquals("Fit tool lanyards", text(again, R.id.txtActionTitle));
    }

    @Test
    public void pomcoUserCreatesAReportForReviewWithoutACorrectiveAction() throws Exception {
        CreateNewRIReportActivity form = openCreateForm("pomco.user", "Pomco@123");
        awaitFragment(form, RiskIdentificationReportFormFragmentPomco.class);
        // Here the preselected field is the department, not a location; the location is picked by
        // hand below.
        await(() -> actv(form, R.id.actvDepartment).getText().toString().contains("Terminal Operations")
                && actv(form, R.id.actvSegment).getText().length() > 0);
        // POMCO reports take no corrective action while they are created
        assertEquals(View.GONE, form.findViewById(R.id.flAddCorrectiveAction).getVisibility());

        pickContaining(actv(form, R.id.actvReportType), "Unsafe Act");
        pickContaining(actv(form, R.id.actvIncidentCategory), "Environment");
        pickContaining(actv(form, R.id.actvLocation), "POMCO Dammam Yard");
        ((TextView) form.findViewById(R.id.tietExactLocation)).setText("Tank 4 bund");
        ((TextView) form.findViewById(R.id.tietDescription)).setText("Leaking valve at tank 4");
        ((TextView) form.findViewById(R.id.tietDetailedDescription)).setText("Drip from the drain valve.");
        // This form ticks the second analysis item rather than the first.
        tickAnalysis(form, 1);
        attachPhoto(form, form.findViewById(R.id.btnAddAttachment), "valve.jpg");

        form.findViewById(R.id.btnSave).performClick();
        await(form::isFinishing);

        JsonObject report = lastReport();
        assertEquals(30, report.get("companySystemID").getAsInt());
        // isSubmit 0 means the report was saved without being submitted, which matches the review
        // status the list shows for it.
        assertEquals(0, report.get("isSubmit").getAsInt());
        assertEquals(123, report.get("locationID").getAsInt());
        assertEquals(403, report.get("departmentID").getAsInt());
        assertEquals("Tank 4 bund", report.get("locationDes").getAsString());
        assertEquals(1, rows("files", "masterID", report.get("reportSystemID").getAsInt()).size());

        // listed for review
        returnResult(list, form);
        RecyclerView rv = list.findViewById(R.id.rvIncidentReports);
        // Only the new report is listed for this user, so the count is one and it sits at position
        // 0.
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(list.getString(R.string.label_status_review), plainText(row(rv, 0), R.id.txtStatus));
    }

    @Test
    public void theReportShowsTheDateAndTimeItWasEnteredWith() {
        CreateNewRIReportActivity form = openCreateForm("alk.user", "Alk@123");
        RiskIdentificationReportFormFragmentAlkhorayef fields = awaitFragment(form, RiskIdentificationReportFormFragmentAlkhorayef.class);
        await(() -> actv(form, R.id.actvLocation).getText().toString().contains("Dammam Yard")
                && actv(form, R.id.actvSegment).getText().length() > 0);
        pickContaining(actv(form, R.id.actvReportType), "Unsafe Condition");
        pickContaining(actv(form, R.id.actvIncidentCategory), "Safety");
        pickContaining(actv(form, R.id.actvClient), "Aramco");
        ((TextView) form.findViewById(R.id.tietDescription)).setText("Blocked fire exit");
        ((TextView) form.findViewById(R.id.tietDetailedDescription)).setText("Pallets in front of the workshop fire exit.");
        tickAnalysis(form, 0);
        form.findViewById(R.id.flAddCorrectiveAction).performClick();
        fillCorrectiveAction(form, "Sara", "Sara Ahmed", "Clear the fire exit");

        // the event: three days ago at 2:25 PM, the user's (Saudi Arabia) time
        LocalDate day = LocalDate.now().minusDays(3);
        form.findViewById(R.id.actvEventDate).performClick();
        // childDialog finds the picker in the form fragment's child fragment manager by the tag
        // the fragment shows it under.
        DatePickerDialog datePicker = childDialog(fields, "datePickerDialog");
        // The picker's month is zero-based while LocalDate's is one-based, hence the minus one: a
        // day in March is passed as month 2.
        datePicker.onDayOfMonthSelected(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The date is only applied when the picker's OK button is pressed; selecting the day alone
        // does not set the field.
        datePicker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        form.findViewById(R.id.actvEventTime).performClick();
        TimePickerDialog timePicker = childDialog(fields, "timePickerDialog");
        // The time is set by calling the picker's listener directly with 14:25:00 and then
        // dismissing it, instead of clicking through the dial.
        timePicker.getOnTimeSetListener().onTimeSet(timePicker, 14, 25, 0);
        timePicker.dismiss();
        form.findViewById(R.id.btnSave).performClick();
        await(form::isFinishing);

        // the view shows that date and time, not shifted
        returnResult(list, form);
        RecyclerView rv = list.findViewById(R.id.rvIncidentReports);
        await(() -> rv.getAdapter().getItemCount() == 2);
        row(rv, 0).performClick();
        ViewRiskIdentificationReport view = follow(list, ViewRiskIdentificationReport.class);
        // The view screen loads the report asynchronously; the fields are read only after its
        // progress overlay is hidden.
        await(() -> view.findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);
        View info = fragment(view, RiskIdentificationReportInformationFragment.class).requireView();
        // The expected date uses a two-digit day, English short month and four-digit year.
        // Matching it, together with the 12-hour "2:25 PM" for 14:25, shows the value came back
        // without a time-zone shift.
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)), plainText(info, R.id.tietEventDate));
        assertEquals("2:25 PM", plainText(info, R.id.tietEventTime));
    }
}
