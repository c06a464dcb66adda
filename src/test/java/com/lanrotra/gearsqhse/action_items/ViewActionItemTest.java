/*
 * Checks the screen of one action item: its four tabs and the fields they show, closing and then
 * reopening the action with the history that follows, a change made after the screen is recreated,
 * and the status picker locking once the action is forwarded. Each test opens the first action of
 * the home list and waits for loading to end before it reads the information tab. Whether a picker
 * is editable is told by whether it has an adapter.
 */
package com.lanrotra.gearsqhse.action_items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.reports.action_items.ViewActionItem;
import com.lanrotra.gearsqhse.reports.action_items.history.ActionItemHistoryFragment;
import com.lanrotra.gearsqhse.reports.action_items.information.ActionItemInformationFragment;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** One action item: its tabs after the access calls, status changes, closing and reopening. */
public class ViewActionItemTest extends ActionItemsTestBase {

    @Test
    public void viewShowsTheActionInFourTabs() {
        // The seed action is assigned to this user, but another employee created it.
        ViewActionItem view = openFirstAction(logIn("alk.user", "Alk@123"));

        TabLayout tabs = view.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        View info = fragment(view, ActionItemInformationFragment.class).getView();
        assertEquals("Action ID: " + storedActionOf(1001).get("documentCode").getAsString(), plainText(info, R.id.txtActionID));
        assertEquals("Clean up pump 3 area", plainText(info, R.id.txtActionTitle));
        assertEquals("Remove the spilled oil and check the seals.", plainText(info, R.id.tietActionRequired));
        assertEquals("ALK-2001 | Sara Ahmed", plainText(info, R.id.txtCreatedBy));
        assertEquals("Open", plainText(info, R.id.actvStatus));
        assertEquals("High", plainText(info, R.id.actvPriority));
        await(() -> plainText(info, R.id.tietPersonResponsible).equals("ALK-1001 | Omar Khalid"));
        // LPT member of the location: may change the status, but not reopen an open action
        assertEquals(Arrays.asList("Open", "In Progress", "Closed"), offered(info.findViewById(R.id.actvStatus)));
        // not the creator: the priority stays read-only
        assertNull(((AutoCompleteTextView) info.findViewById(R.id.actvPriority)).getAdapter());
    }

    @Test
    public void closingThenReopeningIsStoredAndShownInHistory() {
        ViewActionItem view = openFirstAction(logIn("alk.user", "Alk@123"));
        View info = fragment(view, ActionItemInformationFragment.class).getView();

        pick(info.findViewById(R.id.actvStatus), "Closed");
        // Closing asks for confirmation, and the positive button sends the change.
        latestMaterialDialog().getActionButton(DialogAction.POSITIVE).performClick();
        awaitLoaded(view);
        JsonObject stored = storedActionOf(1001);
        assertEquals(3, stored.get("statusRowId").getAsInt());
        assertEquals("Closed", plainText(info, R.id.actvStatus));
        // The completion date shows only once the action is closed, and a closed action then
        // offers Closed and Reopened.
        assertEquals(View.VISIBLE, info.findViewById(R.id.txtCompletionDate).getVisibility());
        assertEquals(Arrays.asList("Closed", "Reopened"), offered(info.findViewById(R.id.actvStatus)));

        pick(info.findViewById(R.id.actvStatus), "Reopened");
        // Reopening asks for a reason; the text typed here is stored as reopenedComments and
        // quoted in the history entry.
        MaterialDialog reopen = latestMaterialDialog();
        reopen.getInputEditText().setText("Seal still leaks");
        reopen.getActionButton(DialogAction.POSITIVE).performClick();
        awaitLoaded(view);
        assertEquals(4, stored.get("statusRowId").getAsInt());
        assertEquals("Seal still leaks", stored.get("reopenedComments").getAsString());
        assertEquals("Reopened", plainText(info, R.id.actvStatus));

        View history = fragment(view, ActionItemHistoryFragment.class).getView();
        androidx.recyclerview.widget.RecyclerView rv = history.findViewById(R.id.rvHistory);
        // Three history entries: the first one, the close and the reopen.
        await(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("Status changed from Open to Closed", plainText(boundRow(rv, 1), R.id.txtHistoryText));
        assertEquals("Corrective action reopened: Seal still leaks", plainText(boundRow(rv, 2), R.id.txtHistoryText));
    }

    @Test
    public void aChangeAfterTheScreenTurnedReachesTheShownTabs() {
        JsonObject stored = storedActionOf(1001);
        HomeActivity home = logIn("alk.user", "Alk@123");
        row(actionList(home), 0).performClick();
        // Keeping the controller lets the activity be recreated as a screen rotation would do.
        ActivityController<ViewActionItem> controller = followController(home, ViewActionItem.class);
        awaitLoaded(controller.get());

        // The recreated activity shows new tabs, and the forward below must update these tabs and
        // not the old ones.
        ViewActionItem view = controller.recreate().get();
        awaitLoaded(view);
        forwardToSara(view);
        assertEquals(2001, stored.get("personResEmpSystemID").getAsInt());
        View info = fragment(view, ActionItemInformationFragment.class).getView();
        await(() -> plainText(info, R.id.tietPersonResponsible).equals("ALK-2001 | Sara Ahmed"));
    }

    @Test
    public void statusIsNoLongerChangeableOnceTheActionIsForwarded() {
        // alk.user may change the status only as the person responsible, not as an LPT member
        backend.store().employee(1001).add("lptLocations", new JsonArray());
        ViewActionItem view = openFirstAction(logIn("alk.user", "Alk@123"));
        View info = fragment(view, ActionItemInformationFragment.class).getView();
        // Being the person responsible alone still gives the status picker its adapter.
        assertNotNull(((AutoCompleteTextView) info.findViewById(R.id.actvStatus)).getAdapter());

        forwardToSara(view);
        // After forwarding, this user is neither responsible nor an LPT member, so the status
        // becomes read-only.
        assertNull(((AutoCompleteTextView) info.findViewById(R.id.actvStatus)).getAdapter());
    }
}
