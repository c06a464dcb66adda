// Stand-in for MSAL's PublicClientApplication (Microsoft's sign-in service can't be had in this
// build). createSingleAccountPublicClientApplication reads the raw JSON config and hands back a
// single-account client that signs in without any server: the account is the login hint and the
// access token is "msal-standin." + that user name (what the backend stand-in accepts). The
// signed-in account is kept in memory for the life of the process.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;

import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PublicClientApplication implements IPublicClientApplication {

    static final String ACCESS_TOKEN_PREFIX = "msal-standin.";

    /** The account signed in through any single-account client of this process, or null. */
    private static IAccount currentAccount;

    public static void createSingleAccountPublicClientApplication(Context context, int configFileResourceId,
                                                                  ISingleAccountApplicationCreatedListener listener) {
        try (InputStream in = context.getResources().openRawResource(configFileResourceId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Only checked to be a readable JSON object; the stand-in signs in without a server.
            new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException | RuntimeException e) {
            listener.onError(new MsalClientException("Unable to read the authentication configuration: " + e.getMessage(), e));
            return;
        }
        listener.onCreated(new SingleAccountPublicClientApplication());
    }

    private static final class SingleAccountPublicClientApplication extends PublicClientApplication
            implements ISingleAccountPublicClientApplication {

        @Override
        public void getCurrentAccountAsync(CurrentAccountCallback callback) {
            callback.onAccountLoaded(currentAccount);
        }

        @Override
        public void signIn(Activity activity, String loginHint, String[] scopes, AuthenticationCallback callback) {
            if (loginHint == null || loginHint.trim().isEmpty()) {
                callback.onError(new MsalClientException("No user name was entered."));
                return;
            }
            final IAccount account = new Account(loginHint);
            currentAccount = account;
            callback.onSuccess(new IAuthenticationResult() {
                @Override
                public String getAccessToken() {
                    return ACCESS_TOKEN_PREFIX + account.getUsername();
                }

                @Override
                public IAccount getAccount() {
                    return account;
                }
            });
        }

        @Override
        public void signOut(SignOutCallback callback) {
            currentAccount = null;
            callback.onSignOut();
        }
    }

    private static final class Account implements IAccount {
        private final String username;

        Account(String username) {
            this.username = username;
        }

        @Override
        public String getUsername() {
            return username;
        }
    }
}
