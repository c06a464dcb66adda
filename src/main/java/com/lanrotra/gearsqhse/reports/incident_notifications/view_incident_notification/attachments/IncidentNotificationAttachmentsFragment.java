/*
 * Shows the attachments of one report in a list and lets the user add a photo or document, open an
 * attachment, or delete one. The report arrives as JSON in the fragment arguments and is decoded
 * in onCreateView. setUI uses the report's company, report and document ids to fetch the list and
 * to decide whether the add button shows. A picked photo goes through the crop launcher, and a
 * picked document goes through the document launcher. Both end in uploadFile, which posts a
 * multipart request and then refetches the list. Deleting refreshes through setUI, while opening
 * hands the attachment to DownloadService.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.attachments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.AttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentIncidentNotificationAttachmentsBinding;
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
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's listener so that taps on a row's view or delete action come back to
 * onViewAttachmentClicked and onDeleteAttachmentClicked.
 */
public class IncidentNotificationAttachmentsFragment extends Fragment implements AttachmentsAdapter.OnAttachmentClickedListener {

    /**
     * Set in onCreateView; the fetch callback writes to its views without a context check, so it
     * relies on this binding being set.
     */
    private FragmentIncidentNotificationAttachmentsBinding binding;

    /**
     * Argument key for the Gson-serialized report; newInstance writes it and onCreateView reads it
     * back.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    /**
     * Source of the ids used for fetching, uploading and photo naming; setViewReportResponse can
     * replace it later.
     */
    private ViewAlMahaReportResponse viewReportResponse;

    private AttachmentsAdapter attachmentsAdapter;
    private APIService apiService;
    /**
     * Both launchers are registered in onCreateView, and the pickers launch through them, so no
     * picker may open before the view is created.
     */
    private ActivityResultLauncher<Intent> docPickerLauncher;
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private static final int DOC_CHOOSER_REQUEST_CODE = 362;
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Request codes handed to MyCommonUtils.requestPermissions and matched again in
     * onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;

    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_DOCUMENT = 2;

    /**
     * Requested before opening the document picker or a download, but only on versions below API
     * 33.
     */
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Requested when the Photo item is chosen and hasCameraPermission is false; it adds the camera
     * to the storage pair.
     */
    private static final String[] CAMERA_PERMISSION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public IncidentNotificationAttachmentsFragment() {
    }

    /**
     * Gson turns the report into a String for the bundle, and onCreateView builds a new object
     * from it, so later changes to the passed instance do not reach the fragment unless
     * setViewReportResponse is called.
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
        binding = FragmentIncidentNotificationAttachmentsBinding.inflate(inflater, container, false);

        // Both fields must be set before setUI, which calls the API through apiService and reads
        // the report.
        apiService = ServiceGenerator.createService(APIService.class);
        viewReportResponse = new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);

        setUI();
        setOnClickListeners();

        // A successful crop goes straight to uploadPhoto; on any other result the crop error's
        // localized message is shown.
        cropImage = registerForActivityResult(new CropImageContract(), new ActivityResultCallback<CropImageView.CropResult>() {
            @Override
            public void onActivityResult(CropImageView.CropResult result) {
                if (result.isSuccessful()) {
                    uploadPhoto(result);
                } else {
                    Exception exception = result.getError();
                    Toast.makeText(getContext(), exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });


        // A non-OK result, such as backing out of the picker, does nothing. On OK, the picked URI
        // is passed to MyCommonUtils.copyFileToInternalStorage and the returned string is used as
        // a file path, because the multipart body is built from a File.
        docPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            String fileName = MyCommonUtils.copyFileToInternalStorage(data.getData(), "Doc", getContext());
                            File file = new File(fileName);
                            uploadDocument(file);
                        }
                    }
                });

        return binding.getRoot();
    }


    /**
     * Reruns setUI with the new report, which refetches the list, rebuilds the adapter and
     * re-evaluates the add button.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewReportResponse) {
        this.viewReportResponse = viewReportResponse;
        setUI();
    }

    private void setOnClickListeners() {
        binding.fabAddAttachment.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);

            // The order of this list must match the switch below: position 0 is Photo and position
            // 1 is Document.
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.label_photo));
            list.add(getString(R.string.label_document));

            new MaterialDialog.Builder(getContext())
                    .title(getString(R.string.label_attach_files))
                    .items(list)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        switch (position) {
                            case 0:
                                // Without camera permission this only sends the request;
                                // onRequestPermissionsResult does not relaunch, so the user has to
                                // choose Photo again. The Document item has no check here because
                                // launchDocChooser does its own.
                                if (MyCommonUtils.hasCameraPermission(getActivity()))
                                    launchPhotoChooser();
                                else
                                    MyCommonUtils.requestPermissions(getActivity(), CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
                                break;
                            case 1:
                                launchDocChooser();
                                break;
                        }
                    })
                    .show();
        });
    }

    private void launchPhotoChooser() {
        // Passes the crop launcher so the captured image ends up in the crop callback registered
        // in onCreateView.
        MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
    }

    private void launchDocChooser() {
        // From API 33 the picker opens with no storage permission check; below that, the
        // read/write pair is needed first, or the method only requests it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // API 33
            Intent chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
            chooseFile.setType("*/*");
            chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            chooseFile = Intent.createChooser(chooseFile, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooseFile);
            return;
        }

        if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
            Intent chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
            chooseFile.setType("*/*");
            chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            chooseFile = Intent.createChooser(chooseFile, getResources().getString(R.string.title_choose_file));

            docPickerLauncher.launch(chooseFile);
        } else
            MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
    }


    /**
     * Starts the fetch before creating the adapter; the Retrofit callback arrives on the main
     * thread after this method returns, so the new adapter exists by then. A confirmedYN of 1
     * hides the add button; 0 or any other value shows it.
     */
    private void setUI() {
        Data data = viewReportResponse.getData();
        fetchAllAttachments(data.getReportData().getCompanySystemID(), data.getReportData().getReportSystemID(), data.getReportData().getDocumentSystemID());

        // hide the button if the report is confirmed
        if(data.getReportData().getConfirmedYN() == 1)
            binding.fabAddAttachment.hide();
        else
            binding.fabAddAttachment.show();

        // Each call builds a fresh adapter, so the RecyclerView is empty until the fetch started
        // above fills it.
        attachmentsAdapter = new AttachmentsAdapter(false);
        attachmentsAdapter.setOnAttachmentClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvAttachments.setAdapter(attachmentsAdapter);
    }

    /**
     * The adapter gets data only when both the HTTP status and the body's success flag are true. A
     * false flag shows the server message, a failed HTTP response shows the parsed APIError
     * message, and a transport failure is reported to Sentry and shown. Only the toasts check
     * getContext(); the adapter and empty-text updates do not.
     */
    private void fetchAllAttachments(int companySystemID, int reportSystemID, int documentSystemID) {
        apiService.getAllAttachments(companySystemID, reportSystemID, documentSystemID).enqueue(new Callback<AllAttachmentsResponse>() {
            @Override
            public void onResponse(Call<AllAttachmentsResponse> call, Response<AllAttachmentsResponse> apiResponse) {
                if (apiResponse.isSuccessful()) {
                    if (apiResponse.body().getSuccess()) {
                        attachmentsAdapter.setAttachments(apiResponse.body().getData());

                        // An empty list fades in the "no attachments" text; any other size hides
                        // it with GONE.
                        if (apiResponse.body().getData().size() == 0)
                            MyViewAnimator.FadeIn(binding.txtNoAttachmentsText);
                        else
                            binding.txtNoAttachmentsText.setVisibility(View.GONE);

                    } else if (getContext() != null)
                        Toast.makeText(getContext(), apiResponse.body().getMessage(), Toast.LENGTH_SHORT).show();

                } else {
                    APIError apiError = ErrorUtils.parseError(apiResponse);
                    if (getContext() != null)
                        Toast.makeText(getContext(), apiError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllAttachmentsResponse> call, Throwable t) {
                // Runs before the context check, so the failure is reported even when the fragment
                // is detached.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (getContext() != null)
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onViewAttachmentClicked(Datum attachment) {
        // Appends the extension only when one exists: name "report" with ext "pdf" gives
        // "report.pdf", and a null ext leaves "report".
        String fileName =  attachment.getFileName() + ((attachment.getExt() == null) ? "" : ("." + attachment.getExt()));

        // Same version split as the document picker; below API 33 without permission nothing
        // downloads, and the user must tap again after granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) // API 33
            startDownloadService(fileName, attachment.getAttachmentID());
        else if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity()))
            startDownloadService(fileName, attachment.getAttachmentID());
        else
            MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
    }

    private void startDownloadService(String fileName, Integer attachmentID) {
        // The fragment does no download work itself; it only puts the id and display name into the
        // service intent as extras.
        Intent intent = new Intent(getContext(), DownloadService.class);
        intent.putExtra("downloadFileID", attachmentID);
        intent.putExtra("downloadFileName", fileName);
        getActivity().startService(intent);
    }

    @Override
    public void onDeleteAttachmentClicked(Datum attachment) {
        // Only the Yes button deletes; No just closes the dialog.
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> {
                    deleteAttachment(attachment);
                }).show();
    }

    private void deleteAttachment(Datum attachment) {
        apiService.deleteAttachment(attachment.getAttachmentID()).enqueue(new Callback<DeleteAttachmentResponse>() {
            @Override
            public void onResponse(Call<DeleteAttachmentResponse> call, Response<DeleteAttachmentResponse> apiResponse) {
                // Stops once the fragment is detached, since each branch below needs a context for
                // its toast.
                if (getContext() == null)
                    return;
                if (apiResponse.isSuccessful()) {
                    if (apiResponse.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_successfully_deleted_attachment, Toast.LENGTH_SHORT).show();
                        // setUI is used instead of a plain refetch, so the adapter is rebuilt and
                        // the add button state is checked again.
                        setUI();
                    } else
                        Toast.makeText(getContext(), R.string.message_failed_to_delete_attachment, Toast.LENGTH_SHORT).show();

                } else {
                    APIError apiError = ErrorUtils.parseError(apiResponse);
                    Toast.makeText(getContext(), apiError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteAttachmentResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (getContext() != null)
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each branch re-checks the permission and shows granted or denied; none of them resumes
        // the action that asked for it.
        switch (requestCode) {
            case READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE:
                if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity()))
                    Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
                break;
            case CAMERA_PERMISSION_REQUEST_CODE:
                if (MyCommonUtils.hasCameraPermission(getActivity()))
                    Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void uploadPhoto(CropImageView.CropResult result) {
        Uri uri = result.getUriContent();
        String fileName = generateFileName(uri);
        MultipartBody.Part body = prepareFilePart("file", new File(result.getUriFilePath(getContext(), true)), fileName, "image/*");
        uploadFile(body);
    }

    private void uploadDocument(File file) {
        // A null name makes prepareFilePart fall back to the copied file's own name.
        MultipartBody.Part body = prepareFilePart("file", file, null, "application/*");
        uploadFile(body);
    }

    /**
     * Builds "Photo_" plus the report document code plus "_" plus the URI's last path segment with
     * every "cropped" removed. For example, code "IN-5" and segment "cropped123.jpg" give
     * "Photo_IN-5_123.jpg".
     */
    private String generateFileName(Uri uri) {
        File file = new File(uri.getPath());
        return "Photo_" + viewReportResponse.getData().getReportData().getReportDocumentCode() + "_" + file.getName().replace("cropped", "");
    }

    private void uploadFile(MultipartBody.Part attachment) {
        // Employee and company ids come from SharedPrefsHandler, while report and document ids
        // come from the current report. Each is sent as a plain form-data text part.
        final RequestBody employeeId = createPartFromString(String.valueOf(SharedPrefsHandler.getUserInfo().getEmployeeSystemID()));
        final RequestBody reportId = createPartFromString(String.valueOf(viewReportResponse.getData().getReportData().getReportSystemID()));
        final RequestBody documentId = createPartFromString(String.valueOf(viewReportResponse.getData().getReportData().getDocumentSystemID()));
        final RequestBody companyId = createPartFromString(String.valueOf(SharedPrefsHandler.getUserCompanyId()));

        // The dialog cannot be cancelled, so input stays blocked until the callback dismisses it.
        // Every response and failure path below has to reach a dismiss() while the fragment is
        // attached; once it is detached, the dialog is gone with its screen.
        final MaterialDialog materialDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.label_uploading_file)
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // The argument order here is employee, document, company, report, then file, which differs
        // from the declaration order above and must match the APIService method.
        Call<UploadFileResponse> uploadFile = apiService.uploadFile(employeeId, documentId, companyId, reportId, attachment);
        materialDialog.show();

        uploadFile.enqueue(new Callback<UploadFileResponse>() {
            @Override
            public void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> apiResponse) {
                if (getContext() == null)
                    return;
                if (apiResponse.isSuccessful()) {
                    if (apiResponse.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_file_uploaded_successfully, Toast.LENGTH_SHORT).show();
                        // Refetches only the list and keeps the existing adapter and button state,
                        // unlike the delete path, which calls setUI.
                        fetchAllAttachments(viewReportResponse.getData().getReportData().getCompanySystemID(), viewReportResponse.getData().getReportData().getReportSystemID(), viewReportResponse.getData().getReportData().getDocumentSystemID());
                    } else
                        Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();
                } else {
                    APIError apiError = ErrorUtils.parseError(apiResponse);
                    Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();
                }

                // Reached after both the success and error branches, so the blocking dialog closes
                // whatever the server answered.
                materialDialog.dismiss();
            }

            @Override
            public void onFailure(Call<UploadFileResponse> call, Throwable t) {
                // Sent to Sentry before the detach check, so the failure is recorded even when no
                // toast can be shown.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (getContext() == null)
                    return;
                Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();
                materialDialog.dismiss();
            }
        });
    }

    private RequestBody createPartFromString(String value) {
        // Wraps a single value as a multipart/form-data text body, which is the form used for
        // every id field of the upload.
        return RequestBody.create(MultipartBody.FORM, value);
    }

    /**
     * Streams the file under the given MIME type and uses the explicit name when given;
     * uploadDocument passes null, so a file "x.pdf" is sent as "x.pdf".
     */
    private MultipartBody.Part prepareFilePart(String fieldName, File file, String fileName, String mimeType) {
        RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);
        return MultipartBody.Part.createFormData(fieldName, fileName == null ? file.getName() : fileName, requestFile);
    }
}
