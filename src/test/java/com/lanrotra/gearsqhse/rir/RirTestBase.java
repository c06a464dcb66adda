package com.lanrotra.gearsqhse.rir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImage;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.AppTestBase;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home.menu.ExpandableMenuAdapter;
import com.lanrotra.gearsqhse.home.menu.MenuFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_corrective_action.AddCorrectiveActionDialogFragment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Navigation, picker, dialog and attachment helpers shared by the RIR / RILR tests. */
@Config(shadows = AsyncFilter.class)
abstract class RirTestBase extends AppTestBase {

    /** The intent of the last followForResult, to hand a result back to its caller. */
    Intent lastStarted;

    @Before
    public void deviceState() {
        // The user has granted camera and storage access, and the file picker's provider is there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildContentProvider(FileProvider.class).create(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider("com.lanrotra.gearsqhse.provider", PackageManager.GET_META_DATA));
    }

    // ---- menu

    private static ExpandableListView menuList(HomeActivity home) {
        return fragment(home, MenuFragment.class).requireView().findViewById(R.id.elvMenu);
    }

    /** The ids of the side-menu entries, in their order. */
    static List<Integer> menuIds(HomeActivity home) {
        ExpandableMenuAdapter adapter = (ExpandableMenuAdapter) menuList(home).getExpandableListAdapter();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++)
            ids.add(adapter.getGroup(i).getId());
        return ids;
    }

    /** Taps a menu entry without children, as a user does. */
    static void tapMenu(HomeActivity home, int groupId) {
        ExpandableListView elv = menuList(home);
        int g = menuIds(home).indexOf(groupId);
        if (g < 0)
            fail("no menu entry " + groupId + " in " + menuIds(home));
        elv.performItemClick(null, elv.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g)), g);
    }

    // ---- activities and fragments

    /** Like follow, but for a screen started for a result: keeps its intent for {@link #returnResult}. */
    <T extends Activity> T followForResult(Activity from, Class<T> expected) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        lastStarted = next[0].intent;
        assertEquals(expected.getName(), lastStarted.getComponent().getClassName());
        return Robolectric.buildActivity(expected, lastStarted).setup().get();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    void returnResult(Activity caller, Activity finished) {
        assertEquals(Activity.RESULT_OK, shadowOf(finished).getResultCode());
        shadowOf(caller).receiveResult(lastStarted, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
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

    /** Waits until a fragment of this type is shown and its view exists. */
    static <T extends Fragment> T awaitFragment(FragmentActivity activity, Class<T> type) {
        await(() -> {
            T f = find(activity.getSupportFragmentManager(), type);
            return f != null && f.getView() != null;
        });
        return fragment(activity, type);
    }

    // ---- lists and pickers

    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /** The row view at an adapter position (after layout). */
    static View row(RecyclerView rv, int position) {
        laidOut(rv);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        return h.itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString().replace("\u200e", "").replace("\u200f", "");
    }

    /** Picks the first drop-down entry whose text contains {@code part}, as a tap on it does. */
    static void pick(AutoCompleteTextView actv, String part) {
        await(() -> actv.getAdapter() != null && position(actv.getAdapter(), part) >= 0);
        int p = position(actv.getAdapter(), part);
        actv.setText(actv.getAdapter().getItem(p).toString(), false);
        AdapterView.OnItemClickListener l = actv.getOnItemClickListener();
        if (l != null)
            l.onItemClick(null, null, p, p);
    }

    private static int position(ListAdapter adapter, String part) {
        for (int i = 0; i < adapter.getCount(); i++)
            if (String.valueOf(adapter.getItem(i)).contains(part))
                return i;
        return -1;
    }

    /** Types into an employee type-ahead and picks the employee whose entry contains {@code part}. */
    static void pickEmployee(AutoCompleteTextView actv, String search, String part) {
        actv.setText(search);
        pick(actv, part);
    }

    // ---- dialogs

    static MaterialDialog latestMaterialDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return (MaterialDialog) d;
    }

    static void clickDialogButton(DialogAction action) {
        latestMaterialDialog().getActionButton(action).performClick();
    }

    /** Taps the item at this position of the latest list dialog. */
    static void clickDialogItem(int position) {
        row(latestMaterialDialog().getRecyclerView(), position).performClick();
    }

    // ---- form parts

    /** Fills the corrective action sheet and adds the action. */
    static void fillCorrectiveAction(FragmentActivity activity, String personSearch, String person, String title) {
        AddCorrectiveActionDialogFragment ca = awaitFragment(activity, AddCorrectiveActionDialogFragment.class);
        View v = ca.requireView();
        await(() -> v.findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);
        pickEmployee(v.findViewById(R.id.actvPersonResponsible), personSearch, person);
        ((TextView) v.findViewById(R.id.tietActionTitle)).setText(title);
        ((TextView) v.findViewById(R.id.tietActionRequired)).setText(title + " in full.");
        pick(v.findViewById(R.id.actvPriority), "High");
        v.findViewById(R.id.btnAdd).performClick();
        await(() -> find(activity.getSupportFragmentManager(), AddCorrectiveActionDialogFragment.class) == null);
    }

    /** Attaches a document through the attachment button of this screen part, as picked in the file chooser. */
    void attachDocument(Activity host, View attachButton, String name, String content) throws IOException {
        attachButton.performClick();
        clickDialogItem(1);
        ShadowActivity.IntentForResult chooser = awaitStartedForResult(host);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        Uri uri = FileProvider.getUriForFile(host, "com.lanrotra.gearsqhse.provider", f);
        shadowOf(host).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Attaches a photo through the attachment button, as taken and cropped in the cropper. */
    void attachPhoto(Activity host, View attachButton, String name) throws IOException {
        attachButton.performClick();
        clickDialogItem(0);
        ShadowActivity.IntentForResult cropper = awaitStartedForResult(host);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        CropImage.ActivityResult result = new CropImage.ActivityResult(Uri.fromFile(f), Uri.fromFile(f), null, new float[0], new Rect(), 0, new Rect(), 1);
        shadowOf(host).receiveResult(cropper.intent, Activity.RESULT_OK,
                new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
    }

    private static ShadowActivity.IntentForResult awaitStartedForResult(Activity host) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        await(() -> (next[0] = shadowOf(host).getNextStartedActivityForResult()) != null);
        return next[0];
    }

    // ---- stand-in data

    List<JsonObject> rows(String table, String key, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : backend.store().rows(table))
            if (r.has(key) && !r.get(key).isJsonNull() && r.get(key).getAsInt() == value)
                out.add(r);
        return out;
    }

    JsonObject lastReport() {
        List<JsonObject> all = backend.store().rows("reports");
        return all.get(all.size() - 1);
    }
}
