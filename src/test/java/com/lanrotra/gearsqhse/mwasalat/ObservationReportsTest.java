/*
 * Tests observation reports for companies 5 and 6, which get different create and view forms.
 * openList logs in with the company, opens menu entry 12 and waits for loading. openCreate taps
 * the add button, follows the create screen as started for a result and waits for its location
 * field to fill. The tests check which form fragment is present, the errors on required fields,
 * the stored row and the updated list. Company 5 starts with no observations and company 6 with
 * one.
 */
package com.lanrotra.gearsqhse.mwasalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.reports.observation_reports.ObservationReportsActivity;
import com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report.CreateNewObservationReportActivity;
import com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report.asyad_corporate.ObservationReportFormFragmentAsyadCorporate;
import com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report.asyad_ports.ObservationReportFormFragmentAsyadPorts;
import com.lanrotra.gearsqhse.reports.observation_reports.view_observation_report.ViewObservationReportActivity;
import com.lanrotra.gearsqhse.reports.observation_reports.view_observation_report.information.asyad_corporate.ObservationReportInformationFragmentAsyadCorporate;
import com.lanrotra.gearsqhse.reports.observation_reports.view_observation_report.information.asyad_ports.ObservationReportInformationFragmentAsyadPorts;

import java.util.List;

import org.junit.Test;

public class ObservationReportsTest extends MwasalatTestSupport {

    /**
     * Left-to-right mark that the view screen puts before free-text fields.
     */
    private static final String LRM = "\u200e";

    private ObservationReportsActivity openList(int companyId) {
        HomeActivity home = logInWithCompany(companyId);
        clickMenu(home, 12);
        ObservationReportsActivity list = follow(home, ObservationReportsActivity.class);
        await(() -> list.findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);
        return list;
    }

    private CreateNewObservationReportActivity openCreate(ObservationReportsActivity list) {
        list.findViewById(R.id.fabAddReport).performClick();
        CreateNewObservationReportActivity create = followForResult(list, CreateNewObservationReportActivity.class);
        awaitLocation(create);
        return create;
    }

    /**
     * Returns null when the layout shows no error, so tests can assert either way on plain
     * strings.
     */
    private static String error(CreateNewObservationReportActivity create, int layoutId) {
        CharSequence e = ((TextInputLayout) create.findViewById(layoutId)).getError();
        return e == null ? null : e.toString();
    }

    @Test
    public void listShowsTheSelectedCompanysObservations() {
        ObservationReportsActivity list = openList(6);

        RecyclerView rv = list.findViewById(R.id.rvReports);
        assertEquals(1, rv.getAdapter().getItemCount());
        // Company 6's one existing observation has a code beginning "ASP/RIR/".
        assertTrue(text(row(rv, 0), R.id.txtReportID).startsWith("ASP/RIR/"));
    }

    @Test
    public void createOnTheCorporateFormIsStoredAndListed() {
        ObservationReportsActivity list = openList(5);
        CreateNewObservationReportActivity create = openCreate(list);
        // Company 5 is expected to get the corporate form.
        fragment(create, ObservationReportFormFragmentAsyadCorporate.class);

        setText(create, R.id.actvLocation, "Asyad Corporate Office");
        setText(create, R.id.actvObservationType, "Housekeeping");
        setText(create, R.id.actvFloor, "First Floor");
        setText(create, R.id.tietDetailsOfObservation, "Boxes block the fire exit on the first floor.");
        create.findViewById(R.id.btnCreate).performClick();
        await(create::isFinishing);

        List<JsonObject> stored = rows("reports", "companySystemID", 5);
        // Company 5 had no reports before, so the single stored row is the one just created.
        assertEquals(1, stored.size());
        JsonObject report = stored.get(0);
        // "Asyad Corporate Office" is stored as 143, "Housekeeping" as 801 and "First Floor" as
        // floorID 2.
        assertEquals(143, report.get("locationID").getAsInt());
        assertEquals(801, report.get("safetyObservationTypeID").getAsInt());
        assertEquals(2, report.get("floorID").getAsInt());
        assertEquals("Boxes block the fire exit on the first floor.", report.get("description3").getAsString());

        returnResult(list, create);
        RecyclerView rv = list.findViewById(R.id.rvReports);
        // With no earlier reports, the list shows exactly the new one.
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(report.get("reportDocumentCode").getAsString(), text(row(rv, 0), R.id.txtReportID));
    }

    @Test
    public void aTypedObservationTypeThatIsNoEntryIsMarkedNotSent() {
        ObservationReportsActivity list = openList(5);
        CreateNewObservationReportActivity create = openCreate(list);

        setText(create, R.id.actvLocation, "Asyad Corporate Office");
        // "Housekeep" is only a prefix of the "Housekeeping" entry, so it is not accepted: the
        // field gets an error, the screen stays open and no row is stored.
        setText(create, R.id.actvObservationType, "Housekeep");
        setText(create, R.id.tietDetailsOfObservation, "Boxes block the fire exit on the first floor.");
        create.findViewById(R.id.btnCreate).performClick();
        assertNotNull(((TextInputLayout) create.findViewById(R.id.actvObservationType).getParent().getParent()).getError());
        assertFalse(create.isFinishing());
        assertEquals(0, rows("reports", "companySystemID", 5).size());
    }

    @Test
    public void companySixGetsThePortsFormWhichAlsoNeedsACorrectiveAction() {
        ObservationReportsActivity list = openList(6);
        CreateNewObservationReportActivity create = openCreate(list);
        // Company 6 gets the ports form and not the corporate one.
        assertNull(find(create.getSupportFragmentManager(), ObservationReportFormFragmentAsyadCorporate.class));
        fragment(create, ObservationReportFormFragmentAsyadPorts.class);

        setText(create, R.id.actvLocation, "Sohar Port");
        setText(create, R.id.actvObservationType, "Spill");
        setText(create, R.id.tietAreaOfObservation, "Berth 2");
        // The first click stops at the empty brief description and the second at the empty
        // corrective action; the ports form requires both.
        create.findViewById(R.id.btnCreate).performClick();
        assertNotNull(error(create, R.id.tilBriefDescription));
        setText(create, R.id.tietBriefDescription, "Diesel leaking from a reach stacker.");
        create.findViewById(R.id.btnCreate).performClick();
        assertNotNull(error(create, R.id.tilCorrectiveAction));
        assertFalse(create.isFinishing());

        setText(create, R.id.tietCorrectiveAction, "Stacker parked on a drip tray.");
        create.findViewById(R.id.btnCreate).performClick();
        await(create::isFinishing);
        // Index 1, because company 6 already had one stored row before this one.
        JsonObject report = rows("reports", "companySystemID", 6).get(1);
        assertEquals(144, report.get("locationID").getAsInt());
        assertEquals("Berth 2", report.get("areaOfObservation").getAsString());
        // On the ports form the corrective action is stored as description4.
        assertEquals("Stacker parked on a drip tray.", report.get("description4").getAsString());
    }

    @Test
    public void viewShowsThePortsInformationOfAReport() {
        ObservationReportsActivity list = openList(6);
        row(list.findViewById(R.id.rvReports), 0).performClick();
        ViewObservationReportActivity view = follow(list, ViewObservationReportActivity.class);
        await(() -> view.findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);

        // The view screen likewise shows the ports information fragment for company 6 instead of
        // the corporate one.
        assertNull(find(view.getSupportFragmentManager(), ObservationReportInformationFragmentAsyadCorporate.class));
        View info = fragment(view, ObservationReportInformationFragmentAsyadPorts.class).requireView();
        assertEquals("Sohar Port", text(info, R.id.tietLocation));
        assertEquals("Working at Height", text(info, R.id.tietSafetyObservation));
        assertEquals("Berth 4 crane", text(info, R.id.tietAreaOfObservation));
        // Free-text fields show the stored text behind the left-to-right mark.
        assertEquals(LRM + "A rigger worked at height without a harness.", text(info, R.id.tietBriefDescription));
        assertEquals(LRM + "Work stopped until a harness was worn.", text(info, R.id.tietCorrectiveAction));
    }
}
