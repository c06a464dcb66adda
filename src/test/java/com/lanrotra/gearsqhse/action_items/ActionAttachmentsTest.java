/*
 * Robolectric tests of the attachments tab of an action item. PickedDocuments is a ContentProvider
 * registered under the external-storage documents authority, so a picked content URI resolves to
 * it and serves the REPORT bytes. Each test taps add, chooses a kind, and uses returnResult to
 * hand the screen a picker or cropper result. It then waits for the list and checks the backend's
 * files table through storedFile. The document test goes on to run DownloadService by hand and
 * check the saved bytes, the notification and the view intent, and then deletes the attachment.
 */
package com.lanrotra.gearsqhse.action_items;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.afollestad.materialdialogs.DialogAction;
import com.canhub.cropper.CropImage;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.ReportAttachmentsFragment2;
import com.lanrotra.gearsqhse.reports.action_items.ViewActionItem;
import com.lanrotra.gearsqhse.services.DownloadService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The attachments tab of an action: upload (document, photo), list, download, delete. */
public class ActionAttachmentsTest extends ActionItemsTestBase {

    /**
     * Authority of the system's external-storage document provider; URIs built on it resolve to
     * PickedDocuments once that provider is registered.
     */
    private static final String DOCUMENTS = "com.android.externalstorage.documents";
    /**
     * Content served for every picked document, and compared later with the downloaded file.
     */
    private static final byte[] REPORT = "%PDF-1.4 pump 3 inspection".getBytes(StandardCharsets.UTF_8);

    /** The document the user picks, as the system's document provider serves it. */
    public static class PickedDocuments extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Answers any URI with one row, whatever the projection: the display name is the last
            // path segment ("report.pdf" for .../document/report.pdf) and the size is
            // REPORT.length.
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[]{uri.getLastPathSegment(), REPORT.length});
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Rewrites a cache file named after the last segment on every open, so each read gets
            // the full REPORT. An IOException is rethrown as FileNotFoundException because that is
            // all openFile may throw.
            File f = new File(getContext().getCacheDir(), "picked-" + uri.getLastPathSegment());
            try {
                Files.write(f.toPath(), REPORT);
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
            return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PDF.
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static RecyclerView attachments(ViewActionItem view) {
        return fragment(view, ReportAttachmentsFragment2.class).getView().findViewById(R.id.rvAttachments);
    }

    /** Taps the add button and picks one of the offered kinds (Photo, Document). */
    private static void addAttachment(ViewActionItem view, String kind) {
        fragment(view, ReportAttachmentsFragment2.class).getView().findViewById(R.id.fabAddAttachment).performClick();
        chooseInDialog(kind);
    }

    /** Hands the result of the activity the screen started for a result back to it. */
    private static void returnResult(ViewActionItem view, Intent data) {
        // Takes the next activity started for a result and delivers RESULT_OK with the given data.
        // Passing its own intent lets Robolectric match the request code. Each call uses up one
        // started-for-result entry.
        ShadowActivity shadow = shadowOf(view);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    /**
     * FileProvider keeps the storage roots of its first use in a static cache for the life of the
     * process, while Robolectric gives every test new storage folders: the cache is emptied so that
     * this test's folders are resolved.
     */
    private static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // sCache is a private static map, read with a null instance.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The one file stored for the action (document 13, master = the action). */
    private JsonObject storedFile() {
        // Keeps the files rows of document system 13, then those whose masterID is the stored
        // action's ID. Requiring exactly one catches both a missing upload and a duplicate one.
        List<JsonObject> files = rowsOf(rows("files", "documentSystemID", 13), "masterID",
                storedActionOf(1001).get("actionID").getAsInt());
        assertEquals(1, files.size());
        return files.get(0);
    }

    @Test
    public void pickedDocumentIsUploadedListedDownloadedAndDeleted() throws Exception {
        // Registered before the screen opens, so the returned URI resolves to it.
        Robolectric.setupContentProvider(PickedDocuments.class, DOCUMENTS);
        Application app = RuntimeEnvironment.getApplication();
        // Granted so that the download notification checked later gets posted.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ViewActionItem view = openFirstAction(logIn("alk.user", "Alk@123"));
        View tab = fragment(view, ReportAttachmentsFragment2.class).getView();
        // Waits until the tab has loaded and shows it has no attachments, so the single row
        // counted later is the new one.
        await(() -> tab.findViewById(R.id.txtNoAttachmentsText).getVisibility() == View.VISIBLE);

        addAttachment(view, view.getString(R.string.label_document));
        returnResult(view, new Intent().setData(Uri.parse("content://" + DOCUMENTS + "/document/report.pdf")));
        RecyclerView rv = attachments(view);
        await(() -> rv.getAdapter().getItemCount() == 1);
        JsonObject file = storedFile();
        // The file is stored under the signed-in user's company, 3.
        assertEquals(3, file.get("companySystemID").getAsInt());
        assertEquals("report.pdf", file.get("pathFileName").getAsString());
        View row = row(rv, 0);
        assertEquals("report.pdf", text(row, R.id.txtAttachmentName));
        assertEquals("Omar Khalid", text(row, R.id.txtUploadedBy));

        // Each pass takes one started service, or, once those run out, one started activity; the
        // loop ends when both queues are empty, so the service read next is the one the tap
        // starts.
        while (shadowOf(app).getNextStartedService() != null || shadowOf(app).getNextStartedActivity() != null) {
            // what the app started before: its services, the document picker
        }
        row.findViewById(R.id.btnViewAttachment).performClick();
        // Tapping view starts DownloadService instead of downloading in place.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "report.pdf");
        // as on a device, the public Downloads folder lies in the external storage
        ShadowEnvironment.setExternalStorageDirectory(saved.getParentFile().getParentFile().toPath());
        // The storage root has just moved, so the FileProvider cache is emptied to make it resolve
        // the new folders.
        forgetFileProviderRoots();
        // Robolectric records started services without running them, so the service is built and
        // given its start command with the recorded intent.
        DownloadService service = Robolectric.buildService(DownloadService.class, download).create().get();
        service.onStartCommand(download, 0, 1);
        // The service starts an activity only once it is done, which marks the end of the
        // download.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertArrayEquals(REPORT, Files.readAllBytes(saved.toPath()));
        // The download notification is read as notification id 0.
        Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(0);
        assertEquals(app.getString(R.string.label_file_downloaded), shadowOf(done).getContentText());
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());

        row(rv, 0).findViewById(R.id.imgDeleteAttachment).performClick();
        clickDialogButton(DialogAction.POSITIVE);
        await(() -> attachments(view).getAdapter().getItemCount() == 0);
        // The row remains, flagged with isDeletedYN = 1, so storedFile still finds exactly one.
        assertEquals(1, storedFile().get("isDeletedYN").getAsInt());
        assertEquals(view.getString(R.string.message_successfully_deleted_attachment), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void croppedPhotoIsUploadedUnderItsActionName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission is granted so that choosing Photo goes straight on to the capture and
        // crop flow.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        ViewActionItem view = openFirstAction(logIn("alk.user", "Alk@123"));
        int actionID = storedActionOf(1001).get("actionID").getAsInt();

        addAttachment(view, view.getString(R.string.label_photo));
        File photo = new File(app.getCacheDir(), "cropped1234.jpg");
        // A tiny file beginning with the JPEG start-of-image bytes, enough for an image upload.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x01, 0x02});
        Uri uri = Uri.fromFile(photo);
        // The cropper's result extra carries the file URI of the cropped photo.
        returnResult(view, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(uri, uri, null, new float[8], new Rect(0, 0, 4, 4), 0, new Rect(0, 0, 4, 4), 1)));
        await(() -> attachments(view).getAdapter().getItemCount() == 1);
        // The expected name joins "Photo_", the action's ID, and the 1234 that also appears in the
        // cropped file's name.
        assertEquals("Photo_" + actionID + "_1234.jpg", storedFile().get("pathFileName").getAsString());
        assertTrue(storedFile().get("contentType").getAsString().startsWith("image/"));
    }
}
