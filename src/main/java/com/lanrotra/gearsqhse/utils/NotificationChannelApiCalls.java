package com.lanrotra.gearsqhse.utils;

import android.app.NotificationChannel;

import com.lanrotra.gearsqhse.splashscreen.SplashScreen;

/**
 * Static wrappers that create a NotificationChannel and fetch a system service by class from a
 * SplashScreen.
 */
public final class NotificationChannelApiCalls {
    public static /* synthetic */ NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static /* synthetic */ Object m(SplashScreen splashScreen, Class cls) {
        return splashScreen.getSystemService(cls);
    }

    public static /* synthetic */ void m() {
    }
}
