package com.lanrotra.gearsqhse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImage;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home.menu.ExpandableMenuAdapter;
import com.lanrotra.gearsqhse.home.menu.MenuFragment;
import com.lanrotra.gearsqhse.login.LoginActivity;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.services.OfflineFormDataUpdaterService;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.splashscreen.SplashScreen;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStandIn;

/**
 * Starts the backend stand-in on a free loopback port for each test and points the app at it the
 * way a user does, through the on-premise setting. Helpers follow the app from screen to screen
 * and read or tap what a screen shows, as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static {
        // Retrofit and OkHttp pick their Android platform from this property, as on a device, so
        // that Retrofit callbacks arrive on the main looper.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private static final String LEFT_TO_RIGHT_MARK = "\u200e";
    private static final String RIGHT_TO_LEFT_MARK = "\u200f";

    protected BackendStandIn backend;

    /** The stand-in of the running test, for the static helpers that start screens. */
    private static BackendStandIn standIn;

    /** The dispatcher of the app's HTTP client (ServiceGenerator's clients share it). */
    private static Dispatcher network;

    /** The intent of the last followForResult, to hand a result back to its caller. */
    protected Intent lastStarted;

    @Before
    public void startBackend() {
        backend = BackendStandIn.start(0);
        standIn = backend;
        network = ((OkHttpClient) ServiceGenerator.retrofit().callFactory()).dispatcher();
        // Android starts the providers that the manifest declares; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.lanrotra.gearsqhse.com.squareup.picasso");
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.lanrotra.gearsqhse.firebaseinitprovider");
    }

    /**
     * Lets the requests still under way (lists refreshing after the last step, for one) finish and
     * their answers be handled before the stand-in stops, so that no late answer reaches the next test.
     */
    @After
    public void stopBackend() {
        awaitAnswers();
        backend.stop();
    }

    /** Stores the on-premise address as the login screen does. */
    protected void useBackend() {
        SharedPrefsHandler.setIsOnPremise(true);
        SharedPrefsHandler.setOnPremiseUrl(backend.baseUrl());
    }

    /** Types a user name with the on-premise switch on and the stand-in's address, then checks the user type. */
    protected void enterUserOnPremise(LoginActivity login, String user) {
        ((CompoundButton) login.findViewById(R.id.swOnPremise)).setChecked(true);
        setText(login, R.id.tietOnPremiseURL, backend.baseUrl());
        setText(login, R.id.tietUsername, user);
        login.findViewById(R.id.btnCheckUserType).performClick();
    }

    /** Logs in through the login screen, from the app's start, and returns the home screen. */
    protected HomeActivity logIn(String user, String password) {
        return logInScreen(user, password).get();
    }

    /** Logs in as logIn() does, but hands back the home screen's controller, so that the test can leave it. */
    protected ActivityController<HomeActivity> logInScreen(String user, String password) {
        LoginActivity login = follow(launch(SplashScreen.class).get(), LoginActivity.class);
        enterUserOnPremise(login, user);
        View passwordField = login.findViewById(R.id.tilPassword);
        await(() -> passwordField.getVisibility() == View.VISIBLE);
        setText(login, R.id.tietPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        return followController(login, HomeActivity.class);
    }

    protected static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Runs main-looper tasks (Retrofit callbacks among them) until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("condition not met in time");
    }

    // ---- starting screens

    protected static <T extends Activity> ActivityController<T> launch(Class<T> type) {
        return launch(type, null);
    }

    /**
     * Starts a screen as Android launches one: onCreate to onResume, then the window shown and its
     * first frame (attach, measure, layout, the toolbar menu), and only then the answers to what
     * the screen asked the network for; returns once they are handled, as a user sees the screen
     * loaded. On a device the launch runs as one main-thread message, and the first traversal
     * holds ordinary messages back, while a server takes far longer to answer. Robolectric's
     * setup() runs the queued tasks inside visible(), before the window's first traversal, so a
     * fast answer of the stand-in on loopback could reach a screen not yet attached or laid out (a ViewPager adds its pages only
     * once laid out; pages filled before are lost): the stand-in holds its answers meanwhile.
     */
    protected static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> controller;
        standIn.holdAnswers();
        try {
            controller = Robolectric.buildActivity(type, intent).setup();
        } finally {
            standIn.releaseAnswers();
        }
        awaitAnswers();
        return controller;
    }

    /** Leaves the screen while the held answers are under way, then lets them arrive and be handled. */
    protected void leave(ActivityController<?> screen) {
        screen.pause().stop().destroy();
        backend.releaseAnswers();
        awaitAnswers();
    }

    /** Puts the screen in the background (its state saved) while the held answers are under way, then lets them arrive. */
    protected void background(ActivityController<?> screen) {
        screen.pause().stop();
        backend.releaseAnswers();
        awaitAnswers();
    }

    /** Attaches a document through the attachment button of this screen part, as picked in the file chooser. */
    protected void attachDocument(Activity host, View attachButton, String name, String content) throws IOException {
        attachButton.performClick();
        clickDialogItem(1);
        ShadowActivity.IntentForResult chooser = nextStartedForResult(host);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        Uri uri = FileProvider.getUriForFile(host, "com.lanrotra.gearsqhse.provider", f);
        shadowOf(host).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Attaches a photo through the attachment button, as taken and cropped in the cropper. */
    protected void attachPhoto(Activity host, View attachButton, String name) throws IOException {
        attachButton.performClick();
        clickDialogItem(0);
        ShadowActivity.IntentForResult cropper = nextStartedForResult(host);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        CropImage.ActivityResult result = new CropImage.ActivityResult(Uri.fromFile(f), Uri.fromFile(f), null, new float[0], new Rect(), 0, new Rect(), 1);
        shadowOf(host).receiveResult(cropper.intent, Activity.RESULT_OK,
                new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
    }

    /** Runs main-looper tasks until no request is under way and every answer has been handled. */
    protected static void awaitAnswers() {
        await(() -> network.runningCallsCount() == 0 && network.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Waits for {@code from} to start an activity, checks which one, and starts it. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return followController(from, expected).get();
    }

    /** Like follow(), but hands back the controller so that the test can pause and resume the screen. */
    protected static <T extends Activity> ActivityController<T> followController(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return launch(expected, next[0]);
    }

    /** Like follow(), for a screen started for a result: keeps its intent for {@link #returnResult}. */
    protected <T extends Activity> T followForResult(Activity from, Class<T> expected) {
        lastStarted = nextStartedForResult(from).intent;
        // the same start is listed among the plain ones too; taken there as well, so that a later
        // follow() sees only later starts
        if (shadowOf(from).peekNextStartedActivity() == lastStarted)
            shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), lastStarted.getComponent().getClassName());
        return launch(expected, lastStarted).get();
    }

    /** Waits for {@code from} to start an activity for a result, and returns that start. */
    protected static ShadowActivity.IntentForResult nextStartedForResult(Activity from) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        return next[0];
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    protected void returnResult(Activity caller, Activity finished) {
        assertEquals(Activity.RESULT_OK, shadowOf(finished).getResultCode());
        shadowOf(caller).receiveResult(lastStarted, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Runs the form-data service that the app has just started, as Android would, until it has stored its data. */
    protected static void runStartedOfflineFormDataService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent service;
        do {
            service = shadowOf(app).getNextStartedService();
            assertNotNull("the offline form data service was not started", service);
        } while (!OfflineFormDataUpdaterService.class.getName().equals(service.getComponent().getClassName()));
        OfflineFormDataUpdaterService running =
                Robolectric.buildService(OfflineFormDataUpdaterService.class, service).create().startCommand(0, 1).get();
        // The service stops itself once its work is done.
        await(() -> shadowOf(running).isStoppedBySelf());
    }

    // ---- fragments

    /** A dialog fragment the given fragment has shown, once it is up. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T childDialog(Fragment host, String tag) {
        await(() -> host.getChildFragmentManager().findFragmentByTag(tag) != null
                && host.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return (T) host.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** The fragment of that class the activity holds (child fragments included). */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T f = find(activity.getSupportFragmentManager(), type);
        assertNotNull("no " + type.getSimpleName(), f);
        return f;
    }

    protected static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f))
                return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null)
                return child;
        }
        return null;
    }

    // ---- the home screen's side menu

    protected static ExpandableListView menuList(HomeActivity home) {
        return fragment(home, MenuFragment.class).requireView().findViewById(R.id.elvMenu);
    }

    /** The ids of the side-menu entries, in their order. */
    protected static List<Integer> menuIds(HomeActivity home) {
        ExpandableMenuAdapter adapter = (ExpandableMenuAdapter) menuList(home).getExpandableListAdapter();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++)
            ids.add(adapter.getGroup(i).getId());
        return ids;
    }

    /** Taps a menu entry without children, as a user does. */
    protected static void tapMenu(HomeActivity home, int id) {
        int group = menuIds(home).indexOf(id);
        if (group < 0)
            fail("no menu entry " + id + " in " + menuIds(home));
        clickGroup(menuList(home), group);
    }

    /** Taps the group at the position in an expandable list. */
    protected static void clickGroup(ExpandableListView list, int group) {
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        list.performItemClick(null, flat, list.getExpandableListAdapter().getGroupId(group));
    }

    // ---- lists

    /** Lays a list out on a tall screen, so that its rows exist. */
    protected static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /** Lays the list out and returns the row view at the adapter position. */
    protected static View row(RecyclerView rv, int position) {
        laidOut(rv);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        return h.itemView;
    }

    // ---- dialogs

    protected static MaterialDialog latestMaterialDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return (MaterialDialog) d;
    }

    protected static void clickDialogButton(DialogAction action) {
        latestMaterialDialog().getActionButton(action).performClick();
    }

    /** Taps the item at this position of the latest list dialog. */
    protected static void clickDialogItem(int position) {
        row(latestMaterialDialog().getRecyclerView(), position).performClick();
    }

    /** Taps {@code item} in the latest list dialog. */
    protected static void chooseInDialog(String item) {
        clickDialogItem(latestMaterialDialog().getItems().indexOf(item));
    }

    // ---- drop-down fields

    /** Picks the drop-down entry at the position as a tap on it does: its text, then the field's item listener. */
    protected static void pick(AutoCompleteTextView field, int position) {
        field.setText(String.valueOf(field.getAdapter().getItem(position)), false);
        if (field.getOnItemClickListener() != null)
            field.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    /** Picks the entry that reads {@code text}, once the field offers it. */
    protected static void pick(AutoCompleteTextView field, String text) {
        pickWhere(field, item -> item.equals(plain(text)));
    }

    /** Picks the first entry (an employee found by a search, for one) that contains {@code part}. */
    protected static void pickContaining(AutoCompleteTextView field, String part) {
        pickWhere(field, item -> item.contains(part));
    }

    private static void pickWhere(AutoCompleteTextView field, Predicate<String> wanted) {
        int[] position = {-1};
        await(() -> {
            for (int i = 0; field.getAdapter() != null && i < field.getAdapter().getCount(); i++)
                if (wanted.test(plain(field.getAdapter().getItem(i))))
                    return (position[0] = i) >= 0;
            return false;
        });
        pick(field, position[0]);
    }

    // ---- texts

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text as the user reads it, without the invisible direction marks of Html-derived labels. */
    protected static String plainText(View root, int id) {
        return plain(text(root, id));
    }

    /** A shown value as the user reads it: labels and entries are often drawn behind a direction mark. */
    protected static String plain(Object shown) {
        return shown == null ? null : String.valueOf(shown).replace(LEFT_TO_RIGHT_MARK, "").replace(RIGHT_TO_LEFT_MARK, "");
    }

    // ---- what the stand-in stored

    /** The stand-in's rows of a table whose {@code key} holds {@code value}. */
    protected List<JsonObject> rows(String table, String key, int value) {
        return rowsOf(backend.store().rows(table), key, value);
    }

    protected static List<JsonObject> rowsOf(List<JsonObject> rows, String key, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows)
            if (r.has(key) && !r.get(key).isJsonNull() && r.get(key).getAsInt() == value)
                out.add(r);
        return out;
    }
}
