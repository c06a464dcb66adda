/*
 * Tests concern reports as company 9 sees them: the list, creating a report through its form, and
 * viewing a report's details. openList logs in with company 9, taps menu entry 13 and waits for
 * the progress overlay to hide before tests read the list, which starts with one stored concern.
 * The create test checks the form's required-field errors and the stored row, then hands the
 * result back to the list so it shows the new report.
 */
package com.lanrotra.gearsqhse.mwasalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.reports.concern_reports.ConcernReportsActivity;
import com.lanrotra.gearsqhse.reports.concern_reports.create_concern_report.CreateNewConcernReportActivity;
import com.lanrotra.gearsqhse.reports.concern_reports.view_concern_report.ViewConcernReportActivity;
import com.lanrotra.gearsqhse.reports.concern_reports.view_concern_report.information.asyad_drydock.ConcernReportInformationFragmentAsyadDrydock;

import java.util.List;

import org.junit.Test;

public class ConcernReportsTest extends MwasalatTestSupport {

    /**
     * Left-to-right mark; the view screen's free-text fields are expected to start with it.
     */
    private static final String LRM = "\u200e";

    private ConcernReportsActivity openList() {
        HomeActivity home = logInWithCompany(9);
        clickMenu(home, 13);
        ConcernReportsActivity list = follow(home, ConcernReportsActivity.class);
        // Once the progress overlay is no longer visible, the list has finished loading; an item
        // count read earlier could be wrong.
        await(() -> list.findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);
        return list;
    }

    @Test
    public void listShowsTheDrydocksConcerns() {
        ConcernReportsActivity list = openList();

        RecyclerView rv = list.findViewById(R.id.rvReports);
        assertEquals(1, rv.getAdapter().getItemCount());
        // The one concern present before any test adds one has a code beginning "ASD/RIR/".
        assertTrue(text(row(rv, 0), R.id.txtReportID).startsWith("ASD/RIR/"));
    }

    @Test
    public void createIsStoredAndListed() {
        ConcernReportsActivity list = openList();
        list.findViewById(R.id.fabAddReport).performClick();
        // The create screen is followed as started for a result; the list only sees the new report
        // after returnResult hands that result back below.
        CreateNewConcernReportActivity create = followForResult(list, CreateNewConcernReportActivity.class);
        awaitLocation(create);

        setText(create, R.id.actvLocation, "Duqm Drydock");
        create.findViewById(R.id.btnCreate).performClick();
        // The error sits on the TextInputLayout two parents up from the field, since the layout
        // wraps its field in an inner frame.
        assertNotNull(((TextInputLayout) create.findViewById(R.id.actvObservationType).getParent().getParent()).getError());
        setText(create, R.id.actvObservationType, "Hygiene");
        setText(create, R.id.actvShift, "Weekend");
        setText(create, R.id.tietSpecificLocation, "Dry dock 1 canteen");
        create.findViewById(R.id.btnCreate).performClick();
        // The second click gets past the dropdowns and stops at the empty brief description,
        // leaving the screen open.
        assertNotNull(((TextInputLayout) create.findViewById(R.id.tilBriefDescription)).getError());
        assertFalse(create.isFinishing());
        setText(create, R.id.tietBriefDescription, "No soap at the canteen wash basins.");
        setText(create, R.id.tietCorrectiveAction, "Soap refilled.");
        setText(create, R.id.tietRecommendationForFollowUp, "Add the basins to the daily check.");
        create.findViewById(R.id.btnCreate).performClick();
        await(create::isFinishing);

        List<JsonObject> stored = rows("reports", "companySystemID", 9);
        JsonObject report = stored.get(stored.size() - 1);
        // Typed entries are stored as ids: "Duqm Drydock" as 145, "Hygiene" as 803 and "Weekend"
        // as 3.
        assertEquals(145, report.get("locationID").getAsInt());
        assertEquals(803, report.get("safetyObservationTypeID").getAsInt());
        assertEquals(3, report.get("shiftID").getAsInt());
        assertEquals("Dry dock 1 canteen", report.get("specific_location").getAsString());
        assertEquals("No soap at the canteen wash basins.", report.get("description3").getAsString());
        // The brief description is stored as description3 and the follow-up recommendation as
        // description5.
        assertEquals("Add the basins to the daily check.", report.get("description5").getAsString());

        returnResult(list, create);
        RecyclerView rv = list.findViewById(R.id.rvReports);
        // Two rows: the existing concern plus the new one, listed first.
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(report.get("reportDocumentCode").getAsString(), text(row(rv, 0), R.id.txtReportID));
    }

    @Test
    public void viewShowsTheInformationOfAConcern() {
        ConcernReportsActivity list = openList();
        row(list.findViewById(R.id.rvReports), 0).performClick();
        ViewConcernReportActivity view = follow(list, ViewConcernReportActivity.class);
        await(() -> view.findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);

        // The drydock information fragment must be present and already have its view, or
        // requireView throws.
        View info = fragment(view, ConcernReportInformationFragmentAsyadDrydock.class).requireView();
        assertEquals("Duqm Drydock", text(info, R.id.tietLocation));
        assertEquals("Dock 2 pump room", text(info, R.id.tietSpecificLocation));
        assertEquals("Spill", text(info, R.id.tietSafetyObservation));
        assertEquals("Night", text(info, R.id.tietShift));
        assertEquals(LRM + "Oil on the pump room floor.", text(info, R.id.tietBriefDescription));
        assertEquals(LRM + "Check the pump seals weekly.", text(info, R.id.tietRecommendationForFollowUp));
    }
}
