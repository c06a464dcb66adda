/*
 * Runs the app's start and login against the test backend that AppTestBase starts. A splash with
 * no session hands over to login. An on-premise password login reaches home and stores both the
 * address and a token, while a rejected password stores no token.
 */
package com.lanrotra.gearsqhse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.login.LoginActivity;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.splashscreen.SplashScreen;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartAndLoginTest extends AppTestBase {

    @Test
    public void startWithoutSessionOpensLogin() {
        SplashScreen splash = launch(SplashScreen.class).get();
        // follow() waits for the splash to start an activity and asserts it is LoginActivity; that
        // assertion is the whole check.
        follow(splash, LoginActivity.class);
    }

    @Test
    public void passwordLoginOnPremiseReachesHomeWithThreeTabs() {
        HomeActivity home = logIn("alk.user", "Alk@123");

        assertEquals(backend.baseUrl(), SharedPrefsHandler.getOnPremiseUrl());
        assertNotNull(SharedPrefsHandler.getTokenData());
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStoresNoSession() {
        LoginActivity login = launch(LoginActivity.class).get();
        enterUserOnPremise(login, "alk.user");
        // The password field shows only after the user-type check has been answered, so typing
        // must wait for it.
        await(() -> login.findViewById(R.id.tilPassword).getVisibility() == View.VISIBLE);

        setText(login, R.id.tietPassword, "wrong");
        login.findViewById(R.id.btnLogin).performClick();

        // The toast appears only after the rejection reply is handled on the main looper, so the
        // test waits for it before comparing the text.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The user credentials were incorrect.", ShadowToast.getTextOfLatestToast());
        assertNull(SharedPrefsHandler.getTokenData());
    }

}
