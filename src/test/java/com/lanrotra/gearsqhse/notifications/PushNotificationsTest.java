/*
 * Robolectric tests for push handling. receive packs title, body and a JSON payload into a data
 * RemoteMessage, hands it to MyFirebaseMessagingService, and reads the newest notification from
 * the shadow NotificationManager. tap returns the last intent stored in the notification's
 * PendingIntent, which the tests follow through the splash screen and home. homeIntent builds
 * home's launch intent directly, so home's routing by payload type and documentSystemID can be
 * checked without a notification. One test checks that a new device token is stored at the backend
 * with the user's name.
 */
package com.lanrotra.gearsqhse.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.AppTestBase;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.approvals.journey_plan.JourneyPlanApprovalsActivity;
import com.lanrotra.gearsqhse.approvals.non_conformance.NonConformanceApprovalActivity;
import com.lanrotra.gearsqhse.approvals.permit_to_work.PermitToWorkApprovalsActivity;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.reports.action_items.ViewActionItem;
import com.lanrotra.gearsqhse.services.MyFirebaseMessagingService;
import com.lanrotra.gearsqhse.splashscreen.SplashScreen;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Push messages: the notification, where tapping it leads, and the device token sent to the backend. */
public class PushNotificationsTest extends AppTestBase {

    /** Hands the message to the app's messaging service as Firebase does and returns the notification it shows. */
    private static Notification receive(String title, String body, String payload) {
        // POST_NOTIFICATIONS is granted first, so the service is allowed to post on platforms that
        // require that permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Title, body and payload travel only as data entries.
        RemoteMessage message = new RemoteMessage.Builder("gears-qhse@fcm.googleapis.com")
                .addData("title", title).addData("body", body).addData("payload", payload).build();
        // buildService creates the service, and onMessageReceived is called directly on the test
        // thread.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // The newest notification is the last in the list; if nothing was posted, the call throws
        // and the test fails.
        return shown.get(shown.size() - 1);
    }

    /** Taps the notification: the screen its intent opens (the last of its task stack). */
    private static Intent tap(Notification notification) {
        // A PendingIntent built from a task stack keeps several saved intents, while one built
        // from a single intent keeps only that one. In both cases the last intent is the screen
        // the user lands on.
        List<Intent> stack = shadowOf(notification.contentIntent).getSavedIntents() == null
                ? List.of(shadowOf(notification.contentIntent).getSavedIntent())
                : List.of(shadowOf(notification.contentIntent).getSavedIntents());
        return stack.get(stack.size() - 1);
    }

    /**
     * Finds the seeded action item by title, so tests do not depend on its generated id. It throws
     * AssertionError when no title matches.
     */
    private int actionIdTitled(String title) {
        for (JsonObject a : backend.store().rows("actionItems"))
            if (title.equals(a.get("actionTitle").getAsString()))
                return a.get("actionID").getAsInt();
        throw new AssertionError("no action " + title);
    }

    @Test
    public void actionItemNotificationIsShownAndOpensTheActionItemThroughTheSplashScreen() {
        logIn("alk.user", "Alk@123");
        int actionId = actionIdTitled("Clean up pump 3 area");

        // A type 1 payload names an action item through masterID and its company through
        // companySystemID.
        Notification notification = receive("New <b>action item</b>", "Clean up pump 3 area",
                "{\"type\":1,\"masterID\":" + actionId + ",\"companySystemID\":3}");
        // The app renders title and body from HTML behind a left-to-right mark.
        assertEquals("\u200eNew action item", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("\u200eClean up pump 3 area", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Intent opened = tap(notification);
        // The tap opens the splash screen. That passes on to home, which opens the action item
        // with the payload's id and company 3.
        assertEquals(SplashScreen.class.getName(), opened.getComponent().getClassName());
        SplashScreen splash = launch(SplashScreen.class, opened).get();
        HomeActivity home = follow(splash, HomeActivity.class);
        ViewActionItem action = follow(home, ViewActionItem.class);
        assertEquals(actionId, action.getIntent().getIntExtra("actionID", -1));
        assertEquals(3, action.getIntent().getIntExtra("companySystemID", -1));
    }

    @Test
    public void tappingAnEarlierNotificationOpensItsOwnScreenNotTheNewestOnes() {
        logIn("alk.user", "Alk@123");
        int actionId = actionIdTitled("Clean up pump 3 area");

        Notification first = receive("New action item", "Clean up pump 3 area",
                "{\"type\":1,\"masterID\":" + actionId + ",\"companySystemID\":3}");
        // The sleep advances the clock, so the second message arrives later. Tapping the first
        // notification must still lead to its own action item, not to the newer approval.
        SystemClock.sleep(5); // a later message
        receive("Approval waiting", "A permit to work waits for you",
                "{\"type\":3,\"masterID\":42,\"documentSystemID\":14}");

        SplashScreen splash = launch(SplashScreen.class, tap(first)).get();
        HomeActivity home = follow(splash, HomeActivity.class);
        ViewActionItem action = follow(home, ViewActionItem.class);
        assertEquals(actionId, action.getIntent().getIntExtra("actionID", -1));
    }

    @Test
    public void approvalNotificationOpensTheApprovalsListOfItsDocumentType() {
        logIn("alk.user", "Alk@123");
        // For type 3 payloads, documentSystemID selects the approvals list: 11, 14 and 16 each
        // open a different list activity.
        assertOpens(11, NonConformanceApprovalActivity.class);
        assertOpens(14, PermitToWorkApprovalsActivity.class);
        assertOpens(16, JourneyPlanApprovalsActivity.class);

        // Other notification types leave the user on the home screen.
        HomeActivity home = launch(HomeActivity.class, homeIntent("{\"type\":0,\"masterID\":5}")).get();
        // A type 0 payload starts nothing, so the user stays on home.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void changingTheLanguageAfterwardsDoesNotOpenTheNotifiedScreenAgain() {
        logIn("alk.user", "Alk@123");
        HomeActivity home = launch(HomeActivity.class, homeIntent("{\"type\":3,\"masterID\":42,\"documentSystemID\":14}")).get();
        assertEquals(PermitToWorkApprovalsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Changing the language restarts home. The new instance must not replay the notification
        // routing, so it starts no activity.
        shadowOf(home).clickMenuItem(R.id.action_change_language);
        clickDialogItem(1);
        HomeActivity again = follow(home, HomeActivity.class);
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    private void assertOpens(int documentSystemID, Class<?> list) {
        HomeActivity home = launch(HomeActivity.class,
                homeIntent("{\"type\":3,\"masterID\":42,\"documentSystemID\":" + documentSystemID + "}")).get();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(list.getName(), next.getComponent().getClassName());
        // The payload's masterID reaches the approvals list under the extra key "masterId", with
        // that spelling.
        assertEquals(42, next.getIntExtra("masterId", -1));
    }

    /** HomeActivity as the splash screen starts it for a tapped notification. */
    private static Intent homeIntent(String payload) {
        Bundle data = new Bundle();
        data.putString("payload", payload);
        // The payload string is nested in a Bundle stored under "notificationData".
        return new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("notificationData", data);
    }

    @Test
    public void refreshedDeviceTokenIsSentToTheBackend() {
        logIn("alk.user", "Alk@123");

        // With a user logged in, onNewToken stores the token together with the username and the
        // device type "android".
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("device-token-1");

        JsonObject stored = backend.store().rows("fcmTokens").stream()
                .filter(t -> "device-token-1".equals(t.get("tokenkey").getAsString())).findFirst().get();
        assertEquals("alk.user", stored.get("username").getAsString());
        assertEquals("android", stored.get("deviceType").getAsString());
    }
}
