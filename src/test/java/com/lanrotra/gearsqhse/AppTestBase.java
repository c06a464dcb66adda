package com.lanrotra.gearsqhse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.login.LoginActivity;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.splashscreen.SplashScreen;
import com.squareup.picasso.PicassoProvider;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStandIn;

/**
 * Starts the backend stand-in on a free loopback port for each test and points the app at it the
 * way a user does, through the on-premise setting. Helpers follow the app from screen to screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static {
        // Retrofit and OkHttp pick their Android platform from this property, as on a device, so
        // that Retrofit callbacks arrive on the main looper.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected BackendStandIn backend;

    @Before
    public void startBackend() {
        backend = BackendStandIn.start(0);
        // Android starts the providers that the manifest declares; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.lanrotra.gearsqhse.com.squareup.picasso");
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.lanrotra.gearsqhse.firebaseinitprovider");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Stores the on-premise address as the login screen does. */
    protected void useBackend() {
        SharedPrefsHandler.setIsOnPremise(true);
        SharedPrefsHandler.setOnPremiseUrl(backend.baseUrl());
    }

    /** Types a user name with the on-premise switch on and the stand-in's address, then checks the user type. */
    protected void enterUserOnPremise(LoginActivity login, String user) {
        ((CompoundButton) login.findViewById(R.id.swOnPremise)).setChecked(true);
        setText(login, R.id.tietOnPremiseURL, backend.baseUrl());
        setText(login, R.id.tietUsername, user);
        login.findViewById(R.id.btnCheckUserType).performClick();
    }

    /** Logs in through the login screen, from the app's start, and returns the home screen. */
    protected HomeActivity logIn(String user, String password) {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        LoginActivity login = follow(splash, LoginActivity.class);
        enterUserOnPremise(login, user);
        View passwordField = login.findViewById(R.id.tilPassword);
        await(() -> passwordField.getVisibility() == View.VISIBLE);
        setText(login, R.id.tietPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        return follow(login, HomeActivity.class);
    }

    protected static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Runs main-looper tasks (Retrofit callbacks among them) until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("condition not met in time");
    }

    /** Waits for {@code from} to start an activity, checks which one, and starts it. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }
}
