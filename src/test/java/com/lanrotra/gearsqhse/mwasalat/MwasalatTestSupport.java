package com.lanrotra.gearsqhse.mwasalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.AppTestBase;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home.menu.ExpandableMenuAdapter;
import com.lanrotra.gearsqhse.home.menu.MenuFragment;
import com.lanrotra.gearsqhse.home.profile.ProfileFragment;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Navigation helpers shared by the Mwasalat group tests (menu, company switch, lists, dialogs). */
abstract class MwasalatTestSupport extends AppTestBase {

    static final String USER = "mwasalat.user";
    static final String PASSWORD = "Mwasalat@123";

    /** The started intent of the last followForResult, to hand a result back to its caller. */
    Intent lastStarted;

    /** Logs in as the Mwasalat user and, unless it is already selected, switches to the company. */
    HomeActivity logInWithCompany(int companyId) {
        return switchCompany(logIn(USER, PASSWORD), companyId);
    }

    /** Switches the selected company through the profile tab, unless it is already selected. */
    static HomeActivity switchCompany(HomeActivity home, int companyId) {
        if (SharedPrefsHandler.getUserCompanyId() == companyId)
            return home;
        // Profile tab → switch company → pick the company → confirm, as the user does.
        ProfileFragment profile = fragment(home, ProfileFragment.class);
        List<Integer> ids = new ArrayList<>();
        SharedPrefsHandler.getUserCompanyData().getCompanies().forEach(c -> ids.add(c.getValue()));
        profile.onCompanySelected(ids.indexOf(companyId));
        clickDialogButton(DialogAction.POSITIVE);
        HomeActivity switched = follow(home, HomeActivity.class);
        assertEquals(companyId, (int) SharedPrefsHandler.getUserCompanyId());
        return switched;
    }

    /** The ids of the side-menu entries, in their order. */
    static List<Integer> menuIds(HomeActivity home) {
        ExpandableMenuAdapter adapter = (ExpandableMenuAdapter) menuList(home).getExpandableListAdapter();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++)
            ids.add(adapter.getGroup(i).getId());
        return ids;
    }

    /** Opens the menu tab and taps the entry with this id. */
    static void clickMenu(HomeActivity home, int id) {
        home.<com.google.android.material.navigation.NavigationBarView>findViewById(R.id.navigationView)
                .setSelectedItemId(R.id.navigation_menu);
        ExpandableListView list = menuList(home);
        int position = menuIds(home).indexOf(id);
        if (position < 0)
            fail("no menu entry " + id + " in " + menuIds(home));
        View row = list.getExpandableListAdapter().getGroupView(position, false, null, list);
        list.performItemClick(row, position, id);
    }

    private static ExpandableListView menuList(HomeActivity home) {
        return fragment(home, MenuFragment.class).requireView().findViewById(R.id.elvMenu);
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T f = find(activity.getSupportFragmentManager(), type);
        assertNotNull("no " + type.getSimpleName(), f);
        return f;
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f))
                return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null)
                return child;
        }
        return null;
    }

    /** Lays out a RecyclerView and returns the row at this position. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Waits until the create form is in and its location field filled, and returns that field. */
    static TextView awaitLocation(Activity create) {
        await(() -> create.findViewById(R.id.actvLocation) != null
                && ((TextView) create.findViewById(R.id.actvLocation)).getText().length() > 0);
        return create.findViewById(R.id.actvLocation);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static MaterialDialog latestMaterialDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return (MaterialDialog) d;
    }

    static void clickDialogButton(DialogAction action) {
        latestMaterialDialog().getActionButton(action).performClick();
    }

    /** Taps the item at this position of the latest (list) MaterialDialog. */
    static void clickDialogItem(int position) {
        row(latestMaterialDialog().getRecyclerView(), position).performClick();
    }

    /**
     * Like follow, for screens that fill pager pages from their first answer. On Android the window
     * is attached in the same main-thread step as onResume, so no answer can arrive in between;
     * Robolectric's setup() runs queued tasks between resume() and visible(), so attach it first.
     */
    static <T extends Activity> T followOnScreen(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).create().start().postCreate(null).visible().resume()
                .topActivityResumed(true).get();
    }

    /** Like follow, but started for a result: keeps the intent for {@link #returnResult}. */
    <T extends Activity> T followForResult(Activity from, Class<T> expected) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        lastStarted = next[0].intent;
        assertEquals(expected.getName(), lastStarted.getComponent().getClassName());
        return Robolectric.buildActivity(expected, lastStarted).setup().get();
    }

    /** Hands the finished activity's result back to the activity that started it for a result. */
    void returnResult(Activity caller, Activity finished) {
        assertEquals(Activity.RESULT_OK, shadowOf(finished).getResultCode());
        shadowOf(caller).receiveResult(lastStarted, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The stored reports of a company, newest last. */
    List<JsonObject> reportsOf(int companyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : backend.store().rows("reports"))
            if (r.get("companySystemID").getAsInt() == companyId)
                out.add(r);
        return out;
    }
}
