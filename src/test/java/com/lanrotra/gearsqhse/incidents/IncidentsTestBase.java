package com.lanrotra.gearsqhse.incidents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.AppTestBase;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.services.OfflineFormDataUpdaterService;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers shared by the accident, incident notification and inspection tests. */
abstract class IncidentsTestBase extends AppTestBase {

    /** Starts a screen from {@code from} as a menu handler does, and returns its controller. */
    protected <T extends Activity> ActivityController<T> start(Activity from, Intent intent, Class<T> expected) {
        from.startActivity(intent);
        return followController(from, expected);
    }

    /**
     * Starts the next screen {@code from} started with its window shown before onResume, so that the
     * toolbar menu (search) exists before the first network answer, as on a device where the menu is
     * built on the first frame and the server answers later. Robolectric would otherwise hand a
     * fast loopback answer to the screen before its menu exists.
     */
    protected static <T extends Activity> ActivityController<T> followMenuFirst(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(expected, next[0]);
        return c.create().start().postCreate(null).visible().resume().postResume();
    }

    /** Like follow(), but keeps the controller so the test can pause and resume the screen. */
    protected static <T extends Activity> ActivityController<T> followController(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).setup();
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

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity finished) {
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Runs the offline form data update the login started, as Android runs the service, and waits for it. */
    protected static void loadOfflineFormData() {
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OfflineFormDataUpdaterService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(OfflineFormDataUpdaterService.class, service).create().startCommand(0, 1);
        await(() -> SharedPrefsHandler.getOfflineFormData() != null);
    }

    /** Picks {@code item} in the MaterialDialog list on screen. */
    protected static void chooseInDialog(String item) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        itemAt(dialog.getRecyclerView(), dialog.getItems().indexOf(item)).performClick();
    }

    /** Lays the list out and returns the item view at {@code position}. */
    protected static View itemAt(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no item at " + position, holder);
        return holder.itemView;
    }

    /** Picks the drop-down item whose text is {@code text}, as a user does. */
    protected static void pick(AutoCompleteTextView actv, String text) {
        ListAdapter adapter = actv.getAdapter();
        assertNotNull("no items in the picker", adapter);
        for (int i = 0; i < adapter.getCount(); i++) {
            String item = String.valueOf(adapter.getItem(i));
            // Html-derived labels start with a left-to-right mark.
            if (item.replace("\u200e", "").equals(text)) {
                actv.setText(item, false);
                if (actv.getOnItemClickListener() != null)
                    actv.getOnItemClickListener().onItemClick(null, actv, i, i);
                return;
            }
        }
        throw new AssertionError("no item '" + text + "' among " + adapter.getCount());
    }

    /** Picks the first drop-down item, as a user does. */
    protected static String pickFirst(AutoCompleteTextView actv) {
        assertNotNull("no items in the picker", actv.getAdapter());
        String text = String.valueOf(actv.getAdapter().getItem(0));
        pick(actv, text);
        return text;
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

    /** The text shown by a view, without the invisible left-to-right marks of Html-derived labels. */
    protected static String text(View root, int id) {
        return plain(((TextView) root.findViewById(id)).getText().toString());
    }

    protected static String plain(String s) {
        return s == null ? null : s.replace("\u200e", "");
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

    /** The stored reports of a document type. */
    protected List<JsonObject> reports(int documentSystemID) {
        List<JsonObject> out = new ArrayList<>();
        backend.store().rows("reports").forEach(r -> {
            if (r.get("documentSystemID").getAsInt() == documentSystemID)
                out.add(r);
        });
        return out;
    }
}
