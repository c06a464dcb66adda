package com.lanrotra.gearsqhse.journeys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.AppTestBase;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home.menu.ExpandableMenuAdapter;

import java.time.Duration;

import org.robolectric.shadows.ShadowToast;


/** Menu navigation and screen helpers shared by the journey plan and approval tests. */
abstract class JourneysTestBase extends AppTestBase {

    static final String ALK_USER = "alk.user";
    static final String ALK_PASSWORD = "Alk@123";

    /** Opens a menu group and taps one of its children. */
    static void tapMenuChild(HomeActivity home, int groupId, int childId) {
        ExpandableListView elv = menuList(home);
        int g = menuIds(home).indexOf(groupId);
        if (g < 0)
            throw new AssertionError("no menu group " + groupId);
        clickGroup(elv, g);
        ExpandableMenuAdapter adapter = (ExpandableMenuAdapter) elv.getExpandableListAdapter();
        for (int c = 0; c < adapter.getChildrenCount(g); c++)
            if (adapter.getGroup(g).getMenuChildItems().get(c).getId() == childId) {
                elv.performItemClick(null, elv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), c);
                return;
            }
        throw new AssertionError("no menu child " + childId);
    }

    /** Whether the fragment of that class has its view (pages are added once their data came). */
    static boolean hasView(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment f = find(activity.getSupportFragmentManager(), type);
        return f != null && f.getView() != null;
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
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
}
