package com.lanrotra.gearsqhse.journeys;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.AppTestBase;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home.menu.ExpandableMenuAdapter;
import com.lanrotra.gearsqhse.home.menu.MenuFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Menu navigation and list helpers shared by the journey plan and approval tests. */
abstract class JourneysTestBase extends AppTestBase {

    static final String ALK_USER = "alk.user";
    static final String ALK_PASSWORD = "Alk@123";

    private static ExpandableListView menuList(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof MenuFragment)
                return f.requireView().findViewById(R.id.elvMenu);
        throw new AssertionError("no menu fragment");
    }

    /** The menu's group ids, in display order. */
    static List<Integer> menuGroupIds(HomeActivity home) {
        ExpandableMenuAdapter adapter = (ExpandableMenuAdapter) menuList(home).getExpandableListAdapter();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++)
            ids.add(adapter.getGroup(i).getId());
        return ids;
    }

    private static int groupPosition(ExpandableListView elv, int groupId) {
        ExpandableMenuAdapter adapter = (ExpandableMenuAdapter) elv.getExpandableListAdapter();
        for (int i = 0; i < adapter.getGroupCount(); i++)
            if (adapter.getGroup(i).getId() == groupId)
                return i;
        throw new AssertionError("no menu group " + groupId);
    }

    /** Taps a menu entry without children, as a user does. */
    static void tapMenu(HomeActivity home, int groupId) {
        ExpandableListView elv = menuList(home);
        int g = groupPosition(elv, groupId);
        elv.performItemClick(null, elv.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g)), g);
    }

    /** Opens a menu group and taps one of its children. */
    static void tapMenuChild(HomeActivity home, int groupId, int childId) {
        ExpandableListView elv = menuList(home);
        int g = groupPosition(elv, groupId);
        elv.performItemClick(null, elv.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g)), g);
        ExpandableMenuAdapter adapter = (ExpandableMenuAdapter) elv.getExpandableListAdapter();
        for (int c = 0; c < adapter.getChildrenCount(g); c++)
            if (adapter.getGroup(g).getMenuChildItems().get(c).getId() == childId) {
                elv.performItemClick(null, elv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), c);
                return;
            }
        throw new AssertionError("no menu child " + childId);
    }

    /** The fragment of that class the activity holds (pager pages included). */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T f = findFragment(activity, type);
        if (f == null)
            throw new AssertionError("no " + type.getSimpleName());
        return f;
    }

    /** Whether the fragment of that class has its view (pages are added once their data came). */
    static boolean hasView(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment f = findFragment(activity, type);
        return f != null && f.getView() != null;
    }

    private static <T extends Fragment> T findFragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return type.cast(f);
        return null;
    }

    /** Picks an entry of a drop-down field as a tap on its list does: the text, then the field's item listener. */
    static void pick(AutoCompleteTextView field, int position) {
        field.setText(field.getAdapter().getItem(position).toString(), false);
        if (field.getOnItemClickListener() != null)
            field.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    /** Presses a button of the latest MaterialDialog. */
    static void pressDialog(DialogAction action) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        dialog.getActionButton(action).performClick();
    }

    /** Lets the given time pass on the main looper, as between two taps of a user (animations end). */
    static void pause(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays the list out so that its rows exist. */
    static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        return laidOut(rv);
    }

    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /** The row view at an adapter position (after layout). */
    static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        return h.itemView;
    }
}
