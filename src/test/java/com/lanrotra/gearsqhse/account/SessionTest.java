/*
 * Robolectric tests of the stored session: each test signs in, then changes the tokens kept in
 * SharedPrefsHandler, relaunches the app or logs out, and checks the prefs, the backend store
 * (live tokens and the fcmTokens and sosAlerts rows), toasts and started services. storeTokens
 * plants an access token the server refuses, so the app's next request has to go through the
 * OkHttp authenticator. freshAuthenticator resets that authenticator's try counter, which lives in
 * ServiceGenerator's static builder and would otherwise carry over from earlier tests in the same
 * process. signedInAzureAccount asks the MSAL single-account client which account it holds.
 */
package com.lanrotra.gearsqhse.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.login.LoginActivity;
import com.lanrotra.gearsqhse.models.api.login.LoginResponse;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.services.OfflineFormDataUpdaterService;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.splashscreen.SplashScreen;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.Authenticator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The stored session: resumed at start, renewed, refused, and ended by logging out. */
public class SessionTest extends AccountTestBase {

    private <T extends android.app.Activity> T reopenApp(Class<T> expected) {
        // Forgets the services started so far, so getNextStartedService after the relaunch returns
        // only what this start launched.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        return follow(launch(SplashScreen.class).get(), expected);
    }

    /** Keeps the refresh token but makes the stored access token one the server no longer knows. */
    private static void storeTokens(String accessToken, String refreshToken) {
        // The property names are the JSON names Gson maps onto LoginResponse; a property it does
        // not recognise would be left out of the stored token data.
        JsonObject stored = new JsonObject();
        stored.addProperty("token_type", "Bearer");
        stored.addProperty("access_token", accessToken);
        stored.addProperty("refresh_token", refreshToken);
        SharedPrefsHandler.setTokenData(new Gson().fromJson(stored, LoginResponse.class));
    }

    /**
     * Scans every fcmTokens row and returns true at the first one holding PUSH_TOKEN; an empty
     * table gives false.
     */
    private boolean pushTokenRegistered() {
        for (JsonObject row : backend.store().rows("fcmTokens"))
            if (PUSH_TOKEN.equals(row.get("tokenkey").getAsString()))
                return true;
        return false;
    }

    /** Profile tab, "log out", yes. */
    private static void logOut(HomeActivity home) {
        home.findViewById(R.id.navigation_profile).performClick();
        home.findViewById(R.id.fabLogOut).performClick();
        confirm();
    }

    @Test
    public void storedSessionIsResumedAtStart() {
        logIn("alk.user", "Alk@123");
        String token = SharedPrefsHandler.getTokenData().getAccessToken();
        // Clearing the push-token rows and the stored profile forces the relaunch to fetch the
        // profile again and register the push token again, which the later assertions check.
        backend.store().table("fcmTokens").asList().clear();
        SharedPrefsHandler.setUserInfo(null);

        HomeActivity home = reopenApp(HomeActivity.class);

        // The same access token is kept, so the app resumed the session and did not sign in again.
        assertEquals(token, SharedPrefsHandler.getTokenData().getAccessToken());
        assertEquals("Omar Khalid", SharedPrefsHandler.getUserInfo().getEmpName());
        assertEquals(Integer.valueOf(3), SharedPrefsHandler.getUserCompanyId());
        // The first service started by the relaunch is the offline-form updater; this holds only
        // because reopenApp cleared the queue.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OfflineFormDataUpdaterService.class.getName(), service.getComponent().getClassName());
        await(this::pushTokenRegistered);
        assertFalse(home.isFinishing());
    }

    @Test
    public void expiredAccessTokenIsRenewedWithTheRefreshTokenEachTimeItExpires() throws Exception {
        HomeActivity home = logIn("alk.user", "Alk@123");
        // Starts the counter at zero so that the three renewals below are the only ones it counts.
        freshAuthenticator();
        shadowOf(home).clickMenuItem(R.id.action_sos);
        EmergencySOSActivity sos = follow(home, EmergencySOSActivity.class);

        // three expiries in one app life, each renewed
        for (int sent = 1; sent <= 3; sent++) {
            // Each pass takes the real refresh token from the last renewal and pairs it with an
            // access token the server refuses. The SOS request then gets rejected, is renewed, and
            // is sent again.
            String refreshToken = SharedPrefsHandler.getTokenData().getRefreshToken();
            storeTokens("expired-access-token", refreshToken);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button takes taps again after a second
            sos.findViewById(R.id.btnSOS).performClick();

            MaterialDialog done = latestDialog();
            assertEquals(sos.getString(R.string.label_success), done.getTitleView().getText().toString());
            LoginResponse renewed = SharedPrefsHandler.getTokenData();
            assertTrue(backend.store().isTokenLive(renewed.getAccessToken()));
            // The refresh token changes with every renewal, so the next pass uses the new one.
            assertNotEquals(refreshToken, renewed.getRefreshToken());
            // The number of alerts equals the pass number, so each tap stored exactly one alert
            // even though its request was sent twice.
            assertEquals(sent, backend.store().rows("sosAlerts").size());
            // Closes the success dialog before the next pass.
            done.getActionButton(DialogAction.POSITIVE).performClick();
        }
    }

    @Test
    public void sessionTheServerRefusesIsClearedAndLoginOpens() throws Exception {
        logIn("alk.user", "Alk@123");
        // Neither token is known to the server, so the renewal fails as well.
        storeTokens("expired-access-token", "unknown-refresh-token");
        freshAuthenticator();

        reopenApp(LoginActivity.class);

        // The relaunch lands on the login screen with the session-expired toast, and both the
        // token and the profile have been removed.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_session_expired_please_login_again),
                ShadowToast.getTextOfLatestToast());
        assertNull(SharedPrefsHandler.getTokenData());
        assertNull(SharedPrefsHandler.getUserInfo());
    }

    @Test
    public void logOutEndsTheSessionOnTheServerAndOpensLogin() {
        HomeActivity home = logIn("alk.user", "Alk@123");
        String token = SharedPrefsHandler.getTokenData().getAccessToken();
        // Precondition: signing in registered the push token, so its removal below is the logout's
        // doing.
        assertTrue(pushTokenRegistered());

        logOut(home);

        follow(home, LoginActivity.class);
        assertTrue(home.isFinishing());
        assertNull(SharedPrefsHandler.getTokenData());
        // Logging out kills the token on the server and removes the push-token row as well as
        // clearing it locally.
        assertFalse(backend.store().isTokenLive(token));
        assertFalse(pushTokenRegistered());
    }

    @Test
    public void logOutTheServerRefusesKeepsTheUserSignedIn() throws Exception {
        HomeActivity home = logIn("alk.user", "Alk@123");
        // With unusable tokens the server logout request fails.
        storeTokens("expired-access-token", "unknown-refresh-token");
        freshAuthenticator();

        logOut(home);

        await(() -> home.getString(R.string.error_log_out_from_server).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(home.isFinishing());
        // After the failure nothing is cleared: Home stays open, the stored token is unchanged and
        // the push token stays registered.
        assertEquals("expired-access-token", SharedPrefsHandler.getTokenData().getAccessToken());
        assertTrue(pushTokenRegistered());
    }

    @Test
    public void azureAdUserIsSignedOutOfAzureBeforeTheServerLogout() {
        LoginActivity login = follow(launch(SplashScreen.class).get(), LoginActivity.class);
        // The nesr user signs in through Azure, matching the configuration signedInAzureAccount
        // reads.
        enterUserOnPremise(login, "nesr.azure@nesr.example");
        HomeActivity home = follow(login, HomeActivity.class);
        String token = SharedPrefsHandler.getTokenData().getAccessToken();
        assertEquals("nesr.azure@nesr.example", signedInAzureAccount());

        logOut(home);

        follow(home, LoginActivity.class);
        // After logout the sign-in service holds no account, the server token is dead and the
        // Azure flag is cleared.
        assertNull(signedInAzureAccount());
        assertFalse(backend.store().isTokenLive(token));
        assertFalse(SharedPrefsHandler.isAzureADUser());
    }

    /** The account the sign-in service holds for this device, or null. */
    private static String signedInAzureAccount() {
        // A one-element array lets the anonymous callbacks hand their result out of the method.
        String[] name = new String[1];
        PublicClientApplication.createSingleAccountPublicClientApplication(RuntimeEnvironment.getApplication(),
                R.raw.nesr_release_auth_config_single_account,
                new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        application.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {
                            @Override
                            public void onAccountLoaded(IAccount account) {
                                // No account gives null; otherwise the account's username.
                                name[0] = account == null ? null : account.getUsername();
                            }

                            @Override
                            public void onAccountChanged(IAccount prior, IAccount current) {
                            }

                            @Override
                            public void onError(MsalException e) {
                            }
                        });
                    }

                    @Override
                    public void onError(MsalException e) {
                        // Failing to create the client fails the test instead of reading as "no
                        // account".
                        throw new AssertionError(e);
                    }
                });
        // Returns whatever the callbacks have written by the time
        // createSingleAccountPublicClientApplication returns, or null if nothing was written.
        return name[0];
    }

    /**
     * The authenticator lives in ServiceGenerator's client for the whole process and counts the
     * refreshes tried since the last one that succeeded; a freshly started app (each test here)
     * begins with none.
     */
    private static void freshAuthenticator() throws Exception {
        // httpClient is a static field, so it is read with a null instance.
        Field builderField = ServiceGenerator.class.getDeclaredField("httpClient");
        builderField.setAccessible(true);
        // build() passes on the builder's own Authenticator instance, so the counter reset below
        // reaches that object itself.
        Authenticator authenticator = ((okhttp3.OkHttpClient.Builder) builderField.get(null)).build().authenticator();
        // getDeclaredField looks only at the authenticator's runtime class, so authTryCount must
        // be declared there.
        Field count = authenticator.getClass().getDeclaredField("authTryCount");
        count.setAccessible(true);
        count.setInt(authenticator, 0);
    }
}
