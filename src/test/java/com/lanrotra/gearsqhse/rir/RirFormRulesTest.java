/*
 * Checks the create forms' validation and the company rules inside them. A test fills the form one
 * field at a time, taps save after each step, and reads either the error on the next empty field
 * or the toast for a missing action or analysis. Field errors come from the TextInputLayout that
 * wraps each input, and toasts come from ShadowToast. The rule tests cover a secondary company
 * that appears for one country, a station label on the rig field for one login, priorities and
 * people that must come from their lists, and the on-behalf employee check that anonymous
 * reporting bypasses.
 */
package com.lanrotra.gearsqhse.rir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.add_analysis_data.analysis.AddAnalysisDataDialogFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.add_analysis_data.analysis_with_checklist.AddAnalysisDataWithChecklistActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_corrective_action.AddCorrectiveActionDialogFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.CreateNewRIReportActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.alkhorayef.RiskIdentificationReportFormFragmentAlkhorayef;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.nesr.RiskIdentificationReportFormFragmentNesr;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The create forms' own checks and the company rules inside them. */
public class RirFormRulesTest extends RirTestBase {

    /**
     * The input sits two parents below its TextInputLayout, because the layout wraps the edit text
     * in an inner frame. The result is null when no error is set, and a different view structure
     * would make the cast throw ClassCastException.
     */
    private static String error(View field) {
        CharSequence e = ((TextInputLayout) field.getParent().getParent()).getError();
        return e == null ? null : e.toString();
    }

    /** Taps save and returns the error the form shows on this field. */
    private static String saveAndGetError(CreateNewRIReportActivity form, int fieldId) {
        // The error is read right after the click with no waiting, so this helper assumes the form
        // validates synchronously on save.
        form.findViewById(R.id.btnSave).performClick();
        return error(form.findViewById(fieldId));
    }

    private static String saveAndGetToast(CreateNewRIReportActivity form) {
        // Resetting first means the text returned is from this click only, and it is null if this
        // save shows no toast at all.
        ShadowToast.reset();
        form.findViewById(R.id.btnSave).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void alkhorayefFormRequiresItsFieldsAnActionAnAnalysis_andASecondaryCompanyInKuwait() {
        CreateNewRIReportActivity form = openCreateForm("alk.user", "Alk@123");
        awaitFragment(form, RiskIdentificationReportFormFragmentAlkhorayef.class);
        await(() -> actv(form, R.id.actvLocation).getText().length() > 0 && actv(form, R.id.actvSegment).getText().length() > 0);
        String required = form.getString(R.string.error_this_field_is_required);
        // For the preselected country the secondary company field is hidden, so it cannot block
        // the save yet.
        assertEquals(View.GONE, form.findViewById(R.id.tilSecondaryCompany).getVisibility());

        // Each save reports the first missing field in this sequence: report type, then category,
        // then client. Filling one exposes the next.
        assertEquals(required, saveAndGetError(form, R.id.actvReportType));
        pickContaining(actv(form, R.id.actvReportType), "Near Miss");
        assertEquals(required, saveAndGetError(form, R.id.actvIncidentCategory));
        pickContaining(actv(form, R.id.actvIncidentCategory), "Health");
        assertEquals(required, saveAndGetError(form, R.id.actvClient));

        // Kuwait: the secondary company field appears and is required; locations and clients reload
        pickContaining(actv(form, R.id.actvCountry), "Kuwait");
        assertEquals(View.VISIBLE, form.findViewById(R.id.tilSecondaryCompany).getVisibility());
        pickContaining(actv(form, R.id.actvClient), "Kuwait Oil Company");
        assertEquals(required, saveAndGetError(form, R.id.actvSecondaryCompany));
        pickContaining(actv(form, R.id.actvSecondaryCompany), "Alkhorayef JV");
        assertEquals(required, saveAndGetError(form, R.id.actvLocation));
        pickContaining(actv(form, R.id.actvLocation), "Ahmadi Field");
        assertEquals(required, saveAndGetError(form, R.id.tietDescription));
        ((TextView) form.findViewById(R.id.tietDescription)).setText("Gas smell at wellhead");
        assertEquals(required, saveAndGetError(form, R.id.tietDetailedDescription));
        ((TextView) form.findViewById(R.id.tietDetailedDescription)).setText("H2S alarm at 5 ppm.");

        // Once every field is valid, the missing corrective action is reported by toast rather
        // than on a field.
        assertEquals(form.getString(R.string.error_please_add_a_corrective_action), saveAndGetToast(form));
        // the action sheet takes only a person found by the search
        form.findViewById(R.id.flAddCorrectiveAction).performClick();
        AddCorrectiveActionDialogFragment sheet = awaitFragment(form, AddCorrectiveActionDialogFragment.class);
        View v = sheet.requireView();
        await(() -> v.findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);
        ((TextView) v.findViewById(R.id.actvPersonResponsible)).setText("Nobody Known");
        v.findViewById(R.id.btnAdd).performClick();
        assertEquals(form.getString(R.string.error_select_a_person_responsible),
                ((TextInputLayout) v.findViewById(R.id.tilPersonResponsible)).getError().toString());
        sheet.dismiss();
        // Waiting until the dismissed sheet is gone from the fragment manager ensures the next
        // awaitFragment inside fillCorrectiveAction finds the new sheet and not the closing one.
        await(() -> find(form.getSupportFragmentManager(), AddCorrectiveActionDialogFragment.class) == null);
        form.findViewById(R.id.flAddCorrectiveAction).performClick();
        fillCorrectiveAction(form, "Sara", "Sara Ahmed", "Check gas detectors");

        // The analysis check comes only after the action check passes, so this toast appears only
        // now.
        assertEquals(form.getString(R.string.error_please_select_an_analysis_type), saveAndGetToast(form));
        form.findViewById(R.id.flAddAnalysis).performClick();
        AddAnalysisDataDialogFragment analysis = awaitFragment(form, AddAnalysisDataDialogFragment.class);
        RecyclerView items = analysis.requireView().findViewById(R.id.rvAnalysis);
        // Two rows are ticked here, showing the sheet accepts more than one analysis item.
        row(items, 0).performClick();
        row(items, 1).performClick();
        analysis.dismiss();

        form.findViewById(R.id.btnSave).performClick();
        await(form::isFinishing);
        JsonObject report = lastReport();
        // The saved IDs are those of the second country and the entries picked after the reload,
        // not the preselected ones.
        assertEquals(26, report.get("countryID").getAsInt());
        assertEquals(902, report.get("secondaryCompanySystemID").getAsInt());
        assertEquals(105, report.get("locationID").getAsInt());
        assertEquals(252, report.get("clientSystemID").getAsInt());
    }

    @Test
    public void alkhorayefCountryPickedFromANarrowedListIsTheOneUsed() {
        CreateNewRIReportActivity form = openCreateForm("alk.user", "Alk@123");
        awaitFragment(form, RiskIdentificationReportFormFragmentAlkhorayef.class);
        await(() -> actv(form, R.id.actvLocation).getText().length() > 0);
        AutoCompleteTextView country = actv(form, R.id.actvCountry);
        // AutoCompleteTextView filters on a background thread, so the test waits until the adapter
        // has narrowed to a single entry before picking.
        country.setText("Ku"); // the list narrows to Kuwait
        await(() -> country.getAdapter().getCount() == 1);
        // Picking position 0 of the narrowed adapter must select the remaining entry, not whatever
        // sits first in the full country list.
        pick(country, 0);
        // Kuwait asks for the secondary company and offers its own locations
        assertEquals(View.VISIBLE, form.findViewById(R.id.tilSecondaryCompany).getVisibility());
        // Being able to pick a location of the second country shows the location list was reloaded
        // for the country actually chosen.
        pick(actv(form, R.id.actvLocation), "Ahmadi Field");
    }

    @Test
    public void nesrCountryPickedFromANarrowedListIsTheOneUsed() {
        CreateNewRIReportActivity form = openCreateForm("nesr.user", "Nesr@123");
        awaitFragment(form, RiskIdentificationReportFormFragmentNesr.class);
        // The narrowing check for this form is done by an inherited helper that picks a country
        // from a filtered list.
        pickOmanFromTheNarrowedCountries(form);
    }

    @Test
    public void theActionSheetRefusesATypedPriorityThatIsNotInTheList() {
        CreateNewRIReportActivity form = openCreateForm("alk.user", "Alk@123");
        awaitFragment(form, RiskIdentificationReportFormFragmentAlkhorayef.class);
        form.findViewById(R.id.flAddCorrectiveAction).performClick();
        AddCorrectiveActionDialogFragment sheet = awaitFragment(form, AddCorrectiveActionDialogFragment.class);
        View v = sheet.requireView();
        await(() -> v.findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);
        // All other fields are filled validly, so the only error left after add is the one on
        // priority.
        pickEmployee(v.findViewById(R.id.actvPersonResponsible), "Sara", "Sara Ahmed");
        ((TextView) v.findViewById(R.id.tietActionTitle)).setText("Check gas detectors");
        ((TextView) v.findViewById(R.id.tietActionRequired)).setText("Check every gas detector.");
        ((TextView) v.findViewById(R.id.actvPriority)).setText("Urgent");
        v.findViewById(R.id.btnAdd).performClick();
        assertEquals(form.getString(R.string.error_please_select_a_priority_level), error(v.findViewById(R.id.actvPriority)));
    }

    @Test
    public void nscUserGetsTheAlkhorayefFormWithStationsForRigs() {
        CreateNewRIReportActivity form = openCreateForm("nsc.user", "Nsc@123");
        awaitFragment(form, RiskIdentificationReportFormFragmentAlkhorayef.class);
        // For this login the rig field's hint, read from its enclosing TextInputLayout, is the
        // station label even though the form fragment is the same class.
        assertEquals(form.getString(R.string.label_station),
                ((TextInputLayout) form.findViewById(R.id.actvRig).getParent().getParent()).getHint().toString());
        // The rig entries load asynchronously; picking waits until the field has an adapter.
        await(() -> actv(form, R.id.actvRig).getAdapter() != null);
        pickContaining(actv(form, R.id.actvRig), "Station J-1");
    }

    @Test
    public void nesrOnBehalfMustBeAnEmployeeOfTheCountry_andAnonymousReportsGoWithoutIt() {
        CreateNewRIReportActivity form = openCreateForm("nesr.user", "Nesr@123");
        // The intent that started the form is kept so it can be put back into lastStarted before
        // the result goes to the list, because the checklist started in between becomes the latest
        // started intent.
        Intent created = lastStarted;
        awaitFragment(form, RiskIdentificationReportFormFragmentNesr.class);
        AutoCompleteTextView onBehalf = actv(form, R.id.actvSubmittingOnBehalfOf);
        await(() -> onBehalf.getText().toString().equals("NESR-1002 | Layla Hassan")
                && actv(form, R.id.actvLocation).getText().length() > 0);
        pickContaining(actv(form, R.id.actvReportType), "Unsafe Act");
        pickContaining(actv(form, R.id.actvIncidentCategory), "Safety");
        pickContaining(actv(form, R.id.actvClient), "Aramco");
        ((TextView) form.findViewById(R.id.tietDescription)).setText("Missing guard rail");
        ((TextView) form.findViewById(R.id.tietDetailedDescription)).setText("The guard rail on stairs B is missing.");

        // a typed name that is not picked from the search is refused
        onBehalf.setText("Someone Else");
        // A name typed but not picked from the employee search fails validation on the on-behalf
        // field.
        assertEquals(form.getString(R.string.error_please_select_a_valid_employee), saveAndGetError(form, R.id.actvSubmittingOnBehalfOf));
        // another country empties the field: the employee search is per country
        pickEmployee(onBehalf, "Tariq", "Tariq Saleh");
        // The employee search is per country, so changing the country clears a colleague who was
        // already picked.
        pickContaining(actv(form, R.id.actvCountry), "Oman");
        assertEquals("", onBehalf.getText().toString());
        // Switching back reloads the dependent lists, so location and client must be picked again.
        pickContaining(actv(form, R.id.actvCountry), "Saudi Arabia");
        pickContaining(actv(form, R.id.actvLocation), "NESR Riyadh Office");
        pickContaining(actv(form, R.id.actvClient), "Aramco");
        // An invalid typed name is put back on purpose; the anonymous switch below must make the
        // form ignore it.
        onBehalf.setText("Someone Else");

        // anonymous: the field is hidden and neither checked nor sent
        ((CompoundButton) form.findViewById(R.id.swAnonymousReporting)).setChecked(true);
        // Turning on anonymous reporting hides the on-behalf field, and the save below succeeds
        // despite its invalid text.
        assertEquals(View.GONE, form.findViewById(R.id.tilSubmittingOnBehalfOf).getVisibility());
        form.findViewById(R.id.flAddAnalysis).performClick();
        AddAnalysisDataWithChecklistActivity checklist = followForResult(form, AddAnalysisDataWithChecklistActivity.class);
        ExpandableListView elv = checklist.findViewById(R.id.elvAnalysis);
        elv.performItemClick(null, 1, 1);
        checklist.findViewById(R.id.btnSave).performClick();
        returnResult(form, checklist);

        form.findViewById(R.id.btnSave).performClick();
        await(form::isFinishing);
        JsonObject report = lastReport();
        assertEquals(1, report.get("isAnonymous").getAsInt());
        // The on-behalf employee may be left out entirely or sent as JSON null; either passes, and
        // any real value fails.
        assertFalse(report.has("submittedforEmpSystemID") && !report.get("submittedforEmpSystemID").isJsonNull());
        assertEquals(112, report.get("locationID").getAsInt());

        // the list hides the reporter of an anonymous NESR report
        lastStarted = created;
        returnResult(list, form);
        RecyclerView rv = list.findViewById(R.id.rvIncidentReports);
        await(() -> rv.getAdapter().getItemCount() == 1);
        // In the list, the reporter column of an anonymous report shows the anonymous label
        // instead of a name.
        assertEquals(list.getString(R.string.label_anonymous), plainText(row(rv, 0), R.id.txtReporterName));
    }
}
