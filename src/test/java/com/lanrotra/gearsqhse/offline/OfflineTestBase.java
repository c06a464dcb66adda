package com.lanrotra.gearsqhse.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.AppTestBase;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.OfflineModePromptFragmentDialog;
import com.lanrotra.gearsqhse.home.menu.ExpandableMenuAdapter;
import com.lanrotra.gearsqhse.services.OfflineFormDataUpdaterService;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Helpers shared by the offline-mode tests: connectivity, the form-data service, menus and lists. */
public abstract class OfflineTestBase extends AppTestBase {

    /** Sets the device's connectivity as Android reports it: an active Wi-Fi network, or none at all. */
    protected static void setNetwork(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Runs the form-data service that the app has just started, as Android would, until it has stored its data. */
    protected static void runStartedOfflineFormDataService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent service;
        do {
            service = shadowOf(app).getNextStartedService();
            assertNotNull("the offline form data service was not started", service);
        } while (!OfflineFormDataUpdaterService.class.getName().equals(service.getComponent().getClassName()));
        Robolectric.buildService(OfflineFormDataUpdaterService.class, service).create().startCommand(0, 1);
        await(() -> SharedPrefsHandler.getOfflineFormData() != null);
    }

    /** Logs in and lets the offline form data arrive, as after a normal sign-in. */
    protected <T extends Activity> T logInWithOfflineData(String user, String password) {
        @SuppressWarnings("unchecked")
        T home = (T) logIn(user, password);
        runStartedOfflineFormDataService();
        return home;
    }

    /** The titles of the menu entries shown in the activity's expandable menu. */
    protected static List<String> menuTitles(Activity activity) {
        ExpandableMenuAdapter adapter = menuAdapter(activity);
        List<String> titles = new ArrayList<>();
        for (int g = 0; g < adapter.getGroupCount(); g++)
            titles.add(adapter.getGroup(g).getName());
        return titles;
    }

    /** Taps a menu entry by its title. */
    protected static void clickMenu(Activity activity, String title) {
        ExpandableListView list = activity.findViewById(R.id.elvMenu);
        ExpandableMenuAdapter adapter = menuAdapter(activity);
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            if (title.equals(adapter.getGroup(g).getName())) {
                int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g));
                list.performItemClick(null, flat, adapter.getGroupId(g));
                return;
            }
        }
        fail("no menu entry " + title + " in " + menuTitles(activity));
    }

    private static ExpandableMenuAdapter menuAdapter(Activity activity) {
        ExpandableListView list = activity.findViewById(R.id.elvMenu);
        return (ExpandableMenuAdapter) list.getExpandableListAdapter();
    }

    /** Waits for the offline-mode prompt on the activity and returns it. */
    protected static OfflineModePromptFragmentDialog awaitOfflinePrompt(FragmentActivity activity) {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("offlineModePrompt") != null
                && activity.getSupportFragmentManager().findFragmentByTag("offlineModePrompt").getView() != null);
        return (OfflineModePromptFragmentDialog) activity.getSupportFragmentManager().findFragmentByTag("offlineModePrompt");
    }

    /** Lays the list out and returns the item view at the position. */
    protected static View listItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no list item at " + position, holder);
        return holder.itemView;
    }

    protected static void assertStarted(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }
}
