/*
 * Wraps MSAL's single-account public client to sign a user in to Azure AD using a configuration
 * chosen per company. initSingleAccountApp must succeed first, because it creates the client
 * asynchronously and stores it in mSingleAccountApp, which signIn and signOut then use. signIn
 * checks for a cached account and signs it out before starting an interactive sign-in, so each
 * call ends with a token for the username it was given. MSAL results are passed on through three
 * small callback interfaces, and failures are reduced to localized message strings.
 */
package com.lanrotra.gearsqhse.azure_ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

public class AzureADManager {

    /**
     * The Activity is kept because MSAL's interactive sign-in needs one to show its login screen.
     */
    private final Activity activity;
    /**
     * The application context is used to create the client and to read string resources, which do
     * not need the Activity.
     */
    private final Context context;

    /**
     * Null until the creation listener in initSingleAccountApp fires onCreated; it is only set on
     * success.
     */
    @Nullable
    private ISingleAccountPublicClientApplication mSingleAccountApp;

    /**
     * Compared with the azureKey argument in getConfigFileForCompanySystemId to pick an alternate
     * configuration for one company.
     */
    public static final String AZURE_KEY_PHOENIX = "phoenix";
    /**
     * Scopes requested at sign-in; the access token returned to ADSignInCallback is issued for
     * these.
     */
    private static final String[] SCOPES = {"User.Read"};

    public AzureADManager(@NonNull Activity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    /**
     * Resolves the company's config resource, then asks MSAL to build the single-account client
     * from it and reports the result through the callback.
     */
    public void initSingleAccountApp(int companySystemId, String azureKey, @NonNull SingleAccountAppInitCallback callback) {
        int azureADAuthConfigFile = getConfigFileForCompanySystemId(companySystemId, azureKey);
        // -1 means no company matched, so the method reports a localized error and returns without
        // calling MSAL.
        if(azureADAuthConfigFile == -1) {
            // No config file for this company
            Log.d("AzureADManager", "Azure AD Auth Config file for this company (maybe only for this build type) is not found");
            callback.onError(context.getString(R.string.error_sign_in_configurations_not_found_for_your_company));
            return;
        }
        // Creation is asynchronous, so callers must wait for callback.onCreated before calling
        // signIn or signOut.
        PublicClientApplication.createSingleAccountPublicClientApplication(context,
                azureADAuthConfigFile,
                new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        mSingleAccountApp = application;
                        callback.onCreated(mSingleAccountApp);
                    }
                    @Override
                    public void onError(MsalException exception) {
                        callback.onError(exception.getLocalizedMessage());
                    }
                });
    }


    /**
     * Loads the cached account first, then branches so that sign-in always starts from a state
     * with no account.
     */
    public void signIn(final String username, @NonNull final ADSignInCallback callback) {
        mSingleAccountApp.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {
            @Override
            public void onAccountLoaded(@Nullable IAccount currentAccount) {
                // With no cached account, the interactive sign-in starts at once with the given
                // username.
                if (currentAccount == null) {
                    // No user signed in
                    mSingleAccountApp.signIn(activity, username, SCOPES, getAuthInteractiveCallback(callback));
                } else {
                    // Sign out the current account before signing in again
                    mSingleAccountApp.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
                        @Override
                        public void onSignOut() {
                            mSingleAccountApp.signIn(activity, username, SCOPES, getAuthInteractiveCallback(callback));
                        }
                        @Override
                        public void onError(@NonNull MsalException exception) {
                            callback.onError(exception.getLocalizedMessage());
                        }
                    });
                }
            }

            @Override
            public void onAccountChanged(@Nullable IAccount priorAccount, @Nullable IAccount currentAccount) {
                if (currentAccount == null) {
                    mSingleAccountApp.signIn(activity, username, SCOPES, getAuthInteractiveCallback(callback));

                }
            }

            @Override
            public void onError(@NonNull MsalException exception) {
                callback.onError(exception.getLocalizedMessage());
            }
        });
    }

    public void signOut(@NonNull ADSignOutCallback callback) {
        mSingleAccountApp.signOut(getSignOutCallback(callback));
    }

    public interface SingleAccountAppInitCallback {
        void onCreated(ISingleAccountPublicClientApplication application);
        void onError(String errorMessage);
    }

    public interface ADSignInCallback {
        void onSuccess(String accessToken);
        void onError(String error);
    }

    public interface ADSignOutCallback {
        void onSuccess();
        void onError(String error);
    }

    /**
     * Turns MSAL's result into the caller's callback: success passes only the access token string,
     * errors pass the localized message. onCancel does not call the callback, so a cancelled
     * sign-in reports neither success nor error.
     */
    private AuthenticationCallback getAuthInteractiveCallback(@NonNull ADSignInCallback callback) {
        return new AuthenticationCallback() {

            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                /* Successfully got a token */
                callback.onSuccess(authenticationResult.getAccessToken());
            }

            @Override
            public void onError(MsalException exception) {
                /* Failed to acquireToken */
                Log.d("Sign In Error", "Authentication failed: " + exception.toString());
                callback.onError(exception.getLocalizedMessage());

            }

            @Override
            public void onCancel() {
            }
        };
    }

    /**
     * Converts MSAL's sign-out result into ADSignOutCallback, passing only the localized message
     * on error.
     */
    private ISingleAccountPublicClientApplication.SignOutCallback getSignOutCallback(@NonNull ADSignOutCallback callback) {
        return new ISingleAccountPublicClientApplication.SignOutCallback() {
            @Override
            public void onSignOut() {
                callback.onSuccess();
            }

            @Override
            public void onError(@NonNull MsalException exception) {
                callback.onError(exception.getLocalizedMessage());
            }
        };
    }

    /**
     * Maps a company system id to a raw MSAL config resource. Two recognized companies each have
     * one config; the third chooses by azureKey, where "phoenix" selects the phoenix config and
     * any other key selects that company's own config. Unrecognized ids return -1.
     */
    private int getConfigFileForCompanySystemId(int companySystemId, String azureKey) {
        if (UserCompany.findByKey(companySystemId) == UserCompany.NESR) {
            return R.raw.nesr_release_auth_config_single_account;
        } else if (UserCompany.findByKey(companySystemId) == UserCompany.ALKHORAYEF) {
            return R.raw.alkhorayef_release_auth_config_single_account;
        } else if (UserCompany.findByKey(companySystemId) == UserCompany.POMCO) {
            if(azureKey.equals(AZURE_KEY_PHOENIX)) {
                return R.raw.phoenix_release_auth_config_single_account;
            } else {
                return R.raw.pomco_release_auth_config_single_account;
            }
        }
        return -1;
    }

}
