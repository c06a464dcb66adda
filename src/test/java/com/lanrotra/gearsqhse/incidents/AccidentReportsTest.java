/*
 * Drives the accident report screens from login to stored row. Each test opens the list through
 * openList, then reaches the create form through openCreateForm, which returns only once the
 * client adapter and the prefilled segment and location fields are set. A test then either fills
 * the form and saves, checking the row the backend stored and the list and view screens
 * afterwards, or leaves required fields empty or unmatched and checks the inline error, that no
 * headers row was stored and that the form stays open. The last test holds the backend's answers
 * and leaves the form while its country lookups are still pending.
 */
package com.lanrotra.gearsqhse.incidents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.reports.accident_reports.AccidentReportsActivity;
import com.lanrotra.gearsqhse.reports.accident_reports.create_accident_report.CreateNewAccidentReport;
import com.lanrotra.gearsqhse.reports.accident_reports.view_accident_report.ViewAccidentReport;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class AccidentReportsTest extends IncidentsTestBase {

    /** Opens the list as MenuFragment.accidentReports() does. */
    private ActivityController<AccidentReportsActivity> openList() {
        HomeActivity home = logIn("alk.user", "Alk@123");
        // The list is started from the logged-in home screen and followed through its controller,
        // so that the first test can later pause and resume it.
        return start(home, new Intent(home, AccidentReportsActivity.class), AccidentReportsActivity.class);
    }

    /** Opens the create form from the list and waits until its lookups have filled it. */
    private static CreateNewAccidentReport openCreateForm(AccidentReportsActivity list) {
        list.findViewById(R.id.fabAddReport).performClick();
        CreateNewAccidentReport create = follow(list, CreateNewAccidentReport.class);
        AutoCompleteTextView client = awaitView(create, R.id.actvClient);
        AutoCompleteTextView segment = create.findViewById(R.id.actvSegment);
        AutoCompleteTextView location = create.findViewById(R.id.actvLocation);
        // The client adapter and the two prefilled fields are filled by separate lookups, so all
        // three are waited for; filling the form before any of them arrives would race that
        // answer.
        await(() -> client.getAdapter() != null && segment.length() > 0 && location.length() > 0);
        return create;
    }

    @Test
    public void createAnAccidentReportThenSeeItInTheListAndOpenIt() {
        ActivityController<AccidentReportsActivity> listCtl = openList();
        AccidentReportsActivity list = listCtl.get();
        RecyclerView rv = list.findViewById(R.id.rvIncidentReports);
        // The list starts empty for this user, so the count of 1 after saving can only be the
        // report created here.
        await(() -> rv.getAdapter().getItemCount() == 0);

        CreateNewAccidentReport create = openCreateForm(list);
        AutoCompleteTextView client = create.findViewById(R.id.actvClient);
        // The location is already filled when the form opens, so the test checks this default and
        // never picks a location itself.
        assertEquals("Dammam Yard", text(create, R.id.actvLocation));
        pick(create.findViewById(R.id.actvReportType), "Near miss");
        // The client is picked by position rather than by name, so the test does not depend on the
        // names the client lookup returns.
        pick(client, 0);
        pick(create.findViewById(R.id.actvRig), "Rig ALK-01");
        setText(create, R.id.tietDescription, "Hand caught in winch");
        setText(create, R.id.tietDetailedDescription, "The operator's glove caught in the winch drum.");
        create.findViewById(R.id.btnSave).performClick();
        // awaitClosed puts the latest toast into its failure message, so a refused save shows the
        // app's own error instead of a bare timeout.
        awaitClosed(create);

        // storedReport matches on description2, which holds the text typed into tietDescription;
        // the id assertions that follow check that the picks were stored as ids rather than as
        // their labels.
        JsonObject stored = storedReport("Hand caught in winch");
        assertEquals("Hand caught in winch", stored.get("description2").getAsString());
        assertEquals(37, stored.get("reportNewSystemID").getAsInt());
        assertEquals(101, stored.get("locationID").getAsInt());
        assertEquals(201, stored.get("rigID").getAsInt());

        // No new screen is opened; pausing and resuming the list is what must bring the new report
        // into it.
        listCtl.pause().resume();
        await(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).performClick();
        ViewAccidentReport view = follow(list, ViewAccidentReport.class);
        // The view screen builds its fields after a fetch, so the wait checks that tietReportID
        // exists before reading its text; reading it first would fail on a null view.
        await(() -> view.findViewById(R.id.tietReportID) != null
                && plainText(view.getWindow().getDecorView(), R.id.tietReportID).length() > 0);
        // The shown report ID must equal the document code on the stored row, which ties the
        // opened screen to the report just created.
        assertEquals(stored.get("reportDocumentCode").getAsString(), plainText(view.getWindow().getDecorView(), R.id.tietReportID));
        assertEquals("Hand caught in winch", plainText(view.getWindow().getDecorView(), R.id.tietDescription));
        assertTrue(plainText(view.getWindow().getDecorView(), R.id.tietRig).contains("Rig ALK-01"));
    }

    @Test
    public void saveStopsAtTheFirstEmptyRequiredFieldAndSendsNothing() {
        AccidentReportsActivity list = openList().get();
        CreateNewAccidentReport create = openCreateForm(list);
        AutoCompleteTextView client = create.findViewById(R.id.actvClient);

        // Nothing picked: the report type, first on the form, is marked.
        create.findViewById(R.id.btnSave).performClick();
        // The fields are checked in form order, and only the first empty one gets an error, so
        // each later save in this test moves the mark one field on.
        assertEquals("This field is required.", errorOf(create.findViewById(R.id.actvReportType)));
        // Report type picked: the client, still empty, is marked next; the title after it is not.
        pick(create.findViewById(R.id.actvReportType), "Incidents");
        create.findViewById(R.id.btnSave).performClick();
        assertEquals("This field is required.", errorOf(client));
        // The title is still empty here, yet it carries no error, which shows that validation
        // stops at the first failing field.
        assertEquals(null, errorOf(create.findViewById(R.id.tietDescription)));
        // Client picked: the empty title is marked.
        pick(client, 0);
        create.findViewById(R.id.btnSave).performClick();
        assertEquals("This field is required.", errorOf(create.findViewById(R.id.tietDescription)));

        // Idling the main looper runs any queued send before the store is read, so a missing
        // headers row means nothing was sent, not that a send was still pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rows("reports", "documentSystemID", 8).stream().noneMatch(r -> "headers".equals(r.get("kind").getAsString())));
        // A successful save finishes the form, as awaitClosed relies on in the first test, so a
        // form that is still running is a second sign that the save was refused.
        assertTrue(!create.isFinishing());
    }

    @Test
    public void aClientTypedButNotPickedIsMarkedAndTheSaveSendsNothing() {
        AccidentReportsActivity list = openList().get();
        CreateNewAccidentReport create = openCreateForm(list);
        AutoCompleteTextView client = create.findViewById(R.id.actvClient);
        pick(create.findViewById(R.id.actvReportType), "Near miss");
        // setText selects no adapter entry, unlike pick, so the client holds text that matches no
        // choice; the save must treat it as empty.
        setText(create, R.id.actvClient, "No such client");
        setText(create, R.id.tietDescription, "Hand caught in winch");
        create.findViewById(R.id.btnSave).performClick();

        assertEquals("This field is required.", errorOf(client));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rows("reports", "documentSystemID", 8).stream().noneMatch(r -> "headers".equals(r.get("kind").getAsString())));
        assertTrue(!create.isFinishing());
    }

    @Test
    public void aCountryPickedFromTheNarrowedDropDownLoadsItsOwnLocations() {
        AccidentReportsActivity list = openList().get();
        CreateNewAccidentReport create = openCreateForm(list);
        AutoCompleteTextView country = create.findViewById(R.id.actvCountry);
        AutoCompleteTextView location = create.findViewById(R.id.actvLocation);
        // Typing "Ku" filters the country adapter; the wait for a single entry makes the pick
        // below come from the narrowed list, where positions differ from the full list.
        country.setText("Ku");
        await(() -> country.getAdapter().getCount() == 1);
        pick(country, "Kuwait");
        // Only the picked country's one location may be offered, which shows that the locations
        // were loaded for the entry chosen from the narrowed list.
        await(() -> location.getAdapter().getCount() == 1 && "Ahmadi Field".equals(String.valueOf(location.getAdapter().getItem(0))));
    }

    @Test
    public void leavingWhileThePickedCountrysLocationsAndClientsLoad() {
        AccidentReportsActivity list = openList().get();
        list.findViewById(R.id.fabAddReport).performClick();
        // The controller is kept rather than just the activity, because leave needs it to take the
        // form away.
        ActivityController<CreateNewAccidentReport> screen = followController(list, CreateNewAccidentReport.class);
        AutoCompleteTextView country = awaitView(screen.get(), R.id.actvCountry);
        // The answers are held only after the country view exists, so the form's first lookups
        // have already arrived and only the requests that the pick starts are held back.
        backend.holdAnswers();
        pick(country, "Kuwait");
        // the answers reach the form after it is gone, and are dropped without a crash
        leave(screen);
    }
}
