package com.lanrotra.gearsqhse.account;

import android.app.Application;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.AppTestBase;

import java.io.File;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers shared by the account tests: the device's push token and the dialogs on screen. */
public abstract class AccountTestBase extends AppTestBase {

    protected static final String PUSH_TOKEN = "device-push-token";

    /**
     * A phone with Google Play services already holds a push token, which FirebaseMessaging hands
     * out from its store; this puts it where that store keeps it (no push service is reached here).
     */
    @Before
    public void devicePushToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new File(ContextCompat.getNoBackupFilesDir(app), "com.google.android.gms.appid-no-backup").createNewFile();
        String appVersion = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        String token = new JSONObject().put("token", PUSH_TOKEN).put("appVersion", appVersion)
                .put("timestamp", System.currentTimeMillis()).toString();
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit()
                .putString("|T|" + app.getString(com.lanrotra.gearsqhse.R.string.gcm_defaultSenderId) + "|*", token)
                .commit();
    }

    /** The message or choice dialog on screen (not a "please wait" one). */
    protected static MaterialDialog latestDialog() {
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && !((MaterialDialog) ShadowDialog.getLatestDialog()).isIndeterminateProgress());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks an entry of the list dialog on screen, as a tap on it does. */
    protected static void pickItem(int position) {
        row(latestDialog().getRecyclerView(), position).performClick();
    }

    protected static void confirm() {
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
    }
}
