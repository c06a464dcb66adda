/*
 * Exercises the incident notification screens: the online list, the create form whose fields
 * depend on the chosen report type, the offline draft form, and the tabbed view screen with its
 * investigation, injury, action and attachment pages. Each test logs in through openList or
 * openOfflineDrafts and opens a form with the add button and the type dialog. It then checks what
 * the backend stored, which fields the type shows or requires, or how the view screen reacts to a
 * failed load. Some tests hold the backend's answers and leave mid-request; answeringSuccessFalse
 * starts a local HTTP server that the app is pointed at for a success=false answer.
 */
package com.lanrotra.gearsqhse.incidents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.models.offline.reports.incident_notification.OfflineIncidentNotification;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.offline.OfflineReportsActivity;
import com.lanrotra.gearsqhse.reports.incident_notifications.IncidentNotificationsActivity;
import com.lanrotra.gearsqhse.reports.incident_notifications.offline.CreateNewIncidentNotificationOffline;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.reports.incident_notifications.create_incident_notification.CreateNewIncidentNotification;
import com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.ViewIncidentNotification;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class IncidentNotificationsTest extends IncidentsTestBase {

    /** Opens the list as MenuFragment.incidentNotifications() does. */
    private IncidentNotificationsActivity openList() {
        HomeActivity home = logIn("almaha.user", "Almaha@123");
        return start(home, new Intent(home, IncidentNotificationsActivity.class), IncidentNotificationsActivity.class).get();
    }

    /** FAB, then the report type in the type dialog. */
    private CreateNewIncidentNotification chooseType(IncidentNotificationsActivity list, String type) {
        list.findViewById(R.id.fabAddReport).performClick();
        chooseInDialog(type);
        // The list starts the form for a result, so it is followed with followForResult; the first
        // test later hands the result back with returnResult so that the list refreshes.
        return followForResult(list, CreateNewIncidentNotification.class);
    }

    /** FAB, then Near miss in the type dialog; hands back the form's controller, so that the test can turn or leave it. */
    private ActivityController<CreateNewIncidentNotification> openNearMissScreen(IncidentNotificationsActivity list) {
        list.findViewById(R.id.fabAddReport).performClick();
        chooseInDialog("Near miss");
        // Unlike chooseType, this builds the form from the started intent through launch and
        // returns the controller, which recreate and leave need.
        return launch(CreateNewIncidentNotification.class, nextStartedForResult(list).intent);
    }

    /** Fills the near miss form with the nozzle dropped at Sohar Filling Station, its region picked first. */
    private static void fillTheDroppedNozzle(CreateNewIncidentNotification create) {
        AutoCompleteTextView region = create.findViewById(R.id.actvRegion);
        // Each pick first waits for its adapter; the location wait comes after the region pick
        // because the test expects the location choices to arrive only once a region is chosen.
        await(() -> region.getAdapter() != null);
        pick(region, "Muscat Region");
        AutoCompleteTextView location = create.findViewById(R.id.actvLocation);
        await(() -> location.getAdapter() != null);
        pick(location, "Sohar Filling Station");
        pick(create.findViewById(R.id.actvWeatherCondition), "Slip / Trip");
        setText(create, R.id.tietDescription, "Dropped nozzle");
        setText(create, R.id.tietImmediateCauses, "Nozzle holder broken");
        setText(create, R.id.tietUnderlyingCauses, "No daily pump check");
        setText(create, R.id.tietCorrectiveActions, "Replace the holder");
        setText(create, R.id.tietDetailedDescription, "A fuel nozzle fell next to a customer's car.");
    }

    @Test
    public void reportANearMissAndFindItInTheList() {
        IncidentNotificationsActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.rvIncidentNotifications);
        // The list holds one seeded notification at the start, so the count of 2 after saving
        // means exactly one new row.
        await(() -> rv.getAdapter().getItemCount() == 1);

        CreateNewIncidentNotification create = chooseType(list, "Near miss");
        AutoCompleteTextView region = awaitView(create, R.id.actvRegion);
        await(() -> region.getAdapter() != null);
        // The department is filled in before the user touches the form; the check runs after the
        // region adapter is set, by which time the form's lookups have answered.
        assertEquals("HSE", ((AutoCompleteTextView) create.findViewById(R.id.actvDepartment)).getText().toString());
        fillTheDroppedNozzle(create);
        create.findViewById(R.id.btnSave).performClick();
        awaitClosed(create);

        JsonObject stored = storedReport("Dropped nozzle");
        // The picks are stored as ids rather than labels, and the typed immediate causes land in
        // immediateCausesC, so these checks tie each form field to its stored column.
        assertEquals(37, stored.get("reportNewSystemID").getAsInt());
        assertEquals(182, stored.get("locationID").getAsInt());
        assertEquals(2, stored.get("regionID").getAsInt());
        assertEquals("Nozzle holder broken", stored.get("immediateCausesC").getAsString());
        assertEquals(806, stored.get("safetyObservationTypeID").getAsInt());

        // No pause or resume is done here, so the list's refresh to two rows depends on
        // returnResult handing the finished form's result back to it.
        returnResult(list, create);
        await(() -> rv.getAdapter().getItemCount() == 2);
        // The new report is expected at the top, in row 0, with the status Open.
        assertEquals("Dropped nozzle", plainText(row(rv, 0), R.id.txtReportDescription));
        assertEquals("Open", plainText(row(rv, 0), R.id.txtStatus));
    }

    @Test
    public void theReportTypeDecidesWhichFieldsAreShownAndRequired() {
        IncidentNotificationsActivity list = openList();

        // Road traffic accident: free-text location and vehicle counts, no location picker, no causes.
        CreateNewIncidentNotification rta = chooseType(list, "Road traffic accident");
        // Only the region view is awaited, because the form's fields appear after its lookups
        // answer; the visibility checks that follow need the fields to exist.
        awaitView(rta, R.id.actvRegion);
        assertEquals(View.VISIBLE, rta.findViewById(R.id.tilLocationCustom).getVisibility());
        assertEquals(View.VISIBLE, rta.findViewById(R.id.tilNoOfPersonsInVehicle).getVisibility());
        assertEquals(View.GONE, rta.findViewById(R.id.tilLocation).getVisibility());
        assertEquals(View.GONE, rta.findViewById(R.id.tilImmediateCauses).getVisibility());
        pick(rta.findViewById(R.id.actvRegion), "Muscat Region");
        setText(rta, R.id.tietLocation, "Sultan Qaboos Street");
        setText(rta, R.id.tietDescription, "Tanker touched a parked car");
        pick(rta.findViewById(R.id.actvWeatherCondition), "Slip / Trip");
        // Every field the road traffic form shows is filled except the number of persons in the
        // vehicle, so the error lands there; only this type shows and requires that field.
        rta.findViewById(R.id.btnSave).performClick();
        assertEquals("This field is required.", errorOf(rta.findViewById(R.id.tietNoOfPersonsInVehicle)));

        // Incidents: location picker and damage description, no causes, no vehicle counts.
        CreateNewIncidentNotification incident = chooseType(list, "Incidents");
        awaitView(incident, R.id.actvRegion);
        assertEquals(View.VISIBLE, incident.findViewById(R.id.tilLocation).getVisibility());
        assertEquals(View.VISIBLE, incident.findViewById(R.id.tilDescriptionOfDamage).getVisibility());
        assertEquals(View.GONE, incident.findViewById(R.id.tilImmediateCauses).getVisibility());
        assertEquals(View.GONE, incident.findViewById(R.id.tilNoOfPersonsInVehicle).getVisibility());

        // Near miss: the causes are required, the damage description is not shown.
        CreateNewIncidentNotification nearMiss = chooseType(list, "Near miss");
        AutoCompleteTextView region = awaitView(nearMiss, R.id.actvRegion);
        assertEquals(View.GONE, nearMiss.findViewById(R.id.tilDescriptionOfDamage).getVisibility());
        pick(region, "Muscat Region");
        AutoCompleteTextView location = nearMiss.findViewById(R.id.actvLocation);
        await(() -> location.getAdapter() != null);
        pick(location, "Ghala Fuel Depot");
        setText(nearMiss, R.id.tietDescription, "Dropped nozzle");
        pick(nearMiss.findViewById(R.id.actvWeatherCondition), "Slip / Trip");
        // The near miss form is filled except for the causes, so the error lands on immediate
        // causes, the field this type requires that the others hide.
        nearMiss.findViewById(R.id.btnSave).performClick();
        assertEquals("This field is required.", errorOf(nearMiss.findViewById(R.id.tietImmediateCauses)));

        shadowOf(Looper.getMainLooper()).idle();
        // After three refused saves the store still holds a single row with documentSystemID 8,
        // the seeded one, so none of the three forms sent a report.
        assertEquals(1, rows("reports", "documentSystemID", 8).size());
    }

    @Test
    public void aTypedLocationThatIsNoListEntryIsMarkedInsteadOfSaved() {
        IncidentNotificationsActivity list = openList();
        CreateNewIncidentNotification create = chooseType(list, "Incidents");
        AutoCompleteTextView region = awaitView(create, R.id.actvRegion);
        await(() -> region.getAdapter() != null);
        pick(region, "Muscat Region");
        AutoCompleteTextView location = create.findViewById(R.id.actvLocation);
        await(() -> location.getAdapter() != null);
        // "Sohar" is only the start of an entry's name and setText selects nothing, so the
        // location has text but no chosen entry and must be marked as required.
        location.setText("Sohar");
        setText(create, R.id.tietDescription, "Hose burst");
        pick(create.findViewById(R.id.actvWeatherCondition), "Slip / Trip");
        setText(create, R.id.tietDetailedDescription, "A loading hose burst at bay 2.");
        create.findViewById(R.id.btnSave).performClick();
        assertEquals("This field is required.", errorOf(location));
        assertTrue(!create.isFinishing());
    }

    @Test
    public void enteredTextStaysWhenTheScreenTurns() {
        IncidentNotificationsActivity list = openList();
        ActivityController<CreateNewIncidentNotification> controller = openNearMissScreen(list);
        awaitView(controller.get(), R.id.tietDescription);
        setText(controller.get(), R.id.tietDescription, "Dropped nozzle");

        // recreate destroys the form and builds a new instance, as a screen turn does;
        // awaitAnswers then lets the new instance's lookups finish, so the check sees the field
        // after any refill they cause.
        CreateNewIncidentNotification again = controller.recreate().get();
        awaitAnswers();
        assertEquals("Dropped nozzle", text(again, R.id.tietDescription));
    }

    @Test
    public void writeARoadTrafficAccidentOfflineAndFindItInTheDrafts() {
        // Document system id 8 and its name are passed as the drafts screen's extras;
        // getMyOfflineReportsOfType(8) below reads the drafts stored under the same id.
        ActivityController<OfflineReportsActivity> draftsCtl = openOfflineDrafts(8, "Incident Notifications");
        OfflineReportsActivity drafts = draftsCtl.get();
        drafts.findViewById(R.id.fabAddReport).performClick();
        chooseInDialog("Road traffic accident");
        CreateNewIncidentNotificationOffline form = follow(drafts, CreateNewIncidentNotificationOffline.class);

        // The offline form hides the location picker for a road traffic accident, as the online
        // form does.
        assertEquals(View.GONE, form.findViewById(R.id.tilLocation).getVisibility());
        assertEquals("HSE", plainText(form.getWindow().getDecorView(), R.id.actvDepartment));
        pick(form.findViewById(R.id.actvRegion), "Muscat Region");
        pick(form.findViewById(R.id.actvWeatherCondition), "Slip / Trip");
        setText(form, R.id.tietDescription, "Tanker touched a parked car");
        setText(form, R.id.tietLocation, "Sultan Qaboos Street");
        setText(form, R.id.tietNoOfPersonsInVehicle, "2");
        setText(form, R.id.tietNoOfDamageVehicles, "1");
        setText(form, R.id.tietDescriptionOfDamage, "Dented rear door");
        setText(form, R.id.tietDetailedDescription, "While reversing out of the station the tanker touched a parked car.");
        form.findViewById(R.id.btnSave).performClick();
        awaitClosed(form);

        // The draft is read back from shared preferences; one entry, the free-text location and
        // the person count parsed from "2" show that the form's text was kept in the draft's typed
        // fields.
        List<OfflineReport> saved = SharedPrefsHandler.getMyOfflineReportsOfType(8);
        assertEquals(1, saved.size());
        OfflineIncidentNotification draft = saved.get(0).getOfflineIncidentNotification();
        assertEquals(46, (int) draft.getIncident().getId());
        assertEquals("Sultan Qaboos Street", draft.getLocationInput());
        assertEquals(2, (int) draft.getNoOfPersonInVehicle());
        // No reports row in the backend contains the typed text, so writing the draft sent
        // nothing.
        assertEquals(0, backend.store().rows("reports").stream().filter(r -> r.toString().contains("parked car")).count());

        // The count is read without waiting, so the resumed drafts list must show the new draft as
        // soon as it resumes.
        draftsCtl.pause().resume();
        RecyclerView rv = drafts.findViewById(R.id.rvOfflineReports);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void anIncidentThatCannotBeLoadedLeavesTheScreenUncovered() {
        IncidentNotificationsActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.rvIncidentNotifications);
        await(() -> rv.getAdapter().getItemCount() == 1);

        // With the backend stopped the detail load fails; the test passes only if the progress
        // overlay flProgress is hidden afterwards instead of covering the screen.
        backend.stop();
        row(rv, 0).performClick();
        ViewIncidentNotification view = follow(list, ViewIncidentNotification.class);
        await(() -> view.findViewById(R.id.flProgress).getVisibility() == View.GONE);
    }

    @Test
    public void anIncidentTheBackendWontShowSaysWhyAndLeavesTheScreenUncovered() throws IOException {
        IncidentNotificationsActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.rvIncidentNotifications);
        await(() -> rv.getAdapter().getItemCount() == 1);

        // An error status: the report was deleted after the list was loaded.
        rows("reports", "documentSystemID", 8).forEach(r -> r.addProperty("isDeleted", 1));
        row(rv, 0).performClick();
        ViewIncidentNotification deleted = follow(list, ViewIncidentNotification.class);
        await(() -> deleted.findViewById(R.id.flProgress).getVisibility() == View.GONE);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith(" not found."));

        // An answer whose success flag is false.
        HttpServer refusing = answeringSuccessFalse("Report is not available.");
        try {
            // The port is read back from the server because it was bound to port 0 and so got
            // whichever free port the system assigned.
            SharedPrefsHandler.setOnPremiseUrl("http://127.0.0.1:" + refusing.getAddress().getPort() + "/");
            row(rv, 0).performClick();
            ViewIncidentNotification refused = follow(list, ViewIncidentNotification.class);
            await(() -> refused.findViewById(R.id.flProgress).getVisibility() == View.GONE);
            // The toast repeats the server's message word for word.
            assertEquals("Report is not available.", ShadowToast.getTextOfLatestToast());
        } finally {
            // Stopping in finally closes the server even when an assertion fails, so it does not
            // outlive the test.
            refusing.stop(0);
        }
    }

    /** A server that answers every request with HTTP 200 and a body whose success flag is false. */
    private static HttpServer answeringSuccessFalse(String message) throws IOException {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The message is placed into the JSON without escaping, so it must contain no quote or
            // backslash for the body to stay valid JSON.
            byte[] body = ("{\"success\":false,\"message\":\"" + message + "\",\"data\":null}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length sent is that of the UTF-8 bytes, not of the string, so the header stays
            // right even for a message with non-ASCII text.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the response body stream in try-with-resources ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    @Test
    public void openAnInvestigatedIncidentAndReadItsTabs() {
        IncidentNotificationsActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.rvIncidentNotifications);
        await(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).performClick();
        ViewIncidentNotification view = follow(list, ViewIncidentNotification.class);
        ViewPager pager = view.findViewById(R.id.viewPager);
        // The pager gets its six tabs only after the report has loaded, so waiting for that count
        // also waits for the load.
        await(() -> pager.getAdapter().getCount() == 6);

        // texts gathers the text of every TextView on the first tab; containsAll checks that each
        // value appears somewhere, in any order.
        assertTrue(texts(page(view, 0)).containsAll(List.of("Tanker hose burst at bay 2", "Ghala Fuel Depot",
                "Muscat Region", "Nasser Khamis", "Slip / Trip", "One loading hose destroyed.")));

        View investigation = page(view, 2);
        investigation.findViewById(R.id.clInvestigationTeam).performClick();
        // Idling runs the work the click posted, so the investigation team sheet is showing before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView team = sheet.findViewById(R.id.rvInvestigationDetails);
        assertEquals(2, team.getAdapter().getItemCount());
        assertEquals("Nasser Khamis", plainText(row(team, 0), R.id.txtMemberName));
        assertEquals("HSE Manager", plainText(row(team, 0), R.id.txtMemberDesignation));
        // The sheet is closed first, so that the toast read next comes from the failures click.
        sheet.dismiss();
        investigation.findViewById(R.id.clFailures).performClick();
        // With no failures recorded, the click shows a "No data" toast instead of a sheet.
        assertEquals("No data", ShadowToast.getTextOfLatestToast());

        // page selects the tab and idles the looper, so the injury and action fragments have views
        // before their lists are read.
        RecyclerView injured = page(view, 3).findViewById(R.id.rvInjuryDetails);
        assertEquals("Said Rashid", plainText(row(injured, 0), R.id.txtPersonName));
        RecyclerView actions = page(view, 4).findViewById(R.id.rvCorrectiveActions);
        assertEquals("Replace bay 2 loading hoses", plainText(row(actions, 0), R.id.txtActionTitle));
        assertEquals("HSE", plainText(row(actions, 0), R.id.txtPersonResponsible));
    }

    @Test
    public void leavingWhileANearMissIsSaved() {
        IncidentNotificationsActivity list = openList();
        ActivityController<CreateNewIncidentNotification> screen = openNearMissScreen(list);
        CreateNewIncidentNotification create = screen.get();
        awaitView(create, R.id.actvRegion);
        fillTheDroppedNozzle(create);
        // The answers are held only after the form is filled, so only the save request is kept
        // back when the form is left.
        backend.holdAnswers();
        create.findViewById(R.id.btnSave).performClick();
        leave(screen);
        // The row is stored with the location id the form sent, so the save still reached the
        // backend after the form was gone.
        assertEquals(182, storedReport("Dropped nozzle").get("locationID").getAsInt());
    }

    @Test
    public void leavingWhileADocumentIsUploaded() throws Exception {
        IncidentNotificationsActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.rvIncidentNotifications);
        await(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).performClick();
        ActivityController<ViewIncidentNotification> screen = followController(list, ViewIncidentNotification.class);
        ViewIncidentNotification view = screen.get();
        ViewPager pager = view.findViewById(R.id.viewPager);
        await(() -> pager.getAdapter().getCount() == 6);
        // The files count for document system id 8 is taken before the upload, so the check after
        // leaving needs exactly one new file row.
        int before = rows("files", "documentSystemID", 8).size();
        backend.holdAnswers();
        attachDocument(view, page(view, 5).findViewById(R.id.fabAddAttachment), "bay-2-hose.pdf", "%PDF-1.4");
        leave(screen);
        assertEquals(before + 1, rows("files", "documentSystemID", 8).size());
    }
}
