/*
 * Checks the rules behind one action item against the fake backend: which status choices are
 * offered, when Reopened may be offered, and how the comment, action-required and forward forms
 * refuse bad input. Each test edits rows of backend.store(), logs in, opens the first action
 * through the base class steps and reads the widgets of the information or comments tab. An empty
 * list of status choices stands for a read-only status, since the helper returns nothing when the
 * picker has no adapter.
 */
package com.lanrotra.gearsqhse.action_items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.reports.action_items.ViewActionItem;
import com.lanrotra.gearsqhse.reports.action_items.comments.ActionItemCommentsFragment;
import com.lanrotra.gearsqhse.reports.action_items.information.ActionItemInformationFragment;
import com.lanrotra.gearsqhse.reports.action_items.information.EditActionRequiredDialog;
import com.lanrotra.gearsqhse.reports.action_items.information.ForwardActionDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The rules the action item jobs rest on: status lists, reopen access, the checks of the forms. */
public class ActionItemRulesTest extends ActionItemsTestBase {

    /**
     * Returns the error text the layout shows, or null when no error is set, so a passing field
     * can be told apart from one that shows an empty message.
     */
    private static String error(View root, int textInputLayoutId) {
        CharSequence e = ((TextInputLayout) root.findViewById(textInputLayoutId)).getError();
        return e == null ? null : e.toString();
    }

    /**
     * Reads the choices of the information tab's status picker; an empty list means the picker has
     * no adapter and the status cannot be changed.
     */
    private static List<String> statusChoices(ViewActionItem view) {
        return offered(fragment(view, ActionItemInformationFragment.class).getView().findViewById(R.id.actvStatus));
    }

    @Test
    public void mwasalatUsesItsOwnStatusKeyWhenShowingAndChangingTheStatus() {
        // Action 1005 belongs to this other company's seed user; its row is kept so the test can
        // read what the status change wrote back.
        JsonObject stored = storedActionOf(1005);
        ViewActionItem view = openFirstAction(logIn("mwasalat.user", "Mwasalat@123"));
        View info = fragment(view, ActionItemInformationFragment.class).getView();

        // "submitted" carries the status row id (1 = Open) and the choices follow status_id
        assertEquals("Open", plainText(info, R.id.actvStatus));
        assertEquals(Arrays.asList("Open", "In Progress", "Closed"), statusChoices(view));

        // The pick is sent at once. After loading ends the row holds 2, the row id of In Progress
        // in this company's list, so the pick is stored as a row id and not as the shown text.
        pick(info.findViewById(R.id.actvStatus), "In Progress");
        awaitLoaded(view);
        assertEquals(2, stored.get("statusRowId").getAsInt());
        assertEquals("In Progress", plainText(info, R.id.actvStatus));
    }

    @Test
    public void reopenIsOfferedOnlyWithCompanyAccessAnOpenReportAndLptOrCreator() {
        // The action is closed first (row id 3 with a completion date), because Reopened is
        // offered only from a closed action.
        JsonObject stored = storedActionOf(1001);
        stored.addProperty("statusRowId", 3);
        stored.addProperty("completionDate", "2026-12-10 10:00:00");
        HomeActivity home = logIn("alk.user", "Alk@123");
        // With every condition met, the closed action offers both Closed and Reopened.
        assertEquals(Arrays.asList("Closed", "Reopened"), statusChoices(openFirstAction(home)));

        // Each block below turns off one condition, checks that only Closed is left, then restores
        // the value so the next block tests a single cause.
        JsonObject company = backend.store().company(3);
        company.addProperty("caReopenAccess", 0);
        assertEquals(Collections.singletonList("Closed"), statusChoices(openFirstAction(home)));
        company.addProperty("caReopenAccess", 1);

        // The action's report is found through its reportSystemID; setting rilrClose to 1 takes
        // away the open report the rule needs.
        JsonObject report = rows("reports", "reportSystemID", stored.get("reportSystemID").getAsInt()).get(0);
        report.addProperty("rilrClose", 1);
        assertEquals(Collections.singletonList("Closed"), statusChoices(openFirstAction(home)));
        report.addProperty("rilrClose", 0);

        // neither LPT member of the location nor the creator
        JsonObject me = backend.store().employee(1001);
        // An empty lptLocations list takes away LPT membership on every location.
        me.add("lptLocations", new JsonArray());
        assertEquals(Collections.singletonList("Closed"), statusChoices(openFirstAction(home)));
        // Becoming the creator alone brings Reopened back, so being the creator and being an LPT
        // member are alternatives.
        stored.addProperty("createdByUserSystemID", 1001);
        assertEquals(Arrays.asList("Closed", "Reopened"), statusChoices(openFirstAction(home)));
    }

    @Test
    public void withoutLptAccessTheStatusIsReadOnly() {
        HomeActivity home = logIn("alk.user", "Alk@123");
        // The list is loaded while the action is still this user's, so the row is already listed
        // when the action is handed away below.
        actionList(home);
        // meanwhile handed to another employee, on a location where alk.user is no LPT member
        storedActionOf(1001).addProperty("personResEmpSystemID", 2001);
        backend.store().employee(1001).add("lptLocations", new JsonArray());

        ViewActionItem view = openFirstAction(home);
        View info = fragment(view, ActionItemInformationFragment.class).getView();
        assertEquals("Open", plainText(info, R.id.actvStatus));
        // With no adapter nothing can be picked, although the current status is still shown as
        // text.
        assertNull(((AutoCompleteTextView) info.findViewById(R.id.actvStatus)).getAdapter());
    }

    @Test
    public void commentsAreSentOnlyWithTextAndTheServerRefusesBlankOnes() {
        ViewActionItem view = openFirstAction(logIn("alk.user", "Alk@123"));
        View tab = fragment(view, ActionItemCommentsFragment.class).getView();

        // The first tap comes with an empty field; the single toast counted below shows that this
        // tap raised no toast.
        tapEndIcon(tab, R.id.tilCommentInput);
        ((TextView) tab.findViewById(R.id.tietCommentInput)).setText("   ");
        tapEndIcon(tab, R.id.tilCommentInput);
        // The blank text goes on to the server, whose refusal shows as this toast; the empty
        // comments table shows that neither tap stored a comment.
        await(() -> "The comment field is required.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(backend.store().rows("actionComments").isEmpty());
    }

    @Test
    public void actionRequiredMustBeGivenAndChanged() {
        JsonObject stored = storedActionOf(1001);
        // The user is made the creator before the screen opens, so the edit dialog can be reached
        // from the end icon.
        stored.addProperty("createdByUserSystemID", 1001);
        ViewActionItem view = openFirstAction(logIn("alk.user", "Alk@123"));
        ActionItemInformationFragment infoTab = fragment(view, ActionItemInformationFragment.class);

        tapEndIcon(infoTab.getView(), R.id.tilActionRequired);
        EditActionRequiredDialog edit = childDialog(infoTab, "editActionRequiredDialog");
        View dialog = edit.getView();
        ((TextView) dialog.findViewById(R.id.tietActionRequired)).setText("  ");
        // Input that is blank after trimming is refused with the enter-a-description error.
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals(view.getString(R.string.error_please_enter_an_action_description), error(dialog, R.id.tilActionRequired));
        ((TextView) dialog.findViewById(R.id.tietActionRequired)).setText(" Remove the spilled oil and check the seals. ");
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals(view.getString(R.string.error_please_enter_a_different_action_description), error(dialog, R.id.tilActionRequired));
        // The stored description is unchanged, so neither refused save reached the backend.
        assertEquals("Remove the spilled oil and check the seals.", stored.get("actionDescription").getAsString());
    }

    @Test
    public void forwardNeedsAnotherPickedEmployeeAndAComment() {
        ViewActionItem view = openFirstAction(logIn("alk.user", "Alk@123"));
        ActionItemInformationFragment infoTab = fragment(view, ActionItemInformationFragment.class);
        // Waits until the current person responsible is shown, because the already-assigned check
        // below compares the pick with this person.
        await(() -> plainText(infoTab.getView(), R.id.tietPersonResponsible).equals("ALK-1001 | Omar Khalid"));
        tapEndIcon(infoTab.getView(), R.id.tilPersonResponsible);
        ForwardActionDialog forward = childDialog(infoTab, "forwardCADialog");
        View dialog = forward.getView();
        AutoCompleteTextView person = dialog.findViewById(R.id.actvPersonResponsible);
        View save = dialog.findViewById(R.id.btnSave);

        // Typed text that matches no entry counts as no selection.
        person.setText("Somebody typed");
        save.performClick();
        assertEquals(view.getString(R.string.error_please_select_a_person_responsible), error(dialog, R.id.tilPersonResponsible));

        person.setText("Omar");
        // Typing loads matching employees; the wait lasts until the entry appears in the picker's
        // adapter.
        await(() -> offered(person).contains("ALK-1001 | Omar Khalid"));
        pick(person, "ALK-1001 | Omar Khalid");
        save.performClick();
        // Picking the person who already holds the action is refused.
        assertEquals(view.getString(R.string.error_this_action_is_already_assigned), error(dialog, R.id.tilPersonResponsible));

        person.setText("Sara");
        await(() -> offered(person).contains("ALK-2001 | Sara Ahmed"));
        pick(person, "ALK-2001 | Sara Ahmed");
        // A different person without a comment is refused, and the error is shown on the comments
        // field.
        save.performClick();
        assertEquals(view.getString(R.string.error_please_add_a_comment), error(dialog, R.id.tilComments));
        // The action still belongs to employee 1001, so none of the three refused saves was
        // stored.
        assertEquals(1001, storedActionOf(1001).get("personResEmpSystemID").getAsInt());
    }
}
