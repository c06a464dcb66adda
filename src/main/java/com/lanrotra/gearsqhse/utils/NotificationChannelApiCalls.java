/*
 * Thin static wrappers that build a notification channel, fetch a system service from the splash
 * screen by class, and provide an empty no-op method.
 */
package com.lanrotra.gearsqhse.utils;

import android.app.NotificationChannel;

import com.lanrotra.gearsqhse.splashscreen.SplashScreen;

public final class NotificationChannelApiCalls {
    /**
     * NotificationChannel exists only from API 26, so callers must make sure they run on that
     * level or later.
     */
    public static NotificationChannel newNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static Object getSystemService(SplashScreen splashScreen, Class serviceClass) {
        return splashScreen.getSystemService(serviceClass);
    }

    public static void doNothing() {
    }
}
