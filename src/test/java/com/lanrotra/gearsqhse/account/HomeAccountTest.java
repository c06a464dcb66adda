/*
 * Checks the signed-in user's own screens, both by what they show and by what the test backend
 * stored. Each test starts with logIn. The private helpers open the profile tab and read its rows,
 * list the side-menu names in order, and take the next started service. Company switching and
 * language changes restart the home screen, so those tests pick up the new instance through
 * follow(), which waits for the start and then launches it.
 */
package com.lanrotra.gearsqhse.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home.profile.ProfileFragment;
import com.lanrotra.gearsqhse.home.profile.company_switching.CompanySelectionDialogFragment;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.hse_passport.HSEPassportActivity;
import com.lanrotra.gearsqhse.hse_passport.HSEProfileFragment;
import com.lanrotra.gearsqhse.models.menu.MenuParentItem;
import com.lanrotra.gearsqhse.services.OfflineFormDataUpdaterService;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.splashscreen.SplashScreen;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The signed-in user's own screens: profile, company switch, language, emergency SOS, HSE passport. */
public class HomeAccountTest extends AccountTestBase {

    /**
     * Waits until the details list holds more than one item, so that rows filled from the server's
     * answer exist before any row is read.
     */
    private static ProfileFragment openProfile(HomeActivity home) {
        home.findViewById(R.id.navigation_profile).performClick();
        ProfileFragment profile = fragment(home, ProfileFragment.class);
        RecyclerView details = profile.getView().findViewById(R.id.rvProfileDetails);
        await(() -> details.getAdapter().getItemCount() > 1);
        return profile;
    }

    /**
     * row() lays the list out on a tall screen, so that a row at any position has a view.
     */
    private static View detailRow(ProfileFragment profile, int position) {
        return row(profile.getView().findViewById(R.id.rvProfileDetails), position);
    }

    /**
     * Reads the group names in menu order; the cast assumes every group is a MenuParentItem.
     */
    private static List<String> menuEntries(HomeActivity home) {
        ExpandableListView menu = menuList(home);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < menu.getExpandableListAdapter().getGroupCount(); i++)
            names.add(((MenuParentItem) menu.getExpandableListAdapter().getGroup(i)).getName());
        return names;
    }

    /**
     * Each call removes one start from the app's queue of started services.
     */
    private static Intent nextStartedService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    public void profileShowsTheEmployeeDetailsFromTheServer() {
        HomeActivity home = logIn("alk.user", "Alk@123");
        ProfileFragment profile = openProfile(home);

        // Rows follow the details list order: 0 company, 1 staff number, 2 email, 5 a date, 7 a
        // work place; the other positions are not checked.
        assertEquals("Omar Khalid", text(profile.getView(), R.id.txtUserName));
        View company = detailRow(profile, 0);
        assertEquals(home.getString(R.string.label_company), text(company, R.id.txtLabel));
        assertEquals("ALK - Alkhorayef Petroleum", text(company, R.id.txtValue));
        // This user's company row hides the switch button; the mwasalat user in the next test sees
        // it.
        assertEquals(View.GONE, company.findViewById(R.id.btnSwitchCompany).getVisibility());
        assertEquals("S1001", text(detailRow(profile, 1), R.id.txtValue));
        assertEquals("omar.khalid@alk.example", text(detailRow(profile, 2), R.id.txtValue));
        assertEquals("14 Mar 1985", text(detailRow(profile, 5), R.id.txtValue));
        assertEquals("Dammam Yard", text(detailRow(profile, 7), R.id.txtValue));
        // The label joins the stored on-premise address with " - On Premise".
        assertEquals(backend.baseUrl() + " - On Premise", text(profile.getView(), R.id.txtBaseUrl));
        assertEquals("S1001", SharedPrefsHandler.getUserProfile().getData().getDetail().getStaffNo());
    }

    @Test
    public void switchingCompanyStoresTheChoiceRefreshesOfflineDataAndTheMenuFollows() {
        HomeActivity home = logIn("mwasalat.user", "Mwasalat@123");
        assertEquals(Integer.valueOf(8), SharedPrefsHandler.getUserCompanyId());
        assertTrue(menuEntries(home).contains(home.getString(R.string.label_report_type_you_see_you_say_reports)));
        // Clears the services started during login, so that nextStartedService later returns the
        // one the switch starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();

        ProfileFragment profile = openProfile(home);
        View switchButton = detailRow(profile, 0).findViewById(R.id.btnSwitchCompany);
        assertEquals(View.VISIBLE, switchButton.getVisibility());
        switchButton.performClick();
        // The sheet is added first and gets its view later, so both waits are needed before its
        // list can be read.
        await(() -> profile.getChildFragmentManager().findFragmentByTag("companySelectionDialog") != null);
        CompanySelectionDialogFragment sheet = (CompanySelectionDialogFragment)
                profile.getChildFragmentManager().findFragmentByTag("companySelectionDialog");
        await(() -> sheet.getView() != null);
        RecyclerView companies = sheet.getView().findViewById(R.id.rvCompanyList);
        assertEquals("Asyad Drydock", text(row(companies, 3), R.id.txtCompanyName));
        row(companies, 3).performClick();
        // Picking the fourth company opens a confirmation dialog; confirm() accepts it.
        confirm();

        // The switch starts a new HomeActivity, and the menu checks run on that new screen, not on
        // the old one.
        HomeActivity switched = follow(home, HomeActivity.class);
        assertEquals(Integer.valueOf(9), SharedPrefsHandler.getUserCompanyId());
        assertEquals(home.getString(R.string.message_company_switched_successfully), ShadowToast.getTextOfLatestToast());
        // The switch starts the offline form-data service, so offline data matches the new
        // company.
        assertEquals(OfflineFormDataUpdaterService.class.getName(), nextStartedService().getComponent().getClassName());
        List<String> menu = menuEntries(switched);
        // Company 9 shows concern reports and drops the you-see-you-say entry that company 8
        // listed.
        assertTrue(menu.contains(home.getString(R.string.label_report_type_concern_reports)));
        assertFalse(menu.contains(home.getString(R.string.label_report_type_you_see_you_say_reports)));

        // A fresh start from the splash goes straight to home and still holds company 9, which
        // shows that the choice was stored.
        follow(launch(SplashScreen.class).get(), HomeActivity.class);
        assertEquals(Integer.valueOf(9), SharedPrefsHandler.getUserCompanyId());
    }

    @Test
    public void emergencySosIsSentForTheUserAndLocation() {
        HomeActivity home = logIn("alk.user", "Alk@123");

        shadowOf(home).clickMenuItem(R.id.action_sos);
        EmergencySOSActivity sos = follow(home, EmergencySOSActivity.class);
        sos.findViewById(R.id.btnSOS).performClick();

        // latestDialog() waits past progress dialogs for the message dialog.
        assertEquals(sos.getString(R.string.label_success), latestDialog().getTitleView().getText().toString());
        assertEquals("Emergency SOS sent for Omar Khalid at Dammam Yard.", latestDialog().getContentView().getText().toString());
        List<JsonObject> alerts = backend.store().rows("sosAlerts");
        // Exactly one alert is stored, carrying the user, location and company system ids.
        assertEquals(1, alerts.size());
        assertEquals(1001, alerts.get(0).get("userID").getAsInt());
        assertEquals(101, alerts.get(0).get("locationID").getAsInt());
        assertEquals(3, alerts.get(0).get("companySystemID").getAsInt());
    }

    @Test
    public void hsePassportShowsTheProfileAndTheMedicalDetailTabs() {
        HomeActivity home = logIn("alk.user", "Alk@123");

        home.startActivity(new Intent(home, HSEPassportActivity.class));
        HSEPassportActivity passport = follow(home, HSEPassportActivity.class);

        ViewPager pager = passport.findViewById(R.id.viewPager);
        // The seven tabs arrive with the server's answer, so the test waits for the count instead
        // of reading it at once.
        await(() -> pager.getAdapter().getCount() == 7);
        assertEquals(passport.getString(R.string.label_medical_history), pager.getAdapter().getPageTitle(1));
        // fragment() also searches child fragments, so the pager's page is found.
        HSEProfileFragment profile = fragment(passport, HSEProfileFragment.class);
        await(() -> profile.getView() != null);
        assertEquals("Omar Khalid Al Harbi", text(profile.getView(), R.id.txtEmpName));
        assertEquals("A+", text(profile.getView(), R.id.txtBloodGroup));
        assertEquals("Dammam Yard", text(profile.getView(), R.id.txtPlaceOfWork));
        assertEquals("Sara Ahmed Al Zahrani", text(profile.getView(), R.id.txtReportingManager));
    }

    @Test
    public void languageChosenOnHomeIsStoredAndHomeComesBackInIt() {
        HomeActivity home = logIn("alk.user", "Alk@123");

        shadowOf(home).clickMenuItem(R.id.action_change_language);
        // Entry 1 of the language list sets "ar", and home restarts in it.
        pickItem(1);
        HomeActivity arabic = follow(home, HomeActivity.class);

        assertEquals("ar", SharedPrefsHandler.getAppLanguage());
        // On the online home the profile tab is page 2.
        assertEquals("الملف الشخصي", ((ViewPager) arabic.findViewById(R.id.viewPager)).getAdapter().getPageTitle(2));
    }

    @Test
    public void languageChosenOnOfflineHomeIsStoredAndOfflineHomeComesBackInIt() {
        logIn("alk.user", "Alk@123");
        // The service must store the offline data before the device loses its network, so that the
        // offline home has something to show.
        runStartedOfflineFormDataService();
        // With no active network, the splash offers the offline-mode prompt instead of going home.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);

        SplashScreen splash = launch(SplashScreen.class).get();
        // Both the prompt and its view must exist before its button can be tapped.
        await(() -> splash.getSupportFragmentManager().findFragmentByTag("offlineModePrompt") != null
                && splash.getSupportFragmentManager().findFragmentByTag("offlineModePrompt").getView() != null);
        splash.getSupportFragmentManager().findFragmentByTag("offlineModePrompt").getView()
                .findViewById(R.id.btnSwitchToOffline).performClick();
        HomeOfflineActivity offline = follow(splash, HomeOfflineActivity.class);

        shadowOf(offline).clickMenuItem(R.id.action_change_language);
        pickItem(1);
        HomeOfflineActivity arabic = follow(offline, HomeOfflineActivity.class);

        assertEquals("ar", SharedPrefsHandler.getAppLanguage());
        // The offline home's pager puts the profile tab at page 1.
        assertEquals("الملف الشخصي", ((ViewPager) arabic.findViewById(R.id.viewPager)).getAdapter().getPageTitle(1));
    }
}
