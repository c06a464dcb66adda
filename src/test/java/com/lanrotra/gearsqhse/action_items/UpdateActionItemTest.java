/*
 * Checks the changes a user can make to one action: priority, target date, area and action
 * required as its creator, forwarding it to another employee with a comment, and posting a
 * comment. Each change is made in the information or comments tab, the test waits for the loading
 * overlay to hide, then checks the stored backend row, the shown field and the entries that the
 * history or comments tab lists. History and comment rows are read by binding them through the
 * adapter, so rows lying below the screen can be read too.
 */
package com.lanrotra.gearsqhse.action_items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.reports.action_items.ViewActionItem;
import com.lanrotra.gearsqhse.reports.action_items.comments.ActionItemCommentsFragment;
import com.lanrotra.gearsqhse.reports.action_items.history.ActionItemHistoryFragment;
import com.lanrotra.gearsqhse.reports.action_items.information.ActionItemInformationFragment;
import com.lanrotra.gearsqhse.reports.action_items.information.EditActionRequiredDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Changing an action: priority, target date, area, action required; forwarding it; comments. */
public class UpdateActionItemTest extends ActionItemsTestBase {

    /**
     * Binds each history row through the adapter and collects its text, because rows below the
     * screen are never laid out.
     */
    private static List<String> historyTexts(ViewActionItem view) {
        RecyclerView rv = fragment(view, ActionItemHistoryFragment.class).getView().findViewById(R.id.rvHistory);
        List<String> out = new ArrayList<>();
        for (int k = 0; k < rv.getAdapter().getItemCount(); k++)
            out.add(plainText(boundRow(rv, k), R.id.txtHistoryText));
        return out;
    }

    /**
     * The seed action of alk.user, made his own (he created it) on an incident report (document 8),
     * in the Workshop area.
     */
    private JsonObject ownIncidentAction() {
        // Creator 1001, document type 8 and area 1 are set before the screen opens, so the edits
        // below are offered and the area starts as Workshop.
        JsonObject action = storedActionOf(1001);
        action.addProperty("createdByUserSystemID", 1001);
        action.addProperty("documentSystemID", 8);
        action.addProperty("actionArea", 1);
        return action;
    }

    @Test
    public void creatorChangesPriorityTargetDateAreaAndActionRequired() {
        JsonObject stored = ownIncidentAction();
        ViewActionItem view = openFirstAction(logIn("alk.user", "Alk@123"));
        ActionItemInformationFragment infoTab = fragment(view, ActionItemInformationFragment.class);
        View info = infoTab.getView();

        // Medium is stored as priority id 2.
        pick(info.findViewById(R.id.actvPriority), "Medium");
        awaitLoaded(view);
        assertEquals(2, stored.get("priorityID").getAsInt());

        tapEndIcon(info, R.id.tilTargetDate);
        DatePickerDialog datePicker = childDialog(infoTab, "datePickerDialog");
        // The month index is zero-based, so 0 picks the first month, which the stored value shows
        // as month 01.
        datePicker.onDayOfMonthSelected(2027, 0, 15);
        datePicker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        awaitLoaded(view);
        assertEquals("2027-01-15 00:00:00", stored.get("targetDate").getAsString());
        assertEquals("15 Jan 2027", plainText(info, R.id.tietTargetDate));

        // The area field is shown for this action, whose document type was set to 8.
        assertEquals(View.VISIBLE, info.findViewById(R.id.tilAreaForCorrectiveAction).getVisibility());
        pick(info.findViewById(R.id.actvAreaForCorrectiveAction), "Site");
        awaitLoaded(view);
        assertEquals(2, stored.get("actionArea").getAsInt());

        tapEndIcon(info, R.id.tilActionRequired);
        EditActionRequiredDialog edit = childDialog(infoTab, "editActionRequiredDialog");
        ((TextView) edit.getView().findViewById(R.id.tietActionRequired)).setText("Replace both seals.");
        edit.getView().findViewById(R.id.btnSave).performClick();
        awaitLoaded(view);
        assertEquals("Replace both seals.", stored.get("actionDescription").getAsString());
        assertEquals("Replace both seals.", plainText(info, R.id.tietActionRequired));

        // Five entries: one comes before these changes and the four edits follow in order at
        // positions 1 to 4.
        await(() -> historyTexts(view).size() == 5);
        List<String> history = historyTexts(view);
        assertEquals("Priority changed from High to Medium", history.get(1));
        // Only the start of the target date entry is checked, because the rest depends on how
        // dates are formatted.
        assertTrue(history.get(2), history.get(2).startsWith("Target Date changed from "));
        assertEquals("Area changed from Workshop to Site", history.get(3));
        assertEquals("Action Description changed from Remove the spilled oil and check the seals. to Replace both seals.",
                history.get(4));
    }

    @Test
    public void forwardingHandsTheActionToAnotherEmployeeWithAComment() {
        JsonObject stored = storedActionOf(1001);
        ViewActionItem view = openFirstAction(logIn("alk.user", "Alk@123"));
        View info = fragment(view, ActionItemInformationFragment.class).getView();
        // Forwards through the dialog with a picked employee and a comment, then waits for loading
        // to end.
        forwardToSara(view);

        assertEquals(2001, stored.get("personResEmpSystemID").getAsInt());
        await(() -> plainText(info, R.id.tietPersonResponsible).equals("ALK-2001 | Sara Ahmed"));
        // The history entry names both the old and the new person responsible.
        await(() -> historyTexts(view).contains("Person Responsible changed from Omar Khalid to Sara Ahmed"));
        RecyclerView comments = fragment(view, ActionItemCommentsFragment.class).getView().findViewById(R.id.rvComments);
        // The comment typed in the forward dialog is also posted as the action's first comment.
        await(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("Sara runs the pump crew.", plainText(boundRow(comments, 0), R.id.txtComment));
    }

    @Test
    public void postedCommentIsListedAndStored() {
        ViewActionItem view = openFirstAction(logIn("alk.user", "Alk@123"));
        View tab = fragment(view, ActionItemCommentsFragment.class).getView();
        RecyclerView rv = tab.findViewById(R.id.rvComments);

        ((TextView) tab.findViewById(R.id.tietCommentInput)).setText("Spill kit ordered.");
        // Tapping the end icon sends the typed comment.
        tapEndIcon(tab, R.id.tilCommentInput);
        await(() -> rv.getAdapter().getItemCount() == 1);
        View row = boundRow(rv, 0);
        assertEquals("Spill kit ordered.", plainText(row, R.id.txtComment));
        assertEquals("Omar Khalid", plainText(row, R.id.txtSenderName));
        // The input is cleared after sending, and exactly one comment row is stored.
        assertEquals("", plainText(tab, R.id.tietCommentInput));
        assertEquals(1, backend.store().rows("actionComments").size());
    }
}
