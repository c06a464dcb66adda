/*
 * End-to-end Robolectric tests for the "you see you say" report screens. openList logs in with a
 * company, opens home menu entry 11, follows the list activity and waits for its progress overlay
 * to hide. The tests then drive the create and view screens through followed activities and
 * fragments, and check the UI against rows in the test backend's store. Backend answers can be
 * held, released or awaited, so some tests recreate a create screen while a save request is still
 * pending. Helpers such as logInWithCompany, follow, await and rows come from MwasalatTestSupport.
 */
package com.lanrotra.gearsqhse.mwasalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.asynctaskcoffee.audiorecorder.uikit.VoiceSenderDialog;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.DeviceMediaRecorder;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.YouSeeYouSayReportsActivity;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.create_ysys_report.CreateNewYSYSReport;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.create_ysys_report.mwasalat.YSYSFormFragmentMwasalat;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.view_ysys_report.ViewYouSeeYouSayReport;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.view_ysys_report.information.freezone.YouSeeYouSayReportInformationFragmentFreezone;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.view_ysys_report.information.mwasalat.YouSeeYouSayReportInformationFragmentMwasalat;
import com.lanrotra.gearsqhse.commons.ReportAttachmentsFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Registers DeviceMediaRecorder as a Robolectric shadow for every test in the class. The voice
 * note test depends on it, because it expects the uploaded file's bytes to equal
 * DeviceMediaRecorder.RECORDED.
 */
@Config(shadows = DeviceMediaRecorder.class)
public class YouSeeYouSayReportsTest extends MwasalatTestSupport {

    /** The left-to-right mark DisplayUtils.fromHtml puts before report texts. */
    private static final String LRM = "\u200e";
    /** The app's external files folder, where the form moves a recording (it exists on a device). */
    private static final File EXTERNAL_FILES = new File("/storage/emulated/0/Android/data/com.lanrotra.gearsqhse/files");

    /**
     * Waiting for the progress overlay to hide means the adapter already holds the loaded rows by
     * the time the caller asserts on them.
     */
    private YouSeeYouSayReportsActivity openList(int companyId) {
        HomeActivity home = logInWithCompany(companyId);
        clickMenu(home, 11);
        YouSeeYouSayReportsActivity list = follow(home, YouSeeYouSayReportsActivity.class);
        await(() -> list.findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);
        return list;
    }

    @Test
    public void listShowsTheSelectedCompanysReports() {
        YouSeeYouSayReportsActivity list = openList(8);

        RecyclerView rv = list.findViewById(R.id.rvReports);
        // Company 8 has exactly one seeded report, so the list holds a single row. Its code starts
        // with "FZ/RIR/" and it shows the open status label.
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = row(rv, 0);
        assertTrue(text(row, R.id.txtReportID).startsWith("FZ/RIR/"));
        assertEquals(list.getString(R.string.label_status_open), text(row, R.id.txtStatus));
    }

    @Test
    public void createWithLocationAndVoiceNoteIsStoredAndListed() {
        YouSeeYouSayReportsActivity list = openList(8);
        list.findViewById(R.id.fabAddReport).performClick();
        // followForResult follows the create screen as a started-for-result activity. This is what
        // lets returnResult at the end of the test hand its result back to the list.
        CreateNewYSYSReport create = followForResult(list, CreateNewYSYSReport.class);
        // the employee's own location is picked first
        TextView location = awaitLocation(create);
        YSYSFormFragmentMwasalat form = fragment(create, YSYSFormFragmentMwasalat.class);
        // The location field starts with the employee's default location, which the test then
        // overwrites. The stored row is later expected to carry locationID 146.
        assertEquals("Mwasalat Muscat HQ", location.getText().toString());
        location.setText("Freezone Gate 1");

        // voice note: attach → voice recording → record, stop, send
        Application app = RuntimeEnvironment.getApplication();
        // Audio and storage permissions are granted on the shadow application before the recorder
        // opens, so recording proceeds without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The form moves the recording into this folder, so the folder must exist first. The check
        // passes whether it was already there or mkdirs created it.
        assertTrue(EXTERNAL_FILES.isDirectory() || EXTERNAL_FILES.mkdirs());
        create.findViewById(R.id.btnAddAttachment).performClick();
        // Item index 2 of the attachment chooser is the voice recording entry.
        clickDialogItem(2);
        // The dialog lands in the form fragment's child manager asynchronously. Its children can
        // only be indexed once both the fragment and its view exist.
        await(() -> find(form.getChildFragmentManager(), VoiceSenderDialog.class) != null
                && find(form.getChildFragmentManager(), VoiceSenderDialog.class).getView() != null);
        ViewGroup recorder = (ViewGroup) find(form.getChildFragmentManager(), VoiceSenderDialog.class).requireView();
        // Controls are reached by position inside the dialog's root. Child 2 is clicked twice, to
        // start and then stop recording, and the third child of child 3 sends the note. Any change
        // to the dialog layout moves these indexes.
        View record = recorder.getChildAt(2);
        record.performClick();
        record.performClick();
        ((ViewGroup) recorder.getChildAt(3)).getChildAt(2).performClick();
        RecyclerView attachments = create.findViewById(R.id.rvAttachments);
        // Sending adds exactly one attachment row. Waiting for it keeps the save click from
        // running before the voice note is attached.
        await(() -> attachments.getAdapter().getItemCount() == 1);

        setText(create, R.id.tietWhatDidYouSee, "Gate barrier left open");
        setText(create, R.id.tietWhatDidYouSay, "Please close it after each truck");
        create.findViewById(R.id.btnCreate).performClick();
        // The create screen finishes only after the save completes, so the store checks below see
        // the new row.
        await(create::isFinishing);

        List<JsonObject> stored = rows("reports", "companySystemID", 8);
        // The new report is taken as the last row stored for company 8, which relies on the store
        // keeping insertion order.
        JsonObject report = stored.get(stored.size() - 1);
        assertEquals(146, report.get("locationID").getAsInt());
        assertEquals("Gate barrier left open", report.get("description3").getAsString());
        assertEquals("Please close it after each truck", report.get("description4").getAsString());
        // The voice note is matched to the report through the file row's masterID. The final get()
        // fails the test if no file row exists.
        JsonObject file = backend.store().rows("files").stream()
                .filter(f -> f.get("masterID").getAsInt() == report.get("reportSystemID").getAsInt()).findFirst().get();
        assertEquals("audio/mp4", file.get("contentType").getAsString());
        int fileId = file.get("attachmentID").getAsInt();
        // Decoded as UTF-8, the uploaded bytes must equal the shadow's RECORDED text, which shows
        // the recorded file itself was uploaded.
        assertEquals(DeviceMediaRecorder.RECORDED, new String(backend.store().fileBytes(fileId), StandardCharsets.UTF_8));
        // Deleting the moved file checks that it was written under EXTERNAL_FILES with the stored
        // pathFileName. It also leaves the folder empty for later tests.
        assertTrue(new File(EXTERNAL_FILES, file.get("pathFileName").getAsString()).delete());

        // Returning the result makes the list reload. It should then hold the one seeded report
        // plus the new one, with the new one in row 0.
        returnResult(list, create);
        RecyclerView rv = list.findViewById(R.id.rvReports);
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(report.get("reportDocumentCode").getAsString(), text(row(rv, 0), R.id.txtReportID));
    }

    /**
     * Clicks row 0, follows the view activity and waits for its progress overlay to hide, so its
     * fragments have the loaded report.
     */
    private ViewYouSeeYouSayReport viewFirst(YouSeeYouSayReportsActivity list) {
        row(list.findViewById(R.id.rvReports), 0).performClick();
        ViewYouSeeYouSayReport view = follow(list, ViewYouSeeYouSayReport.class);
        await(() -> view.findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);
        return view;
    }

    @Test
    public void viewShowsTheInformationAndAttachmentsOfAReport() {
        ViewYouSeeYouSayReport view = viewFirst(openList(8));

        // For company 8 only the ...Freezone information fragment is added, and the other
        // information fragment class must be absent.
        assertNull(find(view.getSupportFragmentManager(), YouSeeYouSayReportInformationFragmentMwasalat.class));
        View info = fragment(view, YouSeeYouSayReportInformationFragmentFreezone.class).requireView();
        assertTrue(text(info, R.id.tietReportID).startsWith("FZ/RIR/"));
        assertEquals("Freezone Gate 1", text(info, R.id.tietLocation));
        // Per the LRM constant's doc, report texts go through DisplayUtils.fromHtml, so each
        // expected value starts with LRM.
        assertEquals(LRM + "A truck entered Gate 1 well above the speed limit.", text(info, R.id.tietWhatDidYouSee));
        assertEquals(LRM + "I asked the driver to slow down.", text(info, R.id.tietWhatDidYouSay));
        View attachments = fragment(view, ReportAttachmentsFragment.class).requireView();
        RecyclerView rv = attachments.findViewById(R.id.rvAttachments);
        // The attachments fragment loads its list on its own and may not have an adapter yet,
        // hence the null check inside the wait.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals("gate1.jpg", text(row(rv, 0), R.id.txtAttachmentName));
    }

    @Test
    public void otherCompaniesOfTheGroupGetTheMwasalatInformationTab() {
        HomeActivity home = logIn("mwasalat1.user", PASSWORD);
        // Menu ids 1 and 11 come first for this user, which confirms entry 11 exists before it is
        // clicked.
        assertEquals(List.of(1, 11), menuIds(home).subList(0, 2));
        clickMenu(home, 11);
        YouSeeYouSayReportsActivity list = follow(home, YouSeeYouSayReportsActivity.class);
        await(() -> list.findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);
        // For this user's company the view screen adds the ...Mwasalat information fragment, the
        // reverse of the company 8 case.
        ViewYouSeeYouSayReport mwasalat = viewFirst(list);
        assertNull(find(mwasalat.getSupportFragmentManager(), YouSeeYouSayReportInformationFragmentFreezone.class));
        View info = fragment(mwasalat, YouSeeYouSayReportInformationFragmentMwasalat.class).requireView();
        assertEquals("Mwasalat Services Yard", text(info, R.id.tietLocation));
        assertEquals(LRM + "A forklift reversing without a spotter.", text(info, R.id.tietWhatDidYouSee));
    }

    /** Opens the first report, letting its report arrive before the window is shown. */
    private ViewYouSeeYouSayReport viewFirstBeforeTheFirstFrame(YouSeeYouSayReportsActivity list) {
        row(list.findViewById(R.id.rvReports), 0).performClick();
        // The one-element array lets the lambda store the intent it polls for, because locals
        // captured by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);

        // the report is handled before the window is shown, so the pager adds its pages afterwards
        ActivityController<ViewYouSeeYouSayReport> controller =
                Robolectric.buildActivity(ViewYouSeeYouSayReport.class, next[0]).create().start().postCreate(null).resume();
        awaitAnswers();
        return controller.visible().get();
    }

    @Test
    public void informationTabIsFilledWhenTheReportArrivesBeforeTheFirstFrame() {
        HomeActivity home = logIn("mwasalat1.user", PASSWORD);
        clickMenu(home, 11);
        YouSeeYouSayReportsActivity list = follow(home, YouSeeYouSayReportsActivity.class);
        await(() -> list.findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);
        ViewYouSeeYouSayReport view = viewFirstBeforeTheFirstFrame(list);
        // The information page can be added after the window is shown, so the test waits for it
        // rather than expecting it at once.
        await(() -> find(view.getSupportFragmentManager(), YouSeeYouSayReportInformationFragmentMwasalat.class) != null);
        View info = fragment(view, YouSeeYouSayReportInformationFragmentMwasalat.class).requireView();
        assertEquals("Mwasalat Services Yard", text(info, R.id.tietLocation));
    }

    @Test
    public void attachmentsTabIsFilledWhenTheReportArrivesBeforeTheFirstFrame() {
        ViewYouSeeYouSayReport view = viewFirstBeforeTheFirstFrame(openList(8));
        await(() -> find(view.getSupportFragmentManager(), ReportAttachmentsFragment.class) != null);
        RecyclerView rv = fragment(view, ReportAttachmentsFragment.class).requireView().findViewById(R.id.rvAttachments);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals("gate1.jpg", text(row(rv, 0), R.id.txtAttachmentName));
    }

    @Test
    public void reportIsStoredWhenTheScreenTurnsWhileItIsSaved() {
        YouSeeYouSayReportsActivity list = openList(8);
        list.findViewById(R.id.fabAddReport).performClick();
        // launch returns the controller, so the test can recreate the screen the way a rotation
        // does. nextStartedForResult supplies the intent the list sent.
        ActivityController<CreateNewYSYSReport> controller = launch(CreateNewYSYSReport.class, nextStartedForResult(list).intent);
        CreateNewYSYSReport create = controller.get();
        awaitLocation(create);
        setText(create, R.id.tietWhatDidYouSee, "Gate barrier left open");
        setText(create, R.id.tietWhatDidYouSay, "Please close it after each truck");
        int before = rows("reports", "companySystemID", 8).size();

        // the screen turns while the save request is under way
        backend.holdAnswers();
        create.findViewById(R.id.btnCreate).performClick();
        controller.recreate();
        backend.releaseAnswers();
        awaitAnswers();
        // Exactly one new row must exist, so the save is neither lost nor repeated by the
        // recreation.
        assertEquals(before + 1, rows("reports", "companySystemID", 8).size());
    }

    @Test
    public void enteredTextStaysAndIsStoredWhenTheScreenTurns() {
        YouSeeYouSayReportsActivity list = openList(8);
        list.findViewById(R.id.fabAddReport).performClick();
        ActivityController<CreateNewYSYSReport> controller = launch(CreateNewYSYSReport.class, nextStartedForResult(list).intent);
        awaitLocation(controller.get());
        setText(controller.get(), R.id.tietWhatDidYouSee, "Gate barrier left open");

        // recreate replaces the activity, and get() returns the new instance, whose see field must
        // still hold the typed text.
        CreateNewYSYSReport again = controller.recreate().get();
        awaitAnswers();
        assertEquals("Gate barrier left open", text(again, R.id.tietWhatDidYouSee));
        setText(again, R.id.tietWhatDidYouSay, "Please close it after each truck");
        again.findViewById(R.id.btnCreate).performClick();
        await(again::isFinishing);
        List<JsonObject> stored = rows("reports", "companySystemID", 8);
        assertEquals("Gate barrier left open", stored.get(stored.size() - 1).get("description3").getAsString());
    }

    @Test
    public void seeAndSayAreBothRequiredWithoutAVoiceNote() {
        YouSeeYouSayReportsActivity list = openList(8);
        list.findViewById(R.id.fabAddReport).performClick();
        CreateNewYSYSReport create = followForResult(list, CreateNewYSYSReport.class);
        awaitLocation(create);
        int before = rows("reports", "companySystemID", 8).size();

        // The first click, with both fields empty, flags the see field. Once that field is filled,
        // the second click flags the say field.
        create.findViewById(R.id.btnCreate).performClick();
        assertNotNull(((TextInputLayout) create.findViewById(R.id.tilWhatDidYouSee)).getError());
        setText(create, R.id.tietWhatDidYouSee, "Gate barrier left open");
        create.findViewById(R.id.btnCreate).performClick();
        assertNotNull(((TextInputLayout) create.findViewById(R.id.tilWhatDidYouSay)).getError());

        await(() -> true);
        // After both refused clicks the screen stays open and the report count for company 8 is
        // unchanged.
        assertFalse(create.isFinishing());
        assertEquals(before, rows("reports", "companySystemID", 8).size());
    }
}
