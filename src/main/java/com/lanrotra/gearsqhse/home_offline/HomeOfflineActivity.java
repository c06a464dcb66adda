/*
 * Offline home screen with two pages, menu and profile, in a ViewPager that is kept in step with a
 * bottom navigation bar. On creation it acts on intent extras. App link JSON is decoded to
 * AppLinkData and checked against the user's stored company data; after an optional company
 * switch, a report creation activity is launched. Boolean flags open OfflineReportsActivity for a
 * report type instead. The toolbar menu either checks connectivity, offering a restart through
 * SplashScreen when online, or changes the app language and relaunches this activity.
 */
package com.lanrotra.gearsqhse.home_offline;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityHomeOfflineBinding;
import com.lanrotra.gearsqhse.home_offline.menu_offline.MenuOfflineFragment;
import com.lanrotra.gearsqhse.home_offline.profile_offline.ProfileOfflineFragment;
import com.lanrotra.gearsqhse.models.api.company_list.Company;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.app_link.AppLinkData;
import com.lanrotra.gearsqhse.offline.OfflineReportsActivity;
import com.lanrotra.gearsqhse.offline.concern_reports.asyad_drydock.CreateNewConcernReportOfflineAsyadDrydockActivity;
import com.lanrotra.gearsqhse.offline.observation_reports.asyad_corporate.CreateNewObservationReportOfflineAsyadCorporateActivity;
import com.lanrotra.gearsqhse.offline.observation_reports.asyad_ports.CreateNewObservationReportOfflineAsyadPortsActivity;
import com.lanrotra.gearsqhse.offline.you_see_you_say_reports.mwasalat.CreateNewYSYSReportOfflineMwasalatActivity;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.splashscreen.SplashScreen;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class HomeOfflineActivity extends MyActivity {

    /**
     * Used when forwarding the app link to the report activity; the incoming intent is read with
     * the same literal string.
     */
    public static final String KEY_APP_LINK_DATA = "appLinkData";
    TabPagerAdapter tabPagerAdapter;
    private ActivityHomeOfflineBinding binding;
    /**
     * Page indexes 0 and 1 match the order the tabs are added in onCreate; returning true lets the
     * tapped item show as selected.
     */
    private final NavigationBarView.OnItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        int itemId = item.getItemId();
        if (itemId == R.id.navigation_menu) {
            binding.viewPager.setCurrentItem(0, true);
            return true;
        } else if (itemId == R.id.navigation_profile) {
            binding.viewPager.setCurrentItem(1, true);
            return true;
        }
        return false;
    };

    /**
     * The counterpart of the navigation listener, so that swiping pages and tapping items both
     * leave the pager and the bar on the same page.
     */
    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    binding.navigationView.setSelectedItemId(R.id.navigation_menu);
                    break;
                case 1:
                    binding.navigationView.setSelectedItemId(R.id.navigation_profile);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeOfflineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_gears_qhse));

        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.createNewTabPage(getString(R.string.title_menu), new MenuOfflineFragment());
        tabPagerAdapter.createNewTabPage(getString(R.string.title_profile), new ProfileOfflineFragment());
        binding.viewPager.setAdapter(tabPagerAdapter);
        // With only two pages this keeps both fragments created while switching tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(mOnPageChangeListener);
        binding.navigationView.setOnItemSelectedListener(mOnNavigationItemSelectedListener);
        // Through the item listener this also moves the pager to page 0.
        binding.navigationView.setSelectedItemId(R.id.navigation_menu);
        // Runs after the views and listeners are wired, because it selects navigation items
        // itself.
        handleIntentExtras();
    }

    private void handleIntentExtras() {
        if (getIntent().hasExtra("appLinkData")) {
            AppLinkData appLinkData = new Gson().fromJson(getIntent().getStringExtra("appLinkData"), AppLinkData.class);
            handleAppLinkData(appLinkData);
            // Clearing all extras stops the same intent from acting again, for example when the
            // language change relaunches getIntent(). It also clears the list flags below. An
            // intent carrying both appLinkData and openYSYSList only handles the link.
            getIntent().replaceExtras(new Bundle());
        }
        // Each of the three flags opens the same list activity with documentSystemId 1 and a
        // different title. Since each branch clears the extras, at most one list opens per intent.
        if (getIntent().getBooleanExtra("openYSYSList", false)) {
            binding.navigationView.setSelectedItemId(R.id.navigation_menu);
            Intent intent = new Intent(this, OfflineReportsActivity.class);
            intent.putExtra("documentSystemId", 1);
            intent.putExtra("documentName", getString(R.string.label_report_type_you_see_you_say_reports));
            startActivity(intent);
            getIntent().replaceExtras(new Bundle());
        }
        if (getIntent().getBooleanExtra("openObservationReportsList", false)) {
            binding.navigationView.setSelectedItemId(R.id.navigation_menu);
            Intent intent = new Intent(this, OfflineReportsActivity.class);
            intent.putExtra("documentSystemId", 1);
            intent.putExtra("documentName", getString(R.string.label_report_type_observation_reports));
            startActivity(intent);
            getIntent().replaceExtras(new Bundle());
        }
        if (getIntent().getBooleanExtra("openConcernReportsList", false)) {
            binding.navigationView.setSelectedItemId(R.id.navigation_menu);
            Intent intent = new Intent(this, OfflineReportsActivity.class);
            intent.putExtra("documentSystemId", 1);
            intent.putExtra("documentName", getString(R.string.label_report_type_concern_reports));
            startActivity(intent);
            getIntent().replaceExtras(new Bundle());
        }
    }

    /**
     * There are four outcomes. If the parent company differs from the user's, an error is shown.
     * If the link targets the current company, it launches directly. If the target is in the
     * user's company list, the user is asked to switch and then it launches. Otherwise an error is
     * shown.
     */
    private void handleAppLinkData(AppLinkData appLinkData) {
        if (!SharedPrefsHandler.getUserInfo().getEmpCompanySystemID().equals(appLinkData.getParentCompanyId())) {
            showMaterialDialogError(getString(R.string.label_no_access), getString(R.string.error_you_dont_have_the_access_to_perform_this_action));
        } else if (SharedPrefsHandler.getUserCompanyId().equals(appLinkData.getCompanyId())) {
            launchAppLinkActivity(appLinkData);
        } else {
            // The null and empty checks run before hasCompanyForId is called on the list.
            if (SharedPrefsHandler.getUserCompanyData().getCompanies() != null && !SharedPrefsHandler.getUserCompanyData().getCompanies().isEmpty() && SharedPrefsHandler.getUserCompanyData().hasCompanyForId(appLinkData.getCompanyId())) {
                Company company = SharedPrefsHandler.getUserCompanyData().getCompanyForId(appLinkData.getCompanyId());
                new MaterialDialog.Builder(this).title(R.string.label_switch_company).content(getString(R.string.message_company_switch_prompt_to_perfom_action, company.getLabel()))
                        .cancelable(false).canceledOnTouchOutside(false).positiveText(R.string.button_yes).negativeText(R.string.button_no).onPositive((dialog, which) -> {
                            // The new company id is stored before launching, so the report
                            // activity already sees the switched company. Choosing No leaves
                            // everything unchanged.
                            SharedPrefsHandler.setUserCompanyId(company.getValue());
                            launchAppLinkActivity(appLinkData);
                        }).show();
            } else {
                showMaterialDialogError(getString(R.string.label_no_access), getString(R.string.error_you_dont_have_the_access_to_perform_this_action));
            }
        }
    }

    /**
     * Nothing happens unless the parent company is in the Mwasalat group and the report type is
     * "you-see-you-say". Within that, the company id picks one of four activity classes, and any
     * id not tested here goes to the Mwasalat YSYS activity.
     */
    private void launchAppLinkActivity(AppLinkData appLinkData) {
        if (UserCompany.getMwasalatCompanies().contains(UserCompany.findByKey(appLinkData.getParentCompanyId())) && appLinkData.getReportType().equals("you-see-you-say")) {
            Intent intent;
            if (appLinkData.getCompanyId() == 6) {
                intent = new Intent(HomeOfflineActivity.this, CreateNewObservationReportOfflineAsyadPortsActivity.class);
            } else if (appLinkData.getCompanyId() == 5) {
                intent = new Intent(HomeOfflineActivity.this, CreateNewObservationReportOfflineAsyadCorporateActivity.class);
            } else if (appLinkData.getCompanyId() == 9) {
                intent = new Intent(HomeOfflineActivity.this, CreateNewConcernReportOfflineAsyadDrydockActivity.class);
            } else {
                intent = new Intent(HomeOfflineActivity.this, CreateNewYSYSReportOfflineMwasalatActivity.class);
            }
            // AppLinkData is serialized back to JSON so the target activity can decode it the same
            // way.
            intent.putExtra(KEY_APP_LINK_DATA, new Gson().toJson(appLinkData));
            startActivity(intent);
        }
    }

    /**
     * The error can only be closed with its OK button, not by back or an outside tap.
     */
    private void showMaterialDialogError(String title, String content) {
        new MaterialDialog.Builder(this).title(title).content(content)
                .cancelable(false).canceledOnTouchOutside(false).positiveText(R.string.button_okay).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu_home_offline, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_check_connection) {
            checkNetworkConnection();
        } else if (id == R.id.action_change_language) {
            showChangeLanguageDialog();
        }

        // Super is called for every item, including handled ones, so its result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }

    private void showChangeLanguageDialog() {
        List<String> items = Arrays.asList(getString(R.string.label_english), getString(R.string.label_arabic));
        // Matched to items by index, so position 0 gives "en-US" and position 1 gives "ar".
        List<String> languageCodes = Arrays.asList("en-US", "ar");

        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.title(getString(R.string.label_select_language))
                .items(items)
                .itemsCallback((dialog1, itemView, position, text) -> {
                    SharedPrefsHandler.setAppLanguage(languageCodes.get(position));
                    // Relaunching the current intent without animation and finishing this instance
                    // rebuilds the screen with the new language. Extras acted on earlier were
                    // already cleared, so the relaunch does not repeat them.
                    startActivity(getIntent());
                    overridePendingTransition(0, 0);
                    finish();

                })
                .show();
    }

    private void checkNetworkConnection() {
        // Online leads to a prompt to switch to online mode; offline only shows an informational
        // dialog.
        if (MyCommonUtils.isInternetAvailable(this)) {
            new MaterialDialog.Builder(this)
                    .title(R.string.label_switch_to_online_mode_question)
                    .content(R.string.label_switch_online_mode_dialog_message)
                    .positiveText(getString(R.string.button_yes))
                    .negativeText(R.string.button_no)
                    .onPositive((dialog, which) -> {
                        startActivity(new Intent(this, SplashScreen.class));
                        // Finishing removes this offline home from the back stack once
                        // SplashScreen takes over.
                        finish();
                    })
                    .show();
        } else {
            new MaterialDialog.Builder(this)
                    .title(R.string.label_no_internet)
                    .content(R.string.label_you_seem_to_be_offline_message)
                    .positiveText(R.string.button_okay)
                    .show();
        }
    }
}
