/*
 * Runs a two-step sign-in screen. The user first submits a username, optionally with an on-premise
 * server address that is validated and saved to shared preferences before the API client is
 * rebuilt. The server's user-type answer then either starts an Azure AD sign-in or reveals the
 * password field for a password grant. Both paths store the access token, send the Firebase
 * messaging token, and chain user-info and company-list requests before starting the offline form
 * service and opening the home screen. One blocking progress dialog covers the token requests, and
 * the back button rewinds step two to step one.
 */
package com.lanrotra.gearsqhse.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.azure_ad.AzureADManager;
import com.lanrotra.gearsqhse.databinding.ActivityLoginBinding;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.models.api.company_list.CompanyListResponse;
import com.lanrotra.gearsqhse.models.api.login.LoginResponse;
import com.lanrotra.gearsqhse.models.api.login.check_user_type.CheckUserTypeResponse;
import com.lanrotra.gearsqhse.models.api.login.login_with_ad_token.LoginWithADTokenResponse;
import com.lanrotra.gearsqhse.models.api.user_info.UserInfoResponse;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.services.OfflineFormDataUpdaterService;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The current step is held only in view state: a visible password field marks step two, and
 * onBackPressed reads that visibility to decide whether to rewind or leave.
 */
public class LoginActivity extends MyActivity {

    private ActivityLoginBinding binding;
    /**
     * Shared by every request that shows it; each callback dismisses it only when it is showing,
     * so callbacks that arrive late or twice do not dismiss it again, and onDestroy closes it
     * before the activity goes away.
     */
    MaterialDialog mdLoading;

    /**
     * Recreated in the check-user-type click handler right after the on-premise preferences are
     * written, so every later request in the flow uses a client built after that write.
     */
    APIService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The drawable is resized to 950x1250 while loading, so the background is not decoded at
        // its full size.
        Picasso.get().load(R.drawable.qhse_bg).resize(950, 1250).into(binding.imgBackground);

        apiService = ServiceGenerator.createService(APIService.class);

        // Indeterminate and not cancelable by touch or the back button, so only the request
        // callbacks and onDestroy close it.
        mdLoading = new MaterialDialog.Builder(this)
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build();

        // The saved state is restored before the switch listener is attached further down, so this
        // setChecked call does not run the fade animations.
        setOnPremiseViewsStates();
        MyCommonUtils.setErrorClearingTextWatcher(binding.tietUsername, binding.tietPassword,
                binding.tietOnPremiseURL);
        setOnClickListeners();
        setOnSwitchToggleListeners();

        //Just to make privacy policy text underlined
        binding.txtPrivacyPolicy.setText(Html.fromHtml("<u>"
                + getString(R.string.label_privacy_policy) + "</u>"));
    }

    /**
     * Mirrors the stored on-premise flag into the switch, the address field and the divider; when
     * the flag is off the field is emptied so no stale address is shown.
     */
    private void setOnPremiseViewsStates() {
        if (SharedPrefsHandler.isOnPremise()) {
            binding.swOnPremise.setChecked(true);
            binding.tilOnPremiseURL.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.tietOnPremiseURL.setText(SharedPrefsHandler.getOnPremiseUrl());
        } else {
            binding.swOnPremise.setChecked(false);
            binding.tilOnPremiseURL.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            binding.tietOnPremiseURL.setText("");
        }
    }

    /**
     * Only animates visibility; the on-premise preference itself is written when the username is
     * submitted, not when the switch is toggled.
     */
    private void setOnSwitchToggleListeners() {
        binding.swOnPremise.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                MyViewAnimator.FadeIn(binding.tilOnPremiseURL);
                MyViewAnimator.FadeIn(binding.divider);
            } else {
                MyViewAnimator.FadeOut(binding.tilOnPremiseURL);
                MyViewAnimator.FadeOut(binding.divider);
            }
        });
    }

    private void setOnClickListeners() {
        // Step one. The address is validated first and only when the switch is on, then the
        // username; preferences are written only after every check passes, so rejected input
        // leaves the saved settings untouched.
        binding.btnCheckUserType.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);

            if (binding.swOnPremise.isChecked()) {
                if (binding.tietOnPremiseURL.getText().toString().isEmpty() ||
                        binding.tietOnPremiseURL.getText().toString().isEmpty()) {
                    MyCommonUtils.showTextInputLayoutError(binding.tietOnPremiseURL,
                            getString(R.string.error_please_enter_your_on_premise_server_address));
                    return;
                }

                if (!URLUtil.isValidUrl(binding.tietOnPremiseURL.getText().toString()) ||
                        !Patterns.WEB_URL.matcher(binding.tietOnPremiseURL.getText().toString()).matches()) {
                    MyCommonUtils.showTextInputLayoutError(binding.tietOnPremiseURL,
                            getString(R.string.error_please_enter_a_valid_address));
                    return;
                }
            }

            // The username is trimmed before the check, so input made only of spaces counts as
            // empty.
            if (binding.tietUsername.getText() == null || binding.tietUsername.getText().toString().trim().isEmpty() ||
                    binding.tietUsername.getText().toString().trim().length() == 0) {
                binding.tilUsername.setError(getString(R.string.error_please_enter_your_username));
                return;
            }

            if (binding.swOnPremise.isChecked()) {
                SharedPrefsHandler.setIsOnPremise(true);

                String onPremiseUrl = binding.tietOnPremiseURL.getText().toString().trim();

                // The stored address always ends in a slash: an entry ending in "api" gets "/"
                // appended, while one already ending in "/" is stored unchanged.
                if (!onPremiseUrl.endsWith("/")) {
                    onPremiseUrl = onPremiseUrl.concat("/");
                }

                SharedPrefsHandler.setOnPremiseUrl(onPremiseUrl);
            } else {
                // Turning the switch off clears the saved address as well as the flag, so a later
                // session does not pick up an old server.
                SharedPrefsHandler.setIsOnPremise(false);
                SharedPrefsHandler.setOnPremiseUrl("");
            }

            // Built only after the preference writes above, so the user-type request uses a client
            // created after the current on-premise settings were stored.
            apiService = ServiceGenerator.createService(APIService.class);
            checkUserType(binding.tietUsername.getText().toString().trim());
        });

        // Step two, reachable only after checkUserType chose the password path; both fields are
        // trimmed, so leading and trailing spaces in the password are dropped before it is sent.
        binding.btnLogin.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);

            if (binding.tietUsername.getText() == null || binding.tietUsername.getText().toString().trim().isEmpty() ||
                    binding.tietUsername.getText().toString().trim().length() == 0) {
                binding.tilUsername.setError(getString(R.string.error_please_enter_your_username));
                return;
            }

            if (binding.tietPassword.getText() == null || binding.tietPassword.getText().toString().trim().isEmpty() ||
                    binding.tietPassword.getText().toString().trim().length() == 0) {
                binding.tilPassword.setError(getString(R.string.error_please_enter_your_password));
                return;
            }

            doLogin(binding.tietUsername.getText().toString().trim(), binding.tietPassword.getText().toString().trim());
        });

        // This screen is not finished, so going back from the forgot-password screen returns here.
        binding.btnForgotPassword.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            startActivity(new Intent(this, ForgotPassword.class));
        });

        // ACTION_VIEW hands the privacy-policy page to whatever app handles web links.
        binding.txtPrivacyPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://app-vendor.example/#/privacy-policy"));
            startActivity(intent);
        });

        // The two lists are parallel and the tapped position picks the code, e.g. tapping the
        // second entry stores "ar".
        binding.btnChangeLanguage.setOnClickListener(view -> {
            List<String> languages = Arrays.asList(getString(R.string.label_english), getString(R.string.label_arabic));
            List<String> languageCodes = Arrays.asList("en-US", "ar");

            new MaterialDialog.Builder(this)
                    .title(getString(R.string.label_select_language))
                    .items(languages)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        // After the code is stored, the activity restarts itself with its own
                        // intent and no transition animation, so the screen is rebuilt; any typed
                        // input is lost.
                        SharedPrefsHandler.setAppLanguage(languageCodes.get(position));
                        (LoginActivity.this).startActivity(this.getIntent());
                        (LoginActivity.this).overridePendingTransition(0, 0);
                        (LoginActivity.this).finish();
                    }).show();
        });
    }

    /**
     * A success body with isAzureLogin equal to 1 starts the AD path, any other value opens the
     * password step, a body with success false puts its message on the username field, an HTTP
     * error shows the parsed error, and a transport failure shows a generic toast.
     */
    private void checkUserType(String username) {
        mdLoading.show();

        apiService.checkUserType(username).enqueue(new Callback<CheckUserTypeResponse>() {
            @Override
            public void onResponse(Call<CheckUserTypeResponse> call, Response<CheckUserTypeResponse> response) {
                if (mdLoading.isShowing())
                    mdLoading.dismiss();

                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        if (response.body().getData().getIsAzureLogin() == 1) {
                            //AD Login
                            performAzureLogin(username,
                                    response.body().getData().getAzureKey(),
                                    response.body().getData().getCompanySystemID());
                        } else {
                            //Normal Login
                            MyViewAnimator.FadeIn(binding.tilPassword);
                            // Username, address and switch are locked for step two so the password
                            // goes with the same username and server that were checked;
                            // onBackPressed unlocks them.
                            MyCommonUtils.enableOrDisableEditTextInput(binding.tietUsername, false);
                            binding.tietPassword.requestFocus();
                            MyViewAnimator.FadeIn(binding.btnLogin);
                            MyViewAnimator.FadeOut(binding.btnCheckUserType);

                            MyCommonUtils.enableOrDisableEditTextInput(binding.tietOnPremiseURL, false);
                            binding.swOnPremise.setEnabled(false);
                        }
                    } else {
                        binding.tilUsername.setError(response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(LoginActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CheckUserTypeResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (mdLoading.isShowing())
                    mdLoading.dismiss();
                Toast.makeText(LoginActivity.this, R.string.message_login_failed_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Initializes a single-account AD client for the company using the Azure key, then signs in
     * with the username; a returned ID token is passed to loginWithADToken. A null client, an init
     * error and a sign-in error each end in the same generic toast, and no loading dialog is shown
     * during this stage.
     */
    private void performAzureLogin(String username, String azureKey, int companyId) {
        AzureADManager aadManager = new AzureADManager(LoginActivity.this);
        aadManager.initSingleAccountApp(companyId, azureKey, new AzureADManager.SingleAccountAppInitCallback() {
            @Override
            public void onCreated(ISingleAccountPublicClientApplication singleAccountApp) {
                if (singleAccountApp != null) {
                    aadManager.signIn(username, new AzureADManager.ADSignInCallback() {
                        @Override
                        public void onSuccess(String idToken) {
                            loginWithADToken(username, azureKey, idToken);
                        }

                        @Override
                        public void onError(String errorMessage) {
                            Log.d("AD Login Error", errorMessage);
                            Toast.makeText(LoginActivity.this,
                                    R.string.message_login_failed_please_try_again,
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(LoginActivity.this, R.string.message_login_failed_please_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String errorMessage) {
                Log.d("AD Login Error", errorMessage);
                Toast.makeText(LoginActivity.this, R.string.message_login_failed_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loginWithADToken(String username, String azureKey, String adToken) {
        // Shown only when this window has focus; if focus has not come back after the AD sign-in,
        // the request runs without the dialog.
        if (hasWindowFocus())
            mdLoading.show();

        // isAzure is always true on this path; the server receives the AD ID token, not a
        // password.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("username", username);
        requestMap.put("token", adToken);
        requestMap.put("isAzure", true);

        apiService.loginWithADToken(requestMap).enqueue(new Callback<LoginWithADTokenResponse>() {
            @Override
            public void onResponse(Call<LoginWithADTokenResponse> call, Response<LoginWithADTokenResponse> response) {
                if (mdLoading.isShowing())
                    mdLoading.dismiss();

                if (response.isSuccessful()) {
                    // The AD endpoint yields only an access token, so a LoginResponse is built
                    // with token type "Bearer" to store it in the same form as the password path;
                    // the AD flag and Azure key are saved with it.
                    LoginResponse loginData = new LoginResponse();
                    loginData.setTokenType("Bearer");
                    loginData.setAccessToken(response.body().getAccessToken());
                    SharedPrefsHandler.setTokenData(loginData);
                    SharedPrefsHandler.setIsAzureADUser(true);
                    SharedPrefsHandler.setAzureKey(azureKey);
                    // The messaging-token update runs on its own; only getUserInfo continues the
                    // chain toward the home screen.
                    updateFCMToken();
                    getUserInfo();
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(LoginActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginWithADTokenResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (mdLoading.isShowing())
                    mdLoading.dismiss();
                Toast.makeText(LoginActivity.this, R.string.message_login_failed_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void doLogin(String username, String password) {
        // Client id and secret come from string resources; the grant type is "password" and the
        // fourth argument is sent as an empty string.
        String clientId = getResources().getString(R.string.clientId);
        String clientSecret = getResources().getString(R.string.clientSecret);

        mdLoading.show();

        apiService.login(clientId, clientSecret, "password", "", username, password).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (mdLoading.isShowing())
                    mdLoading.dismiss();

                if (response.isSuccessful()) {
                    // The whole response body is stored as the token data, and the AD flag is set
                    // to false so a value left from an earlier AD session is overwritten.
                    SharedPrefsHandler.setTokenData(response.body());
                    SharedPrefsHandler.setIsAzureADUser(false);
                    updateFCMToken();
                    getUserInfo();
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(LoginActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (mdLoading.isShowing())
                    mdLoading.dismiss();
                Toast.makeText(LoginActivity.this, R.string.message_login_failed_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the Firebase token asynchronously and posts it with deviceType "android"; a failed
     * token task sends nothing, and the server's answer is only logged, so this never blocks or
     * changes navigation.
     */
    private void updateFCMToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                String firebaseToken = task.getResult();

                HashMap<String, String> map = new HashMap<>();
                map.put("tokenkey", firebaseToken);
                map.put("deviceType", "android");

                apiService.updateFCMToken(map).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            Log.d("FCM Token Update", "Success");
                        } else {
                            APIError error = ErrorUtils.parseError(response);
                            Log.d("FCM Token Update", "Failed : " + error.getMessage());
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

    /**
     * Runs after a token is stored: saves the current user, records a Sentry breadcrumb and user,
     * then fetches the company list. The loading dialog is already dismissed by now, and on
     * failure a toast is shown and the screen stays open with the token still saved.
     */
    private void getUserInfo() {
        apiService.getCurrentUserInfo().enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                if (response.isSuccessful()) {
                    SharedPrefsHandler.setUserInfo(response.body());
                    SentryUtils.addLoginSentryBreadcrumb(false);
                    SentryUtils.setUser();
                    fetchCompanyList();
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(LoginActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(LoginActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A successful response with a body stores the company data, picks a default company, starts
     * the offline form service and opens home; any other outcome shows a toast and stays here.
     */
    private void fetchCompanyList() {
        apiService.getUserCompanyList().enqueue(new Callback<CompanyListResponse>() {
            @Override
            public void onResponse(Call<CompanyListResponse> call, Response<CompanyListResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    SharedPrefsHandler.setUserCompanyData(response.body());

                    //Setting default picked company - first company in list or user's current company i. e. central db company id if no companies found
                    if (response.body().getCompanies() == null || response.body().getCompanies().isEmpty()) {
                        SharedPrefsHandler.setUserCompanyId(SharedPrefsHandler.getUserInfo().getCentralDBCompanyID());
                    } else {
                        // For example, a list whose entries have values 12 and 7 selects 12.
                        SharedPrefsHandler.setUserCompanyId(response.body().getCompanies().get(0).getValue());
                    }

                    // The service is started before home opens, and because updateOfflineFormData
                    // catches any start exception, home opens even when the service cannot start.
                    updateOfflineFormData();
                    launchHomeActivity();
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(LoginActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CompanyListResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(LoginActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Finishing this activity means back from the home screen does not return to the login screen.
     */
    private void launchHomeActivity() {
        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
        LoginActivity.this.finish();
    }

    private void updateOfflineFormData() {
        Intent serviceIntent = new Intent(this, OfflineFormDataUpdaterService.class);

        // startService can throw, for instance when the app is not allowed to start a background
        // service; the exception is only logged so the login flow still completes.
        try {
            startService(serviceIntent);
        } catch (Exception ex) {
            Log.d("OfflineFormDataUpdater", ex.getLocalizedMessage());
        }
    }

    /**
     * In step two, back rewinds to step one: the password is cleared, its field hidden at once
     * without animation, the buttons swapped back and the locked inputs re-enabled; in step one,
     * back behaves normally.
     */
    @Override
    public void onBackPressed() {
        if (binding.tilPassword.getVisibility() == View.VISIBLE) {
            binding.tietPassword.setText("");
            binding.tilPassword.setVisibility(View.GONE);
            MyViewAnimator.FadeIn(binding.btnCheckUserType);
            MyViewAnimator.FadeOut(binding.btnLogin);
            MyCommonUtils.enableOrDisableEditTextInput(binding.tietUsername, true);
            binding.tietUsername.requestFocus();
            MyCommonUtils.enableOrDisableEditTextInput(binding.tietOnPremiseURL, true);
            binding.swOnPremise.setEnabled(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Closing the dialog here keeps it from staying attached to an activity that is being
     * destroyed while a request is still pending.
     */
    @Override
    protected void onDestroy() {
        if (mdLoading.isShowing())
            mdLoading.dismiss();
        super.onDestroy();
    }

}
