/*
 * Runs the launch screen: it reads an incoming link, then passes through a chain of startup gates
 * (update, emulator, root, VPN) and ends by routing the user to login, home, or a report screen.
 * Each gate either stops at a blocking dialog or calls the next gate. onResume starts the chain,
 * so it runs again every time the activity comes back to the foreground. With a stored token, the
 * code loads user info and then the company list, fixes the stored company id, starts the offline
 * form updater and routes. The appLinkData field and SharedPrefsHandler carry the state these
 * steps share, and onInternetUnavailable can offer offline mode instead.
 */
package com.lanrotra.gearsqhse.splashscreen;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.commons.OfflineModePromptFragmentDialog;
import com.lanrotra.gearsqhse.databinding.ActivitySplashScreenBinding;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.login.LoginActivity;
import com.lanrotra.gearsqhse.models.api.company_list.Company;
import com.lanrotra.gearsqhse.models.api.company_list.CompanyListResponse;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.api.user_info.UserInfoResponse;
import com.lanrotra.gearsqhse.models.app_link.AppLinkData;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.concern_reports.create_concern_report.CreateNewConcernReportActivity;
import com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report.CreateNewObservationReportActivity;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.create_ysys_report.CreateNewYSYSReport;
import com.lanrotra.gearsqhse.services.OfflineFormDataUpdaterService;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.EmulatorDetector;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.scottyab.rootbeer.RootBeer;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends MyActivity {
    /**
     * Each flag gates one startup check; while a flag is false its check is skipped and control
     * passes straight on. With all four false, onResume runs checkForAppUpdate, then
     * performEmulatorCheck, performRootCheck and performVPNCheck, and reaches startAppFlow without
     * showing any dialog.
     */
    private static final boolean VPN_CHECK_ENABLED = false;
    private static final boolean ROOT_CHECK_ENABLED = false;
    private static final boolean EMULATOR_CHECK_ENABLED = false;
    private static final boolean UPDATE_CHECK_ENABLED = false;
    /**
     * Extra key under which the accepted link is passed as Gson JSON, both to the report creation
     * screens and to the offline home screen.
     */
    public static final String KEY_APP_LINK_DATA = "appLinkData";
    /**
     * Request code handed to the Play immediate update flow so its result can be told apart from
     * other activity results.
     */
    private static final int IMMEDIATE_APP_UPDATE_REQUEST_CODE = 99;
    private ActivitySplashScreenBinding binding;
    private APIService apiService;
    private AppUpdateManager appUpdateManager;
    /**
     * Holds a parsed link only when its report type is "you-see-you-say". A null value makes
     * startAppFlow and fetchCompanyList take the plain login or home routes.
     */
    private AppLinkData appLinkData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        apiService = ServiceGenerator.createService(APIService.class);

        appLinkData = null;

        createNotificationChannel();
        FirebaseMessaging.getInstance().subscribeToTopic("all");

        // The background drawable is decoded by Picasso at 950 by 1250 pixels rather than at its
        // full resolution.
        Picasso.get().load(R.drawable.qhse_bg).resize(950, 1250).into(binding.imgBackground);
        appUpdateManager = AppUpdateManagerFactory.create(this);

        Uri data = getIntent().getData();
        if (data != null) {
            // The link is parsed into a local first; the field is assigned only after the report
            // type passes the check below, so a rejected link never reaches the routing code.
            AppLinkData appLinkData = new AppLinkData(data.toString());
            Log.d("ALD Report Type", String.valueOf(appLinkData.getReportType()));
            Log.d("ALD Location ID", String.valueOf(appLinkData.getLocationId()));
            Log.d("ALD Company ID", String.valueOf(appLinkData.getCompanyId()));
            Log.d("ALD Parent Company ID", String.valueOf(appLinkData.getParentCompanyId()));
            // A link with report type "you-see-you-say" is kept. A link of any other type, or with
            // no type, is reopened in a browser picked through a main selector intent, and the
            // splash closes. For example, a null type makes the first test true and takes the
            // browser branch.
            if (appLinkData.getReportType() == null || !appLinkData.getReportType().equals("you-see-you-say")) {
                Intent selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                selectorIntent.setData(data);
                startActivity(selectorIntent);
                finish();
                return;
            }
            this.appLinkData = appLinkData;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the chain starts here rather than in onCreate, it re-runs after any
        // interruption. Returning from the VPN settings screen is one case; it repeats every check
        // and startAppFlow.
        checkForAppUpdate();
    }

    /**
     * Builds a multi-line text of Build fields plus the emulator file check. Pressing OK restarts
     * the chain at checkForAppUpdate.
     */
    private void showDeviceDetails() {
        StringBuilder message = new StringBuilder();
        message.append("Manufacturer : ").append(Build.MANUFACTURER);
        message.append(" \nModel : ").append(Build.MODEL);
        message.append(" \nHardware : ").append(Build.HARDWARE);
        message.append(" \nFingerprint : ").append(Build.FINGERPRINT);
        message.append(" \nProduct : ").append(Build.PRODUCT);
        message.append(" \nBoard : ").append(Build.BOARD);
        message.append(" \nBrand : ").append(Build.BRAND);
        message.append(" \nDevice : ").append(Build.DEVICE);
        message.append(" \n\nHas emulator files : ").append(EmulatorDetector.hasEmulatorFiles() ? "Yes" : "No");

        new MaterialDialog
                .Builder(this)
                .title("Device Details")
                .content(message.toString())
                .positiveText("OKAY")
                .onPositive((d, w) -> checkForAppUpdate())
                .show();
    }

    /**
     * When the flag is set, the code asks Play for update info. A developer-triggered update
     * already in progress is resumed, and an available update that allows the immediate type is
     * started; neither path continues the chain. Any other availability, and any lookup failure,
     * go on to the emulator check.
     */
    private void checkForAppUpdate() {
        if (!UPDATE_CHECK_ENABLED) {
            performEmulatorCheck();
            return;
        }
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                startImmediateUpdate(info);
            else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                startImmediateUpdate(info);
            else {
                Log.d("AppUpdate", "Update Not Available");
                performEmulatorCheck();
            }
        });
        appUpdateInfoTask.addOnFailureListener(exception -> {
            Log.d("AppUpdate onFailure", Objects.requireNonNull(exception.getLocalizedMessage()));
            performEmulatorCheck();
        });
    }

    /**
     * Without a stored token, a pending link goes to handleAppLinkData, which sees the same null
     * token and shows the login prompt; otherwise login opens directly. With a token, the FCM
     * upload runs on its own without being awaited, and getUserInfo drives the rest of the
     * routing.
     */
    private void startAppFlow() {
        if (SharedPrefsHandler.getTokenData() == null) {
            if (appLinkData != null) {
                handleAppLinkData();
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
            return;
        }
        SentryUtils.setUser();
        updateFCMToken();
        getUserInfo();
    }

    private void performRootCheck() {
        if (!ROOT_CHECK_ENABLED) {
            performVPNCheck();
            return;
        }
        // RootBeer runs off the main thread, and both outcomes hop back through runOnUiThread
        // because they show a dialog or continue a chain that touches views.
        Thread thread = new Thread(() -> {
            RootBeer rootBeer = new RootBeer(SplashScreen.this);
            if (rootBeer.isRooted()) {
                //we found indication of root
                Log.d("Root check", "Rooted :(");
                runOnUiThread(this::showRootedMessageAndExit);
            } else {
                //we didn't find indication of root
                Log.d("Root check", "No Root :)");
                runOnUiThread(this::performVPNCheck);
            }
        });
        thread.start();
    }

    private void performEmulatorCheck() {
        // The emulator dialog cannot be cancelled or dismissed by touch, so the only exit is OK,
        // which closes this activity.
        if (EMULATOR_CHECK_ENABLED && (EmulatorDetector.isEmulator() || EmulatorDetector.hasEmulatorFiles())) {
            new MaterialDialog
                    .Builder(this)
                    .title(R.string.label_emulator_detected)
                    .content(R.string.message_emulator_detected)
                    .positiveText(R.string.button_okay)
                    .onPositive((dialog, which) -> finish())
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .show();
        } else {
            performRootCheck();
        }
    }

    private void performVPNCheck() {
        if (VPN_CHECK_ENABLED && MyCommonUtils.isVPNConnected(this)) {
            // OK closes every activity in the task through finishAffinity. Settings opens the VPN
            // settings screen and leaves the splash alive, so onResume re-runs the chain when the
            // user returns.
            new MaterialDialog
                    .Builder(this)
                    .title(R.string.label_vpn_detected)
                    .content(R.string.message_vpn_connected)
                    .positiveText(R.string.button_okay)
                    .onPositive((dialog, which) -> finishAffinity())
                    .negativeText(R.string.button_settings)
                    .onNegative((dialog, which) -> {
                        Intent intent = new Intent("android.net.vpn.SETTINGS");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SplashScreen.this.startActivity(intent);
                    })
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .show();
        } else {
            startAppFlow();
        }
    }

    private void showRootedMessageAndExit() {
        new MaterialDialog
                .Builder(this)
                .title(R.string.label_root_detected)
                .content(R.string.message_root_detected)
                .positiveText(R.string.button_okay)
                .onPositive((dialog, which) -> finish())
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .show();

    }

    /**
     * If starting the flow throws, the error is only logged. No later gate is called from here, so
     * the chain stops.
     */
    private void startImmediateUpdate(AppUpdateInfo info) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                    info,
                    AppUpdateType.IMMEDIATE,
                    this,
                    IMMEDIATE_APP_UPDATE_REQUEST_CODE
            );
        } catch (Exception e) {
            Log.d("AppUpdate Error", e.getLocalizedMessage() == null ? "Unknown Exception" : e.getLocalizedMessage());
        }
    }

    private void updateFCMToken() {
        // Only a successful token lookup is uploaded, as "tokenkey" with deviceType "android".
        // Upload errors are only logged, or captured through SentryUtils, and no navigation
        // depends on them.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                String fcmToken = task.getResult();
                HashMap<String, String> data = new HashMap<>();
                data.put("tokenkey", fcmToken);
                data.put("deviceType", "android");
                Call<ResponseBody> callResponse = apiService.updateFCMToken(data);
                callResponse.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            Log.d("FCM Token Update", "Success");
                        } else {
                            Log.d("FCM Token Update", "Failed : " + ErrorUtils.parseError(response).getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        Log.d("FCM Token Update", "Failed : " + t.getLocalizedMessage());
                    }
                });
            }
        });
    }

    private void getUserInfo() {
        // On success, user info is stored before fetchCompanyList runs, because the company choice
        // may read getCentralDBCompanyID from it.
        apiService.getCurrentUserInfo().enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                if (response.isSuccessful()) {
                    SharedPrefsHandler.setUserInfo(response.body());
                    SentryUtils.addLoginSentryBreadcrumb(true);
                    SentryUtils.setUser();
                    fetchCompanyList();
                } else if (response.code() == 401) {
                    SentryUtils.addLogoutSentryBreadcrumb(true);
                    SentryUtils.clearUser();
                    SharedPrefsHandler.clearUserData();
                    Toast.makeText(SplashScreen.this, R.string.error_session_expired_please_login_again, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(SplashScreen.this, LoginActivity.class));
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(SplashScreen.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(SplashScreen.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void fetchCompanyList() {
        apiService.getUserCompanyList().enqueue(new Callback<CompanyListResponse>() {
            @Override
            public void onResponse(Call<CompanyListResponse> call, Response<CompanyListResponse> response) {
                // The company list is stored before routing because handleAppLinkData reads it
                // back through getUserCompanyData.
                if (response.isSuccessful() && response.body() != null) {
                    SharedPrefsHandler.setUserCompanyData(response.body());
                    // Company choice: an empty or null list uses the central company id from user
                    // info. A stored id of -1 takes the first listed value, as does a stored id
                    // that is not in the list; a listed stored id is kept. Example: with companies
                    // valued 4 and 7, a stored -1 becomes 4, a stored 7 stays 7 and a stored 12
                    // becomes 4.
                    if (response.body().getCompanies() == null || response.body().getCompanies().isEmpty()) {
                        SharedPrefsHandler.setUserCompanyId(SharedPrefsHandler.getUserInfo().getCentralDBCompanyID());
                    } else if (SharedPrefsHandler.getUserCompanyId() == -1) {
                        SharedPrefsHandler.setUserCompanyId(response.body().getCompanies().get(0).getValue());
                    } else {
                        if (!response.body().hasCompanyForId(SharedPrefsHandler.getUserCompanyId())) {
                            SharedPrefsHandler.setUserCompanyId(response.body().getCompanies().get(0).getValue());
                        }
                    }
                    // The offline form updater is started before navigation on every successful
                    // company fetch, whichever route follows.
                    updateOfflineFormData();
                    if (appLinkData != null)
                        handleAppLinkData();
                    else
                        launchHomeActivity();
                } else {
                    // A failed response, or a successful one with an empty body, shows only a
                    // toast and leaves the splash on screen.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(SplashScreen.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CompanyListResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(SplashScreen.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Access rules: no token shows the login prompt. The employee's company system id must equal
     * the link's parent company id, or the user gets a no-access dialog and then home. A matching
     * current company id launches the report directly. Otherwise the link's company must appear in
     * the stored company list before a switch prompt is offered.
     */
    private void handleAppLinkData() {
        if (SharedPrefsHandler.getTokenData() == null) {
            showMaterialDialogError(getString(R.string.label_login),
                    getString(R.string.error_you_need_to_be_logged_in),
                    (dialog, which) -> {
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    });
        } else {
            if (SharedPrefsHandler.getUserInfo().getEmpCompanySystemID().equals(appLinkData.getParentCompanyId())) {
                if (SharedPrefsHandler.getUserCompanyId().equals(appLinkData.getCompanyId())) {
                    launchAppLinkActivity(appLinkData);
                } else {
                    if (SharedPrefsHandler.getUserCompanyData().getCompanies() == null || SharedPrefsHandler.getUserCompanyData().getCompanies().isEmpty() || !SharedPrefsHandler.getUserCompanyData().hasCompanyForId(appLinkData.getCompanyId())) {
                        showMaterialDialogError(getString(R.string.label_no_access),
                                getString(R.string.error_you_dont_have_the_access_to_perform_this_action),
                                (dialog, which) -> launchHomeActivity());
                    } else {
                        // The company lookup follows hasCompanyForId having matched, so its label
                        // and value can be read for the prompt. Yes stores the new company id
                        // before launching; No goes home without changing it.
                        Company company = SharedPrefsHandler.getUserCompanyData().getCompanyForId(appLinkData.getCompanyId());
                        new MaterialDialog
                                .Builder(this)
                                .title(R.string.label_switch_company)
                                .content(getString(R.string.message_company_switch_prompt_to_perfom_action, company.getLabel()))
                                .cancelable(false)
                                .canceledOnTouchOutside(false)
                                .positiveText(R.string.button_yes)
                                .negativeText(R.string.button_no)
                                .onPositive((dialog, which) -> {
                                    SharedPrefsHandler.setUserCompanyId(company.getValue());
                                    launchAppLinkActivity(appLinkData);
                                })
                                .onNegative((dialog, which) -> launchHomeActivity())
                                .show();
                    }
                }
            } else {
                showMaterialDialogError(getString(R.string.label_no_access),
                        getString(R.string.error_you_dont_have_the_access_to_perform_this_action),
                        (dialog, which) -> launchHomeActivity());
            }
        }
    }

    private void launchAppLinkActivity(AppLinkData appLinkData) {
        // A report screen opens only when findByKey maps the parent company id into the group
        // returned by UserCompany.getMwasalatCompanies and the type is "you-see-you-say"; every
        // other case goes home.
        if (UserCompany.getMwasalatCompanies().contains(UserCompany.findByKey(appLinkData.getParentCompanyId()))) {
            if (appLinkData.getReportType().equals("you-see-you-say")) {
                Intent intent;
                // Company ids 5 and 6 open the observation report screen and 9 opens the concern
                // report screen; any other id opens the YSYS screen. For example, company id 6
                // opens the observation screen with the link JSON attached.
                if (appLinkData.getCompanyId() == 5 || appLinkData.getCompanyId() == 6) {
                    intent = new Intent(this, CreateNewObservationReportActivity.class);
                } else if (appLinkData.getCompanyId() == 9) {
                    intent = new Intent(this, CreateNewConcernReportActivity.class);
                } else {
                    intent = new Intent(this, CreateNewYSYSReport.class);
                }
                intent.putExtra(KEY_APP_LINK_DATA, new Gson().toJson(appLinkData));
                startActivity(intent);
                finish();
            } else {
                launchHomeActivity();
            }
        } else {
            launchHomeActivity();
        }
    }

    /**
     * Shared dialog that cannot be cancelled or dismissed by touch, so its OK callback is the only
     * way out. Callers use that callback to navigate.
     */
    private void showMaterialDialogError(String title, String message, MaterialDialog.SingleButtonCallback onPositive) {
        new MaterialDialog
                .Builder(this)
                .title(title)
                .content(message)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(R.string.button_okay)
                .onPositive(onPositive)
                .show();
    }

    private void launchHomeActivity() {
        Intent intent = new Intent(SplashScreen.this, HomeActivity.class);
        // A "notificationData" bundle from the launching intent is forwarded unchanged to
        // HomeActivity; when the extra is absent, home starts without it.
        if (getIntent().hasExtra("notificationData")) {
            intent.putExtra("notificationData", getIntent().getBundleExtra("notificationData"));
        }
        startActivity(intent);
        finish();
    }

    private void updateOfflineFormData() {
        Intent intent = new Intent(this, OfflineFormDataUpdaterService.class);
        try {
            // startService can throw IllegalStateException when the app is not allowed to start
            // background services on Android 8 and later. The catch only logs, so routing still
            // proceeds.
            startService(intent);
        } catch (Exception e) {
            Log.d("OfflineFormDataUpdater", e.getLocalizedMessage());
        }
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(getString(R.string.channel_id), name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onInternetUnavailable() {
        // With no stored session there is nothing to offer offline, so no prompt is shown; a
        // pending app link only asks the user to log in.
        if (SharedPrefsHandler.getTokenData() == null || SharedPrefsHandler.getUserInfo() == null) {
            // Without a pending link, the method returns without showing any prompt.
            if (this.appLinkData == null)
                return;
            showMaterialDialogError(getString(R.string.label_login),
                    getString(R.string.error_you_need_to_be_logged_in),
                    (dialog, which) -> {
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    });
            return;
        }
        if (isFinishing() || getSupportFragmentManager().findFragmentByTag(TAG_OFFLINE_MODE_PROMPT) != null)//No need to add fragment again if it is already present on screen
            return;
        // Choosing offline mode opens HomeOfflineActivity and passes along any accepted link as
        // JSON; the splash itself is not finished here.
        OfflineModePromptFragmentDialog offlineModePromptFragmentDialog = new OfflineModePromptFragmentDialog();
        offlineModePromptFragmentDialog.setSwitchToOfflineModeListener(() -> {
            Intent intent = new Intent(SplashScreen.this, HomeOfflineActivity.class);
            if (this.appLinkData != null) {
                intent.putExtra(KEY_APP_LINK_DATA, new Gson().toJson(this.appLinkData));
            }
            startActivity(intent);
        });
        // commitAllowingStateLoss lets the prompt be added even after the activity has saved its
        // state, where a plain commit would throw.
        getSupportFragmentManager()
                .beginTransaction()
                .add(offlineModePromptFragmentDialog, TAG_OFFLINE_MODE_PROMPT)
                .commitAllowingStateLoss();
    }
}
