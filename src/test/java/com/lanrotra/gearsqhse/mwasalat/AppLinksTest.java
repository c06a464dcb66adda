/*
 * Tests how report links opened from outside the app are handled, from a VIEW intent that must
 * resolve to the splash screen through to wherever that screen leads. A signed-in user may land on
 * the create screen for the linked company's form, be offered a company switch, or get a no-access
 * dialog. A signed-out user is asked to log in, and a report type the app does not handle is
 * passed on to a browser. Tests that need a session call logInWithCompany first, because each link
 * is judged against the company that is selected.
 */
package com.lanrotra.gearsqhse.mwasalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.login.LoginActivity;
import com.lanrotra.gearsqhse.reports.concern_reports.create_concern_report.CreateNewConcernReportActivity;
import com.lanrotra.gearsqhse.reports.concern_reports.create_concern_report.asyad_drydock.ConcernReportFormFragmentAsyadDrydock;
import com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report.CreateNewObservationReportActivity;
import com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report.asyad_corporate.ObservationReportFormFragmentAsyadCorporate;
import com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report.asyad_ports.ObservationReportFormFragmentAsyadPorts;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.YouSeeYouSayReportsActivity;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.create_ysys_report.CreateNewYSYSReport;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.splashscreen.SplashScreen;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AppLinksTest extends MwasalatTestSupport {

    /**
     * The segments follow the order type, location, company, parent; for example
     * link("you-see-you-say", 146, 8, 27) ends in "/you-see-you-say/146/8/27".
     */
    private static String link(String type, int location, int company, int parent) {
        return "https://portal.example/#/" + type + "/" + location + "/" + company + "/" + parent;
    }

    /** Opens a link as Android does: the VIEW intent resolves to the app's activity, which starts. */
    private static SplashScreen open(String url) {
        return launch(SplashScreen.class, viewIntent(url)).get();
    }

    private static Intent viewIntent(String url) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Links opened from a browser carry the BROWSABLE category, so resolving with it matches
        // only filters that accept such links.
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        // With flags 0 this resolves against the app's declared intent filters; if nothing
        // matched, target would be null and the next line would throw before its assertion runs.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(SplashScreen.class.getName(), target.activityInfo.name);
        // Making the intent explicit starts exactly the resolved activity, so the launch does not
        // depend on a second resolution.
        view.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name);
        return view;
    }

    /** Waits for the splash screen's dialog with this title. */
    private static void awaitDialog(int titleId) {
        String title = RuntimeEnvironment.getApplication().getString(titleId);
        await(() -> {
            // While no dialog of the expected kind exists, latestMaterialDialog can throw
            // AssertionError or ClassCastException; these count as not yet, so await keeps polling
            // instead of failing.
            try {
                return latestMaterialDialog().isShowing()
                        && title.equals(latestMaterialDialog().getTitleView().getText().toString());
            } catch (AssertionError | ClassCastException e) {
                return false;
            }
        });
    }

    @Test
    public void ysysLinkOpensTheCreateScreenAtTheLinkedLocation() {
        logInWithCompany(8);

        // Company 8 is already selected and matches the link, so no switch dialog appears and the
        // splash goes straight to the create screen.
        SplashScreen splash = open(link("you-see-you-say", 146, 8, 27));
        CreateNewYSYSReport create = follow(splash, CreateNewYSYSReport.class);
        TextView location = awaitLocation(create);
        assertEquals("Freezone Gate 1", location.getText().toString());
        // The location comes from the link (146 shows "Freezone Gate 1") and is disabled so the
        // user cannot change it.
        assertFalse(location.isEnabled());

        setText(create, R.id.tietWhatDidYouSee, "Pedestrian crossing paint worn off");
        setText(create, R.id.tietWhatDidYouSay, "Asked facilities to repaint it");
        create.findViewById(R.id.btnCreate).performClick();
        // After creating, the expected chain is create screen, then home, then the YSYS list.
        HomeActivity home = follow(create, HomeActivity.class);
        YouSeeYouSayReportsActivity list = follow(home, YouSeeYouSayReportsActivity.class);

        // The newest row stored for company 8 is taken as the report just created.
        List<JsonObject> stored = rows("reports", "companySystemID", 8);
        JsonObject report = stored.get(stored.size() - 1);
        assertEquals(146, report.get("locationID").getAsInt());
        assertEquals("Pedestrian crossing paint worn off", report.get("description3").getAsString());
        RecyclerView rv = list.findViewById(R.id.rvReports);
        // The list holds two reports, one already present plus the new one, and the new one is
        // expected first.
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(report.get("reportDocumentCode").getAsString(), text(row(rv, 0), R.id.txtReportID));
    }

    @Test
    public void linkForAnotherCompanyOfTheUserOffersASwitchAndOpensThatCompanysForm() {
        logInWithCompany(8);

        // declined: home, company unchanged
        SplashScreen declined = open(link("you-see-you-say", 144, 6, 27));
        awaitDialog(R.string.label_switch_company);
        clickDialogButton(DialogAction.NEGATIVE);
        follow(declined, HomeActivity.class);
        // Declining the switch leaves the selected company at 8.
        assertEquals(8, (int) SharedPrefsHandler.getUserCompanyId());

        // 6: observation, ports form
        SplashScreen ports = open(link("you-see-you-say", 144, 6, 27));
        awaitDialog(R.string.label_switch_company);
        // Accepting switches to 6; even though the link type is you-see-you-say, company 6 gets
        // the observation create screen with the ports form.
        clickDialogButton(DialogAction.POSITIVE);
        CreateNewObservationReportActivity observation = follow(ports, CreateNewObservationReportActivity.class);
        assertEquals(6, (int) SharedPrefsHandler.getUserCompanyId());
        await(() -> find(observation.getSupportFragmentManager(), ObservationReportFormFragmentAsyadPorts.class) != null);

        // 5: observation, corporate form
        SplashScreen corporate = open(link("you-see-you-say", 143, 5, 27));
        awaitDialog(R.string.label_switch_company);
        clickDialogButton(DialogAction.POSITIVE);
        CreateNewObservationReportActivity corporateCreate = follow(corporate, CreateNewObservationReportActivity.class);
        await(() -> find(corporateCreate.getSupportFragmentManager(), ObservationReportFormFragmentAsyadCorporate.class) != null);

        // 9: concern
        SplashScreen drydock = open(link("you-see-you-say", 145, 9, 27));
        awaitDialog(R.string.label_switch_company);
        clickDialogButton(DialogAction.POSITIVE);
        CreateNewConcernReportActivity concern = follow(drydock, CreateNewConcernReportActivity.class);
        await(() -> find(concern.getSupportFragmentManager(), ConcernReportFormFragmentAsyadDrydock.class) != null);
    }

    @Test
    public void linkWithoutAccessShowsNoAccessAndGoesHome() {
        logInWithCompany(8);

        // another parent company
        SplashScreen otherParent = open(link("you-see-you-say", 101, 3, 3));
        awaitDialog(R.string.label_no_access);
        // The no-access dialog carries the generic you-don't-have-access message as its content.
        assertEquals(otherParent.getString(R.string.error_you_dont_have_the_access_to_perform_this_action),
                latestMaterialDialog().getContentView().getText().toString());
        clickDialogButton(DialogAction.POSITIVE);
        follow(otherParent, HomeActivity.class);

        // a company of the group the user doesn't have
        SplashScreen otherCompany = open(link("you-see-you-say", 151, 32, 27));
        awaitDialog(R.string.label_no_access);
        clickDialogButton(DialogAction.POSITIVE);
        follow(otherCompany, HomeActivity.class);
        // A refused link never changes the selected company.
        assertEquals(8, (int) SharedPrefsHandler.getUserCompanyId());
    }

    @Test
    public void linkWithoutASessionAsksToLogIn() {
        // Without any login there is no session, so the splash asks the user to log in and its
        // positive button leads to the login screen.
        SplashScreen signedOut = open(link("you-see-you-say", 146, 8, 27));
        awaitDialog(R.string.label_login);
        clickDialogButton(DialogAction.POSITIVE);
        follow(signedOut, LoginActivity.class);
    }

    @Test
    public void linkToAnotherReportTypeGoesToTheBrowser() {
        // "audit" is a type the splash screen does not open itself.
        String url = link("audit", 146, 8, 27);
        // finishing in onCreate, the activity is not resumed (as on Android)
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, viewIntent(url)).create().get();

        // The splash hands the link to a browser as a MAIN intent whose selector carries
        // CATEGORY_APP_BROWSER, keeps the original URL as its data, and finishes.
        Intent browser = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, browser.getAction());
        assertTrue(browser.getSelector().hasCategory(Intent.CATEGORY_APP_BROWSER));
        assertEquals(url, browser.getDataString());
        assertTrue(splash.isFinishing());
    }
}
