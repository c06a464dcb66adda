/*
 * Shows the attachments of one report as a list and lets the user add a photo or a document,
 * download an attachment, or delete one. The report arrives as Gson JSON in the fragment arguments
 * and is decoded into viewReportResponse, whose company, report and document IDs drive every
 * fetch, upload and delete made through apiService. setUI rebuilds the adapter and refetches the
 * list; it runs on creation, when a new report is pushed in and after a delete, while a successful
 * upload only refetches. Photos come back from the crop screen through onActivityResult and
 * documents through the file chooser callback, and both end in uploadFile.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.attachments;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_OK;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.AttachmentsAdapter;
import com.lanrotra.gearsqhse.models.api.attachments.AllAttachmentsResponse;
import com.lanrotra.gearsqhse.models.api.attachments.Datum;
import com.lanrotra.gearsqhse.models.api.attachments.DeleteAttachmentResponse;
import com.lanrotra.gearsqhse.models.api.uploads.UploadFileResponse;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Data;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.services.DownloadService;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;
import com.obsez.android.lib.filechooser.ChooserDialog;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncidentNotificationAttachmentsFragment extends Fragment implements AttachmentsAdapter.OnAttachmentClickedListener {
    /**
     * Bundle key under which newInstance stores the report JSON and onCreateView reads it back;
     * both sides must use the same key.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";

    public static final int TYPE_DOCUMENT = 2;
    public static final int TYPE_PHOTO = 1;

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult to tell this
     * request apart.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * A fresh instance is created on every setUI call, so each list refresh after a delete starts
     * from an empty adapter.
     */
    private AttachmentsAdapter attachmentsAdapter;

    /**
     * Source of the IDs, the report code and the confirmed flag used throughout; set from the
     * arguments or by setViewReportResponse.
     */
    private ViewAlMahaReportResponse viewReportResponse;

    @BindView(R.id.rvAttachments)
    RecyclerView rvAttachments;

    @BindView(R.id.fabAddAttachment)
    ExtendedFloatingActionButton fabAddAttachment;

    @BindView(R.id.txtNoAttachmentsText)
    TextView txtNoAttachmentsText;

    private APIService apiService;

    /**
     * The report is serialized to a JSON string so it fits in the argument Bundle, which the
     * system keeps and hands back when it recreates the fragment.
     */
    public static IncidentNotificationAttachmentsFragment newInstance(ViewAlMahaReportResponse viewReportResponse) {
        Bundle args = new Bundle();
        args.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewReportResponse));

        IncidentNotificationAttachmentsFragment fragment = new IncidentNotificationAttachmentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_incident_notification_attachments, container, false);

        // Must run before setUI, because setUI and the click listeners use the bound view fields.
        ButterKnife.bind(this, fragment);

        // Created before setUI, since setUI enqueues a fetch at once.
        apiService = ServiceGenerator.createService(APIService.class);

        Bundle args = getArguments();
        viewReportResponse = new Gson().fromJson(args.getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);

        setUI();
        setOnClickListeners();

        return fragment;
    }

    /**
     * Call only after onCreateView, because setUI uses the bound views and apiService; it swaps
     * the report, rebuilds the adapter and refetches.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewReportResponse) {
        this.viewReportResponse = viewReportResponse;
        setUI();
    }

    private void setOnClickListeners() {
        fabAddAttachment.setOnClickListener(v -> {
            List<String> options = new ArrayList<>();
            options.add("Photo");
            options.add("Document");

            // Position 0 is Photo and 1 is Document, matching the order the options were added;
            // reordering the list means reordering the cases too.
            MaterialDialog attachmentTypeDialog = new MaterialDialog.Builder(getContext())
                    .title("Attach files")
                    .items(options)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        switch (position) {
                            case 0:
                                // Attach a photo
                                launchPhotoChooser();
                                break;
                            case 1:
                                // Attach a document
                                launchDocChooser();
                                break;
                        }
                    })
                    .build();

            attachmentTypeDialog.show();
        });
    }

    private void launchPhotoChooser() {
        // Passing this fragment as the target makes the crop result arrive in this fragment's
        // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity()
                .start(getContext(), this);
    }

    private void launchDocChooser() {
        // A chosen file goes straight to uploadDocument with no confirmation step, keeping its own
        // file name.
        new ChooserDialog(getContext())
                .withStartFile(null)
                .withFilter(false, false, "pdf", "docx", "xls", "doc", "png", "jpg")
                .withResources(R.string.title_choose_file, R.string.title_choose, R.string.dialog_cancel)
                .withChosenListener((path, pathFile) -> {
                    Log.d("Selected file", pathFile.getAbsolutePath());

                    uploadDocument(pathFile);
                })
                .withOnCancelListener(DialogInterface::cancel)
                .build()
                .show();
    }

    /**
     * Refetches the list, sets the add button for the report's confirmed state and installs a new
     * empty adapter.
     */
    private void setUI() {
        Data data = viewReportResponse.getData();

        // The request is only enqueued here; its callback runs later on the main thread, after the
        // adapter below is assigned, so setAttachments reaches the new adapter.
        fetchAllAttachments(data.getReportData().getCompanySystemID(), data.getReportData().getReportSystemID(), data.getReportData().getDocumentSystemID());

        // A confirmed flag of exactly 1 hides the add button; any other value, 0 included, shows
        // it.
        if (data.getReportData().getConfirmedYN() != 1) {
            fabAddAttachment.show();
        } else {
            fabAddAttachment.hide();
        }

        attachmentsAdapter = new AttachmentsAdapter(false);

        attachmentsAdapter.setOnAttachmentClickedListener(this);

        rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvAttachments.setAdapter(attachmentsAdapter);
    }

    /**
     * Loads the attachment list for the given IDs and fills the current adapter, or shows a toast
     * with the server or network error.
     */
    private void fetchAllAttachments(int companySystemId, int reportSystemId, int documentSystemId) {
        apiService.getAllAttachments(companySystemId, reportSystemId, documentSystemId)
                .enqueue(new Callback<AllAttachmentsResponse>() {
                    @Override
                    public void onResponse(Call<AllAttachmentsResponse> call, Response<AllAttachmentsResponse> response) {
                        // Callbacks can arrive after the fragment has left its activity;
                        // getContext is then null and toasts or view updates must be skipped.
                        if (getContext() == null) return;
                        if (response.isSuccessful()) {
                            if (response.body().getSuccess()) {
                                attachmentsAdapter.setAttachments(response.body().getData());

                                // An empty list fades in the placeholder text, any other size
                                // hides it; for example, deleting the last attachment triggers
                                // setUI, an empty response, and the text appears.
                                if (response.body().getData().size() == 0) {
                                    MyViewAnimator.FadeIn(txtNoAttachmentsText);
                                } else {
                                    txtNoAttachmentsText.setVisibility(View.GONE);
                                }
                            } else {
                                Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // For a non-2xx status Retrofit leaves the body null, so the message
                            // is taken from the parsed error body instead.
                            APIError error = ErrorUtils.parseError(response);

                            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<AllAttachmentsResponse> call, Throwable t) {
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onViewAttachmentClicked(Datum attachment) {
        if (hasWESPermission()) {
            Intent download = new Intent(getContext(), DownloadService.class);

            download.putExtra("downloadFileID", attachment.getAttachmentID());

            // Name plus dotted extension: name "report" with ext "pdf" becomes "report.pdf", and a
            // null ext leaves "report".
            download.putExtra("downloadFileName", attachment.getFileName() + (attachment.getExt() == null ? "" : "." + attachment.getExt()));

            getActivity().startService(download);
        } else {
            requestWESPermission();
        }
    }

    @Override
    public void onDeleteAttachmentClicked(Datum attachment) {
        // Only the YES button leads to deleteAttachment; NO or dismissing the dialog does nothing.
        new MaterialDialog.Builder(getContext())
                .title("Delete Attachment")
                .content("Do you really want to delete this attachment? This action cannot be undone")
                .positiveText("YES")
                .negativeText("NO")
                .onPositive((dialog, which) -> deleteAttachment(attachment))
                .show();
    }

    /**
     * Deletes on the server by attachment ID and, on success, refreshes the whole screen.
     */
    private void deleteAttachment(Datum attachment) {
        apiService.deleteAttachment(attachment.getAttachmentID())
                .enqueue(new Callback<DeleteAttachmentResponse>() {
                    @Override
                    public void onResponse(Call<DeleteAttachmentResponse> call, Response<DeleteAttachmentResponse> response) {
                        if (getContext() == null) return;
                        if (response.isSuccessful()) {
                            if (response.body().getSuccess()) {
                                Toast.makeText(getContext(), "Successfully deleted attachment.", Toast.LENGTH_SHORT).show();

                                // setUI rather than a plain refetch, so the adapter, the list and
                                // the add button state are all rebuilt.
                                setUI();
                            } else {
                                Toast.makeText(getContext(), "Failed to delete attachment.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            APIError error = ErrorUtils.parseError(response);

                            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<DeleteAttachmentResponse> call, Throwable t) {
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE is currently granted to the app.
     */
    private boolean hasWESPermission() {
        int result = ContextCompat.checkSelfPermission(getContext(), WRITE_EXTERNAL_STORAGE);

        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestWESPermission() {
        // The request is made through the host activity, using PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(getActivity(), new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty grantResults array, as from an interrupted request, is treated as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(), "Permission granted!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "Permission denied, Please allow to proceed!", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                // Codes not issued by this fragment are passed on unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the crop result is handled; any other request code is ignored after super.
        switch (requestCode) {
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImage.ActivityResult result = CropImage.getActivityResult(data);

                // RESULT_OK uploads the cropped image; a plain cancel matches neither branch and
                // does nothing.
                if (resultCode == RESULT_OK) {
                    uploadPhoto(result.getUri());
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = result.getError();
                    Toast.makeText(getContext(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Builds a multipart image part from the cropped file's path, named by generateFileName, and
     * uploads it.
     */
    private void uploadPhoto(Uri uri) {
        String fileName = generateFileName(uri);

        MultipartBody.Part part = prepareFilePart("file", new File(uri.getPath()), fileName, "image/*");

        uploadFile(part);
    }

    private void uploadDocument(File file) {
        // A null name makes prepareFilePart fall back to the file's own name.
        MultipartBody.Part part = prepareFilePart("file", file, null, "application/*");

        uploadFile(part);
    }

    /**
     * Report code "IR-12" and cropped file "cropped123.jpg" give "Photo_IR-12_123.jpg"; every
     * occurrence of "cropped" is removed, not just a prefix.
     */
    private String generateFileName(Uri uri) {
        File file = new File(uri.getPath());

        return "Photo_" + viewReportResponse.getData().getReportData().getReportDocumentCode() + "_" +
                file.getName().replace("cropped", "");
    }

    /**
     * Sends the file with the employee ID from shared preferences and the report and document IDs
     * as text parts, then refetches the list on success.
     */
    private void uploadFile(MultipartBody.Part part) {
        RequestBody empID = createPartFromString(String.valueOf(SharedPrefsHandler.getUserInfo().getEmployeeSystemID()));
        RequestBody reportID = createPartFromString(String.valueOf(viewReportResponse.getData().getReportData().getReportSystemID()));
        RequestBody docID = createPartFromString(String.valueOf(viewReportResponse.getData().getReportData().getDocumentSystemID()));

        // The dialog cannot be dismissed by the user. It is closed in both onResponse and
        // onFailure, so every outcome dismisses it while the fragment is attached.
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .title("Uploading File")
                .content("Please wait....")
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // The parts are passed as empID, docID, reportID, a different order from how they are
        // built above; the positions must match APIService.uploadFile.
        Call<UploadFileResponse> call = apiService.uploadFile(empID, docID, reportID, part);

        // Shown before enqueue so the blocking dialog is already up when any callback can run.
        dialog.show();

        call.enqueue(new Callback<UploadFileResponse>() {
            @Override
            public void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> response) {
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), "File uploaded successfully", Toast.LENGTH_SHORT).show();

                        // Only the list is refetched; the adapter instance and the add button
                        // state stay as they are.
                        fetchAllAttachments(viewReportResponse.getData().getReportData().getCompanySystemID(), viewReportResponse.getData().getReportData().getReportSystemID(), viewReportResponse.getData().getReportData().getDocumentSystemID());
                    } else {
                        Toast.makeText(getContext(), "File upload failed. " + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);

                    Toast.makeText(getContext(), "File upload failed. " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }

                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<UploadFileResponse> call, Throwable t) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), "File upload failed. " + t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

                dialog.dismiss();
            }
        });
    }

    /**
     * Wraps a plain value, here a numeric ID as text, in a body typed MultipartBody.FORM for use
     * as a form field.
     */
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    /**
     * Streams the file as the request body with the given media type and names the part partName.
     */
    private MultipartBody.Part prepareFilePart(String partName, File file, String fileName, String mediaType) {
        RequestBody requestBody =
                RequestBody.create(MediaType.parse(mediaType), file);

        // With a null fileName the file's own name is sent; for a file named "a.pdf" the form
        // filename is "a.pdf".
        return MultipartBody.Part.createFormData(partName, fileName == null ? file.getName() : fileName, requestBody);
    }
}
