/*
 * Checks the switch from online to offline: the form data stored at sign-in, when offline mode is
 * offered or refused, which report types the offline home lists for the selected company, and how
 * app links that arrive without a connection reach a company's offline form. Tests sign in through
 * base-class helpers and turn the network off afterwards, so sign-in itself still runs online.
 * Results are read from SharedPrefsHandler, the started activities or the latest MaterialDialog.
 * One link test goes through the splash screen and its offline prompt; the others start the
 * offline home directly with the link as a JSON extra.
 */
package com.lanrotra.gearsqhse.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.google.gson.Gson;
import com.lanrotra.gearsqhse.models.api.login.LoginResponse;
import com.lanrotra.gearsqhse.models.app_link.AppLinkData;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.offline.concern_reports.asyad_drydock.CreateNewConcernReportOfflineAsyadDrydockActivity;
import com.lanrotra.gearsqhse.offline.observation_reports.asyad_corporate.CreateNewObservationReportOfflineAsyadCorporateActivity;
import com.lanrotra.gearsqhse.offline.observation_reports.asyad_ports.CreateNewObservationReportOfflineAsyadPortsActivity;
import com.lanrotra.gearsqhse.offline.you_see_you_say_reports.mwasalat.CreateNewYSYSReportOfflineMwasalatActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.RiskIdentificationReportsActivity;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.splashscreen.SplashScreen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Offline form data, going offline when the connection is lost, and the offline home screen. */
public class OfflineModeTest extends OfflineTestBase {

    @Test
    public void signInFetchesTheOfflineFormDataForTheUsersDocumentTypes() {
        logInWithOfflineData("nesr.user", "Nesr@123");

        Data data = SharedPrefsHandler.getOfflineFormData().getData();
        // NESR asks for risk identification (1) and risk identification and loss (32) reports.
        assertEquals("[Unsafe Act, Unsafe Condition, Near Miss, Good Practice]", plain(data.getIncident(1)));
        // The loss document type (32) has its own incident list, separate from type 1.
        assertEquals("[Loss Incident, Near Miss]", plain(data.getIncident(32)));
        // NESR also gets analysis categories for type 32, in contrast with the Alkhorayef user
        // below.
        assertTrue(!data.getIncidentCat(32).isEmpty());
        assertEquals("NESR Dhahran Base", data.getLocationById(111).toString());
        // The employee's location id matches the stored location 111, which is how a form can
        // pre-fill it.
        assertEquals(Integer.valueOf(111), data.getEmployee().getEmpLocation());
    }

    @Test
    public void otherCompaniesFetchOnlyRiskIdentificationFormData() {
        logInWithOfflineData("alk.user", "Alk@123");

        Data data = SharedPrefsHandler.getOfflineFormData().getData();
        // Same four incident types for type 1 as NESR.
        assertEquals(4, data.getIncident(1).size());
        // Analysis categories come only for the document types asked for.
        assertTrue(!data.getIncidentCat(1).isEmpty());
        assertTrue(data.getIncidentCat(32).isEmpty());
    }

    @Test
    public void aFormDataRefreshTheServerRefusesKeepsTheStoredFormData() {
        logInWithOfflineData("alk.user", "Alk@123");
        follow(launch(SplashScreen.class).get(), HomeActivity.class);
        // By the time the form data is asked for again, the server refuses the session.
        SharedPrefsHandler.setTokenData(new Gson().fromJson("{\"token_type\": \"Bearer\", "
                + "\"access_token\": \"expired-access-token\", \"refresh_token\": \"unknown-refresh-token\"}", LoginResponse.class));
        // Runs the form data refresh that was started when home opened, now with the refused
        // tokens.
        runStartedOfflineFormDataService();

        // The earlier data is still there, four type 1 incidents, so a refused refresh does not
        // overwrite it.
        assertEquals(4, SharedPrefsHandler.getOfflineFormData().getData().getIncident(1).size());
    }

    @Test
    public void lostConnectionOffersOfflineModeAndOpensTheOfflineHome() {
        HomeActivity home = logInWithOfflineData("alk.user", "Alk@123");
        // The network goes off only after sign-in has stored the offline data.
        setNetwork(false);

        clickMenu(home, home.getString(R.string.label_report_type_risk_identification_reports));
        RiskIdentificationReportsActivity list = follow(home, RiskIdentificationReportsActivity.class);
        // The online list offers offline mode once it finds no connection; the switch button takes
        // the user to the offline home.
        awaitOfflinePrompt(list).getView().findViewById(R.id.btnSwitchToOffline).performClick();

        HomeOfflineActivity offlineHome = follow(list, HomeOfflineActivity.class);
        // The first offline menu entry is the report type the user was opening.
        assertEquals(list.getString(R.string.label_report_type_risk_identification_reports), menuTitles(offlineHome).get(0));
    }

    @Test
    public void offlineModeIsRefusedWithoutOfflineFormData() {
        // Plain sign-in, without the offline form data step.
        HomeActivity home = logIn("alk.user", "Alk@123");
        setNetwork(false);

        clickMenu(home, home.getString(R.string.label_report_type_risk_identification_reports));
        RiskIdentificationReportsActivity list = follow(home, RiskIdentificationReportsActivity.class);
        awaitOfflinePrompt(list).getView().findViewById(R.id.btnSwitchToOffline).performClick();
        // Idles the main looper so that the refusal dialog is shown before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        MaterialDialog message = latestMaterialDialog();
        assertEquals(list.getString(R.string.label_no_offline_data), message.getTitleView().getText().toString());
        // No activity is started; the user stays on the online list.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void offlineHomeShowsTheCompanysReportTypesAndGoesBackOnlineThroughTheSplashScreen() {
        logInWithOfflineData("mwasalat.user", "Mwasalat@123");
        setNetwork(false);
        HomeOfflineActivity offlineHome = launch(HomeOfflineActivity.class).get();

        // Freezone (8) reports you-see-you-say; switched on the profile tab to Asyad Ports (6), observations.
        assertEquals("[" + offlineHome.getString(R.string.label_report_type_you_see_you_say_reports) + "]",
                menuTitles(offlineHome).toString());
        // The switch hands back a new offline home, so the variable is reassigned before its menu
        // is read.
        offlineHome = switchCompanyInProfile(offlineHome, 6);
        assertEquals("[" + offlineHome.getString(R.string.label_report_type_observation_reports) + "]",
                menuTitles(offlineHome).toString());

        // Checking the connection while offline only reports that there is no internet.
        offlineHome.onOptionsItemSelected(new RoboMenuItem(R.id.action_check_connection));
        MaterialDialog noInternet = latestMaterialDialog();
        assertEquals(offlineHome.getString(R.string.label_no_internet), noInternet.getTitleView().getText().toString());

        setNetwork(true);
        offlineHome.onOptionsItemSelected(new RoboMenuItem(R.id.action_check_connection));
        MaterialDialog goOnline = latestMaterialDialog();
        // With the network back, confirming the go-online dialog restarts through the splash
        // screen and finishes the offline home.
        goOnline.getActionButton(DialogAction.POSITIVE).performClick();
        follow(offlineHome, SplashScreen.class);
        assertTrue(offlineHome.isFinishing());
    }

    @Test
    public void appLinkOpenedWithoutConnectionOpensTheOfflineForm() {
        logInWithOfflineData("mwasalat.user", "Mwasalat@123");
        setNetwork(false);

        // The middle number in the link path is the company, here Asyad Ports (6).
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/#/you-see-you-say/144/6/27"));
        SplashScreen splash = launch(SplashScreen.class, link).get();
        awaitOfflinePrompt(splash).getView().findViewById(R.id.btnSwitchToOffline).performClick();
        HomeOfflineActivity offlineHome = follow(splash, HomeOfflineActivity.class);

        // The link is for Asyad Ports (6), one of the user's companies: the app offers to switch to it.
        MaterialDialog switchCompany = latestMaterialDialog();
        switchCompany.getActionButton(DialogAction.POSITIVE).performClick();
        // Accepting the switch changes the stored company to the link's company before the form
        // opens.
        assertEquals(Integer.valueOf(6), SharedPrefsHandler.getUserCompanyId());
        CreateNewObservationReportOfflineAsyadPortsActivity form =
                follow(offlineHome, CreateNewObservationReportOfflineAsyadPortsActivity.class);
        assertFalse(form.isFinishing());
    }

    @Test
    public void appLinkWithoutConnectionOrSignedInUserOnlyAsksToLogIn() {
        logInWithOfflineData("mwasalat.user", "Mwasalat@123");
        // The sign-in stopped before the user's details arrived.
        SharedPrefsHandler.setUserInfo(null);
        setNetwork(false);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/#/you-see-you-say/144/6/27"));
        SplashScreen splash = launch(SplashScreen.class, link).get();
        // No offline prompt is shown; the only dialog asks the user to log in.
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("offlineModePrompt"));
        assertEquals(splash.getString(R.string.label_login), latestMaterialDialog().getTitleView().getText().toString());
    }

    @Test
    public void offlineAppLinksOpenTheFormOfTheLinkedCompanyOrAreRefused() {
        logInWithOfflineData("mwasalat.user", "Mwasalat@123");
        setNetwork(false);

        // The selected company (Freezone, 8) opens at once; another of the user's companies after a switch.
        assertStarted(openLink("144/8/27"), CreateNewYSYSReportOfflineMwasalatActivity.class);
        HomeOfflineActivity drydock = openLink("145/9/27");
        // Company 9 is another of the user's companies: the offline home asks to switch, and the
        // form starts after the positive button.
        clickDialogButton(DialogAction.POSITIVE);
        assertStarted(drydock, CreateNewConcernReportOfflineAsyadDrydockActivity.class);
        assertEquals(Integer.valueOf(9), SharedPrefsHandler.getUserCompanyId());
        HomeOfflineActivity corporate = openLink("143/5/27");
        clickDialogButton(DialogAction.POSITIVE);
        assertStarted(corporate, CreateNewObservationReportOfflineAsyadCorporateActivity.class);

        // A link of another parent company is refused.
        HomeOfflineActivity other = openLink("101/3/3");
        assertEquals(other.getString(R.string.label_no_access),
                latestMaterialDialog().getTitleView().getText().toString());
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    /** The offline home as the splash screen opens it for a link received without a connection. */
    private static HomeOfflineActivity openLink(String path) {
        AppLinkData link = new AppLinkData("https://portal.example/#/you-see-you-say/" + path);
        // Serialises the link with Gson under the "appLinkData" extra. This starts the offline
        // home directly, without the splash screen and its offline prompt.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeOfflineActivity.class)
                .putExtra("appLinkData", new Gson().toJson(link));
        return launch(HomeOfflineActivity.class, intent).get();
    }
}
