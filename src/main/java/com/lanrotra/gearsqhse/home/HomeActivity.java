/*
 * Hosts the app's main screen: a three-page ViewPager (action items, menu, profile) kept in step
 * with a bottom navigation bar, whose selected tab also picks the toolbar menu. onCreate builds
 * the pages, wires both listeners and selects the first tab. It then acts on launch extras: a
 * notification payload opens an action item or an approval screen, and one of three boolean flags
 * opens a report list over the menu tab. The search box on the action items tab filters
 * ActionItemsFragment. The toolbar offers the SOS screen and a language picker that restarts this
 * activity with its own intent, so extras it has consumed are cleared from that intent.
 */
package com.lanrotra.gearsqhse.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.approvals.journey_plan.JourneyPlanApprovalsActivity;
import com.lanrotra.gearsqhse.approvals.non_conformance.NonConformanceApprovalActivity;
import com.lanrotra.gearsqhse.approvals.permit_to_work.PermitToWorkApprovalsActivity;
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityHomeBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.home.action_items.ActionItemsFragment;
import com.lanrotra.gearsqhse.home.menu.MenuFragment;
import com.lanrotra.gearsqhse.home.profile.ProfileFragment;
import com.lanrotra.gearsqhse.models.notification.NotificationPayload;
import com.lanrotra.gearsqhse.reports.action_items.ViewActionItem;
import com.lanrotra.gearsqhse.reports.concern_reports.ConcernReportsActivity;
import com.lanrotra.gearsqhse.reports.observation_reports.ObservationReportsActivity;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.YouSeeYouSayReportsActivity;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class HomeActivity extends MyActivity implements MenuFragment.NavigationChangeListener {
    /**
     * Intent extra holding the notification bundle, whose "payload" string is JSON for
     * NotificationPayload.
     */
    private static final String KEY_NOTIFICATION_DATA = "notificationData";
    /**
     * Key under which the payload's master ID is passed to each approval screen.
     */
    private static final String KEY_MASTER_ID = "masterId";


    /**
     * Set only on a fresh launch that carries notification data; while it is null,
     * handleNotificationData does nothing.
     */
    private Bundle notificationDataBundle = null;

    private ActivityHomeBinding binding;

    /**
     * Toolbar menu resource chosen by the item listener and inflated by onCreateOptionsMenu after
     * invalidateOptionsMenu: the search menu on the action items tab, the plain home menu on the
     * others.
     */
    int menuRes;

    // ------------------------------------ FRAGMENTS  ---------------------------------------- //
    TabPagerAdapter tabPagerAdapter;

    // ---------------------------------------------------------------------------------------- //
    // ------------------------------------ TOOLBAR OPTIONS  ---------------------------------------- //
    SearchView searchView;

    // ---------------------------------------------------------------------------------------- //

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_gears_qhse));

        // Read only when not restoring state, and removed from the intent so a later restart with
        // getIntent(), as the language picker does, does not open the same notification again.
        if (savedInstanceState == null && getIntent().hasExtra(KEY_NOTIFICATION_DATA)) {
            notificationDataBundle = getIntent().getBundleExtra(KEY_NOTIFICATION_DATA);
            getIntent().removeExtra(KEY_NOTIFICATION_DATA);
        }

        // The page listener, the item listener and the casts of page 0 to ActionItemsFragment all
        // rely on this order: 0 action items, 1 menu, 2 profile.
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.createNewTabPage(getString(R.string.title_action_items), new ActionItemsFragment());
        tabPagerAdapter.createNewTabPage(getString(R.string.title_menu), new MenuFragment());
        tabPagerAdapter.createNewTabPage(getString(R.string.title_profile), new ProfileFragment());

        binding.viewPager.setAdapter(tabPagerAdapter);
        // With three pages, a limit of 2 keeps every page fragment attached whichever page is
        // shown.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(mOnPageChangeListener);

        binding.navigationView.setOnItemSelectedListener(mOnNavigationItemSelectedListener);

        // Selecting the first tab runs the item listener, which also gives menuRes its first value
        // before the options menu is built.
        binding.navigationView.setSelectedItemId(R.id.navigation_action_items);

        // Runs after the default tab is set, so a notification's own tab choice replaces it.
        handleNotificationData();

        // Only the first true flag is honored; the extras are then replaced with an empty bundle
        // so restarting with this intent does not open the list again.
        if(getIntent().getBooleanExtra("openYSYSList", false)){
            binding.navigationView.setSelectedItemId(R.id.navigation_menu);
            Intent intent = new Intent(this, YouSeeYouSayReportsActivity.class);
            startActivity(intent);
            getIntent().replaceExtras(new Bundle());
        }else if(getIntent().getBooleanExtra("openObservationReportsList", false)){
            binding.navigationView.setSelectedItemId(R.id.navigation_menu);
            Intent intent = new Intent(this, ObservationReportsActivity.class);
            startActivity(intent);
            getIntent().replaceExtras(new Bundle());
        }else if(getIntent().getBooleanExtra("openConcernReportsList", false)){
            binding.navigationView.setSelectedItemId(R.id.navigation_menu);
            Intent intent = new Intent(this, ConcernReportsActivity.class);
            startActivity(intent);
            getIntent().replaceExtras(new Bundle());
        }

    }

    private void handleNotificationData() {
        if (notificationDataBundle != null) {

            // The payload is parsed with Gson. Type 0 is ignored, 1 and 2 open an action item, 3
            // opens an approval, and any other type does nothing.
            String payload = notificationDataBundle.getString("payload");

            NotificationPayload notificationPayload = new Gson().fromJson(payload, NotificationPayload.class);

            switch (notificationPayload.getType()) {
                case 0:
                    break;

                case 1:
                case 2:
                    showActionItems();
                    Intent actionItemsIntent = new Intent(HomeActivity.this, ViewActionItem.class);
                    actionItemsIntent.putExtra("actionID", notificationPayload.getMasterID());
                    // Uses the payload's company ID when present, otherwise the stored user's
                    // company ID.
                    actionItemsIntent.putExtra("companySystemID", notificationPayload.getCompanySystemID() != null ? notificationPayload.getCompanySystemID() : SharedPrefsHandler.getUserCompanyId());
                    startActivity(actionItemsIntent);
                    break;

                case 3:
                    // Approvals land on the menu tab before the approval screen opens over it.
                    binding.navigationView.setSelectedItemId(R.id.navigation_menu);
                    showApprovalActivity(notificationPayload);
                    break;
            }
        }
    }

    private void showApprovalActivity(NotificationPayload notificationPayload) {
        // Only document IDs 11, 14 and 16 map to a screen (non-conformance, permit to work,
        // journey plan); each gets the master ID, and any other ID opens nothing.
        switch (notificationPayload.getDocumentSystemID()) {
            case 11:
                Intent intent = new Intent(HomeActivity.this, NonConformanceApprovalActivity.class);
                intent.putExtra(KEY_MASTER_ID, notificationPayload.getMasterID());
                startActivity(intent);
                break;
            case 14:
                Intent permitToWorkApprovalsIntent = new Intent(HomeActivity.this, PermitToWorkApprovalsActivity.class);
                permitToWorkApprovalsIntent.putExtra(KEY_MASTER_ID, notificationPayload.getMasterID());
                startActivity(permitToWorkApprovalsIntent);
                break;
            case 16:
                Intent journeyPlanApprovalsIntent = new Intent(HomeActivity.this, JourneyPlanApprovalsActivity.class);
                journeyPlanApprovalsIntent.putExtra(KEY_MASTER_ID, notificationPayload.getMasterID());
                startActivity(journeyPlanApprovalsIntent);
                break;
        }
    }

    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    binding.navigationView.setSelectedItemId(R.id.navigation_action_items);
                    break;
                case 1:
                    binding.navigationView.setSelectedItemId(R.id.navigation_menu);
                    break;
                case 2:
                    binding.navigationView.setSelectedItemId(R.id.navigation_profile);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * For each tab, moves the pager with animation, sets menuRes and rebuilds the toolbar menu.
     * Leaving for menu or profile also clears the action items filter, so that list is unfiltered
     * on return. Returning true marks the item selected; unknown IDs return false.
     */
    private final NavigationBarView.OnItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        int itemId = item.getItemId();
        if (itemId == R.id.navigation_action_items) {
            binding.viewPager.setCurrentItem(0, true);
            menuRes = R.menu.toolbar_menu_search_home;
            invalidateOptionsMenu();
            return true;
        } else if (itemId == R.id.navigation_menu) {
            binding.viewPager.setCurrentItem(1, true);
            menuRes = R.menu.toolbar_menu_home;
            ((ActionItemsFragment) tabPagerAdapter.getItem(0)).updateFilterQuery("");
            invalidateOptionsMenu();
            return true;
        } else if (itemId == R.id.navigation_profile) {
            binding.viewPager.setCurrentItem(2, true);
            menuRes = R.menu.toolbar_menu_home;
            ((ActionItemsFragment) tabPagerAdapter.getItem(0)).updateFilterQuery("");
            invalidateOptionsMenu();
            return true;
        }
        return false;
    };

    /**
     * Left empty; none of the three pages is a dashboard.
     */
    @Override
    public void showDashboard() {

    }

    @Override
    public void showActionItems() {
        // Goes through the bottom bar, so the item listener also moves the pager and swaps the
        // menu.
        binding.navigationView.setSelectedItemId(R.id.navigation_action_items);
    }

    @Override
    public void showProfile() {
        binding.navigationView.setSelectedItemId(R.id.navigation_profile);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(menuRes, menu);

        // Only the search menu needs its SearchView set up; searchView keeps the last one created,
        // which onBackPressed checks.
        if (menuRes == R.menu.toolbar_menu_search_home) {
            searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

            EditText txtSearch = searchView.findViewById(R.id.search_src_text);
            txtSearch.setTypeface(ResourcesCompat.getFont(this, R.font.source_sans_pro));
            txtSearch.setTextColor(ContextCompat.getColor(this, R.color.white));

            searchView.setOnQueryTextListener(searchViewOnQueryTextListener);
            // Lifts the SearchView's default width cap so the expanded box can span the toolbar.
            searchView.setMaxWidth(Integer.MAX_VALUE);
        }
        return true;
    }

    /**
     * Every text change and submit is forwarded as the filter for ActionItemsFragment; returning
     * false leaves the SearchView's default handling in place.
     */
    private final SearchView.OnQueryTextListener searchViewOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            ((ActionItemsFragment) tabPagerAdapter.getItem(0)).updateFilterQuery(query);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            ((ActionItemsFragment) tabPagerAdapter.getItem(0)).updateFilterQuery(newText);
            return false;
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        if (item.getItemId() == R.id.action_sos) {
            startActivity(new Intent(HomeActivity.this, EmergencySOSActivity.class));
        } else if (item.getItemId() == R.id.action_change_language) {
            showChangeLanguageDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    private void showChangeLanguageDialog() {
        // The two lists are parallel, and the chosen index picks the code: choosing the second
        // entry stores "ar".
        List<String> languages = Arrays.asList(getString(R.string.label_english), getString(R.string.label_arabic));
        List<String> languageCodes = Arrays.asList("en-US", "ar");
        new MaterialDialog.Builder(HomeActivity.this)
                .title(getString(R.string.label_select_language))
                .items(languages)
                .itemsCallback((dialog, view, which, text) -> {
                    SharedPrefsHandler.setAppLanguage(languageCodes.get(which));
                    // Restarts this screen with its own intent and no transition, then finishes
                    // the old instance, so the screen is created again after the new code is
                    // stored.
                    startActivity(getIntent());
                    overridePendingTransition(0, 0);
                    finish();
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded search box, and leaves the screen only when search is
        // closed or was never created.
        if (searchView != null && !searchView.isIconified()) {
            searchView.setIconified(true);
            return;
        }

        super.onBackPressed();
    }
}
