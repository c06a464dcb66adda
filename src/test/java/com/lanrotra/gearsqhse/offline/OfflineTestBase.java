package com.lanrotra.gearsqhse.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.lanrotra.gearsqhse.AppTestBase;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.OfflineModePromptFragmentDialog;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home.action_items.ActionItemsFragment;
import com.lanrotra.gearsqhse.home.menu.ExpandableMenuAdapter;
import com.lanrotra.gearsqhse.home.profile.ProfileFragment;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.home_offline.profile_offline.ProfileOfflineFragment;
import com.lanrotra.gearsqhse.models.api.company_list.Company;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Helpers shared by the offline-mode tests: connectivity, the form-data service, menus and lists. */
public abstract class OfflineTestBase extends AppTestBase {

    /** Sets the device's connectivity as Android reports it: an active Wi-Fi network, or none at all. */
    protected static void setNetwork(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Logs in and lets the offline form data arrive, as after a normal sign-in. */
    protected HomeActivity logInWithOfflineData(String user, String password) {
        HomeActivity home = logIn(user, password);
        runStartedOfflineFormDataService();
        return home;
    }

    /** The titles of the menu entries shown in the activity's expandable menu. */
    protected static List<String> menuTitles(Activity activity) {
        ExpandableMenuAdapter adapter = menuAdapter(activity);
        List<String> titles = new ArrayList<>();
        for (int g = 0; g < adapter.getGroupCount(); g++)
            titles.add(adapter.getGroup(g).getName());
        return titles;
    }

    /** Taps a menu entry by its title. */
    protected static void clickMenu(Activity activity, String title) {
        ExpandableMenuAdapter adapter = menuAdapter(activity);
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            if (title.equals(adapter.getGroup(g).getName())) {
                clickGroup(activity.findViewById(R.id.elvMenu), g);
                return;
            }
        }
        fail("no menu entry " + title + " in " + menuTitles(activity));
    }

    private static ExpandableMenuAdapter menuAdapter(Activity activity) {
        ExpandableListView list = activity.findViewById(R.id.elvMenu);
        return (ExpandableMenuAdapter) list.getExpandableListAdapter();
    }

    /** Waits for the offline-mode prompt on the activity and returns it. */
    protected static OfflineModePromptFragmentDialog awaitOfflinePrompt(FragmentActivity activity) {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("offlineModePrompt") != null
                && activity.getSupportFragmentManager().findFragmentByTag("offlineModePrompt").getView() != null);
        return (OfflineModePromptFragmentDialog) activity.getSupportFragmentManager().findFragmentByTag("offlineModePrompt");
    }

    /** Loses the connection on the home screen: a refresh of the action items fails, the prompt offers offline mode, the user accepts. */
    protected static HomeOfflineActivity goOffline(HomeActivity home) {
        setNetwork(false);
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof ActionItemsFragment)
                ((ActionItemsFragment) f).onRefresh();
        awaitOfflinePrompt(home).getView().findViewById(R.id.btnSwitchToOffline).performClick();
        return follow(home, HomeOfflineActivity.class);
    }

    /** Picks a value in a drop-down field, as a tap on one of its items leaves it. */
    protected static void pick(Activity activity, int id, String text) {
        pick((AutoCompleteTextView) activity.findViewById(id), text);
    }

    /** Opens the add-corrective-action sheet of an offline form, fills it and adds the action. */
    protected static void addOfflineCorrectiveAction(FragmentActivity form, String title) {
        form.findViewById(R.id.flAddCorrectiveAction).performClick();
        View sheet = awaitDialogFragmentView(form, "addCorrectiveActionDialog");
        ((AutoCompleteTextView) sheet.findViewById(R.id.actvPersonResponsible)).setText("Site Supervisor");
        ((TextView) sheet.findViewById(R.id.tietActionTitle)).setText(title);
        ((TextView) sheet.findViewById(R.id.tietActionRequired)).setText("Replace the worn sling");
        ((AutoCompleteTextView) sheet.findViewById(R.id.actvPriority)).setText("High", false);
        sheet.findViewById(R.id.btnAdd).performClick();
        await(() -> form.getSupportFragmentManager().findFragmentByTag("addCorrectiveActionDialog") == null);
    }

    /** Opens the analysis sheet of an offline form and ticks the item at the position. */
    protected static void tickOfflineAnalysis(FragmentActivity form, int position) {
        form.findViewById(R.id.flAddAnalysis).performClick();
        View sheet = awaitDialogFragmentView(form, "analysisDataDialog");
        row(sheet.findViewById(R.id.rvAnalysis), position).performClick();
    }

    protected static View awaitDialogFragmentView(FragmentActivity activity, String tag) {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Taps "switch company" on the offline profile tab, picks the company and confirms; returns the restarted home. */
    protected static HomeOfflineActivity switchCompanyInProfile(HomeOfflineActivity offlineHome, int companyId) {
        return switchCompany(offlineHome, ProfileOfflineFragment.class, companyId, HomeOfflineActivity.class);
    }

    /** The same on the online profile tab, which also refreshes the offline form data for the new company. */
    protected static HomeActivity switchCompanyInProfile(HomeActivity home, int companyId) {
        HomeActivity restarted = switchCompany(home, ProfileFragment.class, companyId, HomeActivity.class);
        runStartedOfflineFormDataService();
        return restarted;
    }

    private static <T extends Activity> T switchCompany(FragmentActivity home, Class<? extends Fragment> profileType,
                                                        int companyId, Class<T> restarted) {
        RecyclerView details = home.findViewById(R.id.rvProfileDetails);
        row(details, 0).findViewById(R.id.btnSwitchCompany).performClick();
        FragmentManager dialogs = fragment(home, profileType).getChildFragmentManager();
        await(() -> dialogs.findFragmentByTag("companySelectionDialog") != null
                && dialogs.findFragmentByTag("companySelectionDialog").getView() != null);
        RecyclerView companies = dialogs.findFragmentByTag("companySelectionDialog").getView().findViewById(R.id.rvCompanyList);
        List<Company> list = SharedPrefsHandler.getUserCompanyData().getCompanies();
        int position = 0;
        while (!list.get(position).getValue().equals(companyId))
            position++;
        row(companies, position).performClick();
        clickDialogButton(DialogAction.POSITIVE);
        assertTrue(home.isFinishing());
        return follow(home, restarted);
    }

    protected static void assertStarted(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }
}
