/*
 * Application entry point that sets up shared static access to itself and its context, preference
 * storage, time-zone data, the saved app language, and Sentry error reporting. Activities store
 * themselves as the single internet listener through the static setter; the last one set is what
 * the getter returns.
 */
package com.lanrotra.gearsqhse.application;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.sharedprefs.Prefs;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.jakewharton.threetenabp.AndroidThreeTen;

import io.sentry.android.core.SentryAndroid;
import io.sentry.android.fragment.FragmentLifecycleIntegration;

import java.util.Locale;

public class MyApplication
        extends Application
{
  public static String TAG = "QHSE";
  /**
   * Set in onCreate; null before the application is created.
   */
  public static MyApplication INSTANCE;
  public static Context context;
  public static InternetConnectionListener internetConnectionListener;
  
  public static MyApplication get()
  {
    return INSTANCE;
  }
  
  public static Context getContext()
  {
    return context;
  }
  
  public static void setInternetConnectionListener(InternetConnectionListener listener)
  {
    internetConnectionListener = listener;
  }
  
  public void onCreate()
  {
    super.onCreate();
    INSTANCE = this;
    context = getApplicationContext();
    // Private preferences named after the package, configured before the language is read below.
    new Prefs.Builder()
            .setContext(this)
            .setMode(Context.MODE_PRIVATE)
            .setPrefsName(getPackageName())
            .setUseDefaultSharedPreference(true)
            .build();
    AndroidThreeTen.init(this);
    Locale locale = new Locale(SharedPrefsHandler.getAppLanguage());
    Locale.setDefault(locale);
    Configuration configuration = new Configuration();
    configuration.locale = locale;
    getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    SentryAndroid.init(this, options -> {
      options.setDsn(SentryUtils.getSentryDsnForBuildType(this));
      options.addIntegration(new FragmentLifecycleIntegration(this, true, true));
      // The environment label is fixed, while the DSN comes from SentryUtils for this context.
      options.setEnvironment("release");
      options.setTag("baseUrl", ServiceGenerator.getBaseUrl());
      // A rate of 1.0 samples every transaction.
      options.setTracesSampleRate(1.0);
      // Drop events while error reporting is disabled
      options.setBeforeSend((event, hint) -> {
        // Checked per event, so toggling reporting takes effect without re-initialising Sentry.
        if (SentryUtils.isSentryEnabled()) {
          return event;
        }
        return null;
      });
    });
  }
  
  public static InternetConnectionListener getInternetConnectionListener()
  {
    return internetConnectionListener;
  }
}
