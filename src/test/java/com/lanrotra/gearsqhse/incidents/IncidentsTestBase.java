package com.lanrotra.gearsqhse.incidents;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.AppTestBase;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.offline.OfflineReportsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Helpers shared by the accident, incident notification and inspection tests. */
abstract class IncidentsTestBase extends AppTestBase {

    /** Starts a screen from {@code from} as a menu handler does, and returns its controller. */
    protected <T extends Activity> ActivityController<T> start(Activity from, Intent intent, Class<T> expected) {
        from.startActivity(intent);
        return followController(from, expected);
    }

    /** Logs in to Al Maha and opens a report type's offline drafts, as the offline menu opens them (MenuOfflineFragment.offlineReports). */
    protected ActivityController<OfflineReportsActivity> openOfflineDrafts(int documentSystemId, String documentName) {
        HomeActivity home = logIn("almaha.user", "Almaha@123");
        runStartedOfflineFormDataService();
        Intent intent = new Intent(home, OfflineReportsActivity.class);
        intent.putExtra("documentSystemId", documentSystemId);
        intent.putExtra("documentName", documentName);
        return start(home, intent, OfflineReportsActivity.class);
    }

    /** Waits until a create screen closes after saving; on failure names the last toast. */
    protected static void awaitClosed(Activity activity) {
        awaitSaved(activity::isFinishing);
    }

    /** Waits for what a save leads to; on failure names the last toast (the app's error message). */
    protected static void awaitSaved(BooleanSupplier condition) {
        try {
            await(condition);
        } catch (AssertionError e) {
            throw new AssertionError("not saved; last toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** Waits until the view (e.g. of a form fragment attached after a fetch) exists, and returns it. */
    protected static <V extends View> V awaitView(Activity activity, int id) {
        await(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    /** The error shown on the field's TextInputLayout, or null. */
    protected static String errorOf(View field) {
        TextInputLayout til = (TextInputLayout) field.getParent().getParent();
        return til.getError() == null || !til.isErrorEnabled() ? null : til.getError().toString();
    }

    /** Every text shown under {@code root}. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView)
            out.add(plain(((TextView) root).getText().toString()));
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++)
                out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }

    /** The stored report whose title (description2) is {@code title}. */
    protected JsonObject storedReport(String title) {
        for (JsonObject r : backend.store().rows("reports"))
            if (r.has("description2") && title.equals(r.get("description2").getAsString()))
                return r;
        throw new AssertionError("no stored report '" + title + "'");
    }

    /** Shows page {@code index} of the screen's view pager and returns its fragment's view. */
    protected static View page(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        assertNotNull("page " + index + " has no view", f.getView());
        return f.getView();
    }
}
