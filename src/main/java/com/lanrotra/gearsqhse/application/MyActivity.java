/*
 * Base activity that applies the saved app language, acts as the application-wide internet
 * listener, and blocks use while a VPN is connected. The VPN dialog built in onCreate is shown or
 * hidden on each resume and dismissed on pause and destroy. Losing internet adds an offline-mode
 * prompt for a signed-in user, at most once.
 */
package com.lanrotra.gearsqhse.application;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.commons.OfflineModePromptFragmentDialog;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;

import java.util.Locale;

public class MyActivity
        extends AppCompatActivity
        implements InternetConnectionListener
{
  /**
   * Tag for adding the offline prompt and for detecting one already attached.
   */
  public static final String TAG_OFFLINE_MODE_PROMPT = "offlineModePrompt";
  private MaterialDialog mdVPNDetectDialog;
  
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    MyApplication.setInternetConnectionListener(this);
    Locale locale = new Locale(SharedPrefsHandler.getAppLanguage());
    Locale.setDefault(locale);
    Configuration configuration = new Configuration();
    configuration.locale = locale;
    getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    // Blocking dialog shown while a VPN is active: either quit the app or open the VPN settings
    mdVPNDetectDialog = new MaterialDialog.Builder(this).title(com.lanrotra.gearsqhse.R.string.label_vpn_detected).content(com.lanrotra.gearsqhse.R.string.message_vpn_connected).positiveText(com.lanrotra.gearsqhse.R.string.button_okay).onPositive((dialog, action) -> finishAffinity()).negativeText(com.lanrotra.gearsqhse.R.string.button_settings).onNegative((dialog, action) -> {
      Intent intent = new Intent("android.net.vpn.SETTINGS");
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    }).cancelable(false).canceledOnTouchOutside(false).build();
  }
  
  public void onInternetUnavailable()
  {
    // Requires stored token and user info, a live activity, and no prompt under this tag yet, so
    // repeated calls add one dialog.
    if ((SharedPrefsHandler.getTokenData() != null) && (SharedPrefsHandler.getUserInfo() != null) && (!isFinishing()) && (getSupportFragmentManager().findFragmentByTag(TAG_OFFLINE_MODE_PROMPT) == null))
    {
      OfflineModePromptFragmentDialog dialog = new OfflineModePromptFragmentDialog();
      // Allowing state loss avoids the exception a plain commit throws after state is saved; the
      // prompt may then be lost.
      getSupportFragmentManager().beginTransaction().add(dialog, TAG_OFFLINE_MODE_PROMPT).commitAllowingStateLoss();
    }
  }
  
  protected void onResume()
  {
    if (MyCommonUtils.isVPNConnected(this)) {
      mdVPNDetectDialog.show();
    } else if (mdVPNDetectDialog.isShowing()) {
      mdVPNDetectDialog.dismiss();
    }
    super.onResume();
    // Reclaims the shared static listener, which each activity overwrites, so the resumed one is
    // notified.
    MyApplication.setInternetConnectionListener(this);
  }
  
  protected void onPause()
  {
    if (mdVPNDetectDialog.isShowing()) {
      mdVPNDetectDialog.dismiss();
    }
    super.onPause();
  }
  
  protected void onDestroy()
  {
    if (mdVPNDetectDialog.isShowing()) {
      mdVPNDetectDialog.dismiss();
    }
    super.onDestroy();
  }
}
