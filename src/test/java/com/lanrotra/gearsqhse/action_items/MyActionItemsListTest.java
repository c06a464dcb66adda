/*
 * Checks the home tab's list of the user's own action items against the fake backend: the fields
 * of a row, its status text and badge colour, search, the badge rules of the company with its own
 * status list, refresh when the server is down, and paging. Tests change stored rows, then log in
 * or pull to refresh, and wait on the adapter's count or a row's text, because loading ends on
 * later looper turns. Paging tests first store 120 extra copies of the seed action, so the list
 * has more rows than its first page of 100.
 */
package com.lanrotra.gearsqhse.action_items;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home.action_items.ActionItemsFragment;
import com.lanrotra.gearsqhse.models.api.login.LoginResponse;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Home tab 0: the user's action items, their status badge per company, search and paging. */
public class MyActionItemsListTest extends ActionItemsTestBase {

    /**
     * Reads the badge's solid colour from its background; the cast holds only while the badge
     * background is a GradientDrawable.
     */
    private static int badgeColour(android.view.View row) {
        return ((GradientDrawable) row.findViewById(R.id.txtStatus).getBackground()).getColor().getDefaultColor();
    }

    /**
     * Waits until the toolbar menu holds the search item before asking for its action view.
     */
    private static SearchView search(HomeActivity home) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        await(() -> toolbar.getMenu().findItem(R.id.action_search) != null);
        return (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
    }

    @Test
    public void listShowsMyActionsWithStatusBadgeAndSearchFiltersThem() {
        // The target date is set far ahead, so the action is not overdue and the badge shows Open.
        storedActionOf(1001).addProperty("targetDate", "2099-01-31 00:00:00");
        HomeActivity home = logIn("alk.user", "Alk@123");

        RecyclerView rv = actionList(home);
        assertEquals(1, rv.getAdapter().getItemCount());
        android.view.View row = row(rv, 0);
        assertEquals("RIR", plainText(row, R.id.txtDocumentType));
        assertEquals("Clean up pump 3 area", plainText(row, R.id.txtTaskDescription));
        assertEquals("Action ID: " + storedActionOf(1001).get("documentCode").getAsString(), plainText(row, R.id.txtActionID));
        // The stored year-month-day value with its time is shown as day/month/year.
        assertEquals("31/01/2099", plainText(row, R.id.txtTargetDate));
        assertEquals(home.getString(R.string.label_status_open), plainText(row, R.id.txtStatus));
        assertEquals(ContextCompat.getColor(home, R.color.colorPrimary), badgeColour(row));

        SearchView searchView = search(home);
        searchView.setQuery("no such action", false);
        // Filtering may end on a later turn, so the test waits on the item count rather than
        // reading it at once.
        await(() -> rv.getAdapter().getItemCount() == 0);
        searchView.setQuery("pump 3", false);
        await(() -> rv.getAdapter().getItemCount() == 1);
    }

    /** Pulls the list down to reload it, as the swipe gesture does. */
    private static void swipeToRefresh(HomeActivity home) {
        // Calls the fragment's refresh handler directly, which stands in for the swipe gesture.
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof ActionItemsFragment)
                ((ActionItemsFragment) f).onRefresh();
    }

    @Test
    public void mwasalatBadgeShowsTheServerStatusOrOverdue() {
        JsonObject action = storedActionOf(1005);
        // Row id 2 is In Progress in this company's list, and the badge shows the server's own
        // text for it.
        action.addProperty("statusRowId", 2);
        action.addProperty("targetDate", "2099-01-31 00:00:00");
        HomeActivity home = logIn("mwasalat.user", "Mwasalat@123");
        RecyclerView rv = actionList(home);
        assertEquals("In Progress", plainText(row(rv, 0), R.id.txtStatus));
        assertEquals(0xFFFFA000, badgeColour(row(rv, 0)));

        // past its target date and not closed: overdue in red
        action.addProperty("targetDate", "2020-01-31 00:00:00");
        swipeToRefresh(home);
        await(() -> plainText(row(rv, 0), R.id.txtStatus).equals(home.getString(R.string.label_status_over_due)));
        assertEquals(0xFFFF5454, badgeColour(row(rv, 0)));

        // closed (status id 2) is never overdue
        action.addProperty("statusRowId", 3);
        swipeToRefresh(home);
        await(() -> plainText(row(rv, 0), R.id.txtStatus).equals("Closed"));
        assertEquals(0xFF4CAF50, badgeColour(row(rv, 0)));
    }

    @Test
    public void refreshStopsSpinningWhenTheServerCannotBeReached() {
        HomeActivity home = logIn("alk.user", "Alk@123");
        actionList(home);
        SwipeRefreshLayout swipe = fragment(home, ActionItemsFragment.class).getView().findViewById(R.id.swipeRefresh);

        // With the backend stopped the reload fails, and the spinner must still stop or the await
        // below never ends.
        backend.stop();
        swipeToRefresh(home);
        await(() -> !swipe.isRefreshing());
    }

    @Test
    public void furtherPagesLoadWhenScrolledToTheEnd() {
        storeActionsBeyondTheFirstPage();
        HomeActivity home = logIn("alk.user", "Alk@123");
        RecyclerView rv = actionList(home);
        // The seed row plus 120 copies make 121 rows; the first page holds 100 of them.
        assertEquals(100, rv.getAdapter().getItemCount());

        // Scrolling to the last loaded row and laying the list out again binds that row, which
        // asks for the next page and brings in the remaining 21.
        rv.scrollToPosition(99);
        layOut(rv);
        await(() -> rv.getAdapter().getItemCount() == 121);
    }

    @Test
    public void leavingWhileTheNextPageIsRefused() {
        storeActionsBeyondTheFirstPage();
        ActivityController<HomeActivity> screen = logInScreen("alk.user", "Alk@123");
        RecyclerView rv = actionList(screen.get());
        // Meanwhile the session ended on the server and can't be renewed: the next page is refused.
        JsonObject tokens = new JsonObject();
        tokens.addProperty("token_type", "Bearer");
        tokens.addProperty("access_token", "expired-access-token");
        tokens.addProperty("refresh_token", "unknown-refresh-token");
        SharedPrefsHandler.setTokenData(new Gson().fromJson(tokens, LoginResponse.class));
        backend.holdAnswers();
        rv.scrollToPosition(99);
        layOut(rv);
        // The screen is left while the page request is still pending; the test passes if leaving
        // throws nothing.
        leave(screen);
    }

    /** 120 more copies of action 1001, so that the list has a page beyond its first hundred. */
    private void storeActionsBeyondTheFirstPage() {
        JsonObject action = storedActionOf(1001);
        for (int k = 0; k < 120; k++) {
            // Each copy is a deep copy with its own actionID from 1000 to 1119, so changing a copy
            // leaves the seed row as it was.
            JsonObject copy = action.deepCopy();
            copy.addProperty("actionID", 1000 + k);
            backend.store().table("actionItems").add(copy);
        }
    }
}
