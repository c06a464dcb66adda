/*
 * Robolectric tests that drive the login screen from a cold start: each test launches the splash
 * screen, follows it to LoginActivity and then taps and types into its views. The AccountTestBase
 * helpers handle navigation, typing and waiting, and `backend` is the test server whose store can
 * be asked which user a token belongs to. Results are read back from SharedPrefsHandler, from the
 * errors and visibility of the layouts, from toasts and from the intents the activity started.
 */
package com.lanrotra.gearsqhse.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.login.ForgotPassword;
import com.lanrotra.gearsqhse.login.LoginActivity;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.splashscreen.SplashScreen;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sign-in from the login screen: Azure AD, the checks on its fields, its links and its language. */
public class LoginTest extends AccountTestBase {

    /**
     * Launches the splash screen and follows the activity it starts, which must be the login
     * screen because these tests sign nobody in first.
     */
    private LoginActivity openLogin() {
        return follow(launch(SplashScreen.class).get(), LoginActivity.class);
    }

    /**
     * Returns the error set on that TextInputLayout. It is null when none is set, and callers that
     * call toString on it rely on an error being present.
     */
    private static CharSequence error(LoginActivity login, int layoutId) {
        return ((TextInputLayout) login.findViewById(layoutId)).getError();
    }

    /**
     * Fills in both fields and taps the user-type check. The password field only appears once this
     * check succeeds on the server, as the fourth and fifth steps of
     * fieldsAreCheckedBeforeEachStage show.
     */
    private static void checkUser(LoginActivity login, String url, String user) {
        setText(login, R.id.tietOnPremiseURL, url);
        setText(login, R.id.tietUsername, user);
        login.findViewById(R.id.btnCheckUserType).performClick();
    }

    @Test
    public void azureAdUserSignsInWithTheSignInServiceToken() {
        LoginActivity login = openLogin();
        enterUserOnPremise(login, "alk.azure@alk.example");
        // No password is typed, so the user reaches Home only through the Azure AD route.
        HomeActivity home = follow(login, HomeActivity.class);

        assertEquals(View.GONE, login.findViewById(R.id.tilPassword).getVisibility());
        assertTrue(SharedPrefsHandler.isAzureADUser());
        // The Azure key stored for the user's company.
        assertEquals("alkhorayef", SharedPrefsHandler.getAzureKey());
        String token = SharedPrefsHandler.getTokenData().getAccessToken();
        // Maps the stored access token back through the backend store, which shows the token was
        // issued by the server for this very user.
        assertEquals("alk.azure@alk.example", backend.store().userForToken(token));
        assertEquals("Reem Fahad", SharedPrefsHandler.getUserInfo().getEmpName());
        assertEquals(Integer.valueOf(3), SharedPrefsHandler.getUserCompanyId());
        assertFalse(home.isFinishing());
    }

    @Test
    public void azureAdUserOfACompanyWithoutSignInConfigurationIsRefused() {
        LoginActivity login = openLogin();
        enterUserOnPremise(login, "nsc.azure@nsc.example");

        // A failed sign-in is reported asynchronously, so the test waits for the toast before
        // checking it.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.message_login_failed_please_try_again), ShadowToast.getTextOfLatestToast());
        // The refusal leaves no token behind and starts no activity.
        assertNull(SharedPrefsHandler.getTokenData());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void fieldsAreCheckedBeforeEachStage() {
        LoginActivity login = openLogin();
        ((CompoundButton) login.findViewById(R.id.swOnPremise)).setChecked(true);

        // Empty address: the "enter the address" error.
        checkUser(login, "", "alk.user");
        assertEquals(login.getString(R.string.error_please_enter_your_on_premise_server_address),
                error(login, R.id.tilOnPremiseURL).toString());

        // An address that does not parse gets a different error, and the on-premise choice is not
        // saved.
        checkUser(login, "not an address", "alk.user");
        assertEquals(login.getString(R.string.error_please_enter_a_valid_address), error(login, R.id.tilOnPremiseURL).toString());
        assertFalse(SharedPrefsHandler.isOnPremise());

        // A username made only of spaces counts as empty.
        checkUser(login, backend.baseUrl(), "  ");
        assertEquals(login.getString(R.string.error_please_enter_your_username), error(login, R.id.tilUsername).toString());
        assertFalse(SharedPrefsHandler.isOnPremise());

        // The server's own message is shown under the username, and the password stage stays
        // hidden.
        checkUser(login, backend.baseUrl(), "nobody");
        await(() -> error(login, R.id.tilUsername) != null && error(login, R.id.tilUsername).toString().equals("User not found."));
        assertEquals(View.GONE, login.findViewById(R.id.tilPassword).getVisibility());

        checkUser(login, backend.baseUrl(), "alk.user");
        await(() -> login.findViewById(R.id.tilPassword).getVisibility() == View.VISIBLE);
        // A known user shows the password field, but tapping login with it empty is stopped before
        // any request, so no token is stored.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(login.getString(R.string.error_please_enter_your_password), error(login, R.id.tilPassword).toString());
        assertNull(SharedPrefsHandler.getTokenData());
    }

    @Test
    public void forgotPasswordOpensItsScreenAndPrivacyPolicyOpensTheBrowser() {
        LoginActivity login = openLogin();

        login.findViewById(R.id.btnForgotPassword).performClick();
        // Forgot password opens its own screen.
        follow(login, ForgotPassword.class);

        login.findViewById(R.id.txtPrivacyPolicy).performClick();
        // Privacy policy does not open a screen of the app; it hands an ACTION_VIEW intent with
        // the policy address to the browser.
        Intent view = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://app-vendor.example/#/privacy-policy", view.getDataString());
    }

    @Test
    public void chosenLanguageIsStoredAndTheLoginScreenComesBackInIt() {
        LoginActivity login = openLogin();

        login.findViewById(R.id.btnChangeLanguage).performClick();
        // Item 1 is the second entry in the language list, which the next assertions show to be
        // Arabic.
        pickItem(1);
        // The change finishes the current login screen and starts a fresh one, so the new language
        // applies.
        LoginActivity arabic = follow(login, LoginActivity.class);

        assertEquals("ar", SharedPrefsHandler.getAppLanguage());
        assertTrue(login.isFinishing());
        // The check button's label on the new screen is in Arabic.
        assertEquals("التالي", ((TextView) arabic.findViewById(R.id.btnCheckUserType)).getText().toString());
    }
}
