/*
 * Lists, adds, opens and deletes the file attachments of one non-conformance report that is under
 * approval. The report details come in as JSON in the fragment arguments and are parsed in
 * onCreateView; their company, report and document IDs drive the list fetch, the upload form
 * fields and every refresh. Adding starts from a dialog: a photo goes through the camera and crop
 * launcher into uploadPhoto, and a document goes through the system picker, is copied to internal
 * storage and goes into uploadDocument. Both paths end in uploadFile, which posts a multipart
 * request and refetches the list on success. Opening an attachment hands it to DownloadService,
 * and deleting one asks for confirmation, calls the API and then rebuilds the screen through
 * setUI.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.attachments;

import static com.lanrotra.gearsqhse.utils.MyCommonUtils.MIME_TYPES;
import static com.lanrotra.gearsqhse.utils.MyCommonUtils.copyFileToInternalStorage;
import static com.lanrotra.gearsqhse.utils.MyCommonUtils.hasCameraPermission;
import static com.lanrotra.gearsqhse.utils.MyCommonUtils.hasReadWriteExternalStoragePermission;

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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.AttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentInspectionAttachmentsBinding;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.Data;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.NonConformanceApprovalDetailsResponse;
import com.lanrotra.gearsqhse.models.api.attachments.AllAttachmentsResponse;
import com.lanrotra.gearsqhse.models.api.attachments.Datum;
import com.lanrotra.gearsqhse.models.api.attachments.DeleteAttachmentResponse;
import com.lanrotra.gearsqhse.models.api.uploads.UploadFileResponse;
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
 * Acts as the adapter's click listener, so view and delete taps on list rows come back here as
 * onViewAttachmentClicked and onDeleteAttachmentClicked.
 */
public class NCRAttachmentsFragment extends Fragment implements AttachmentsAdapter.OnAttachmentClickedListener {

    private FragmentInspectionAttachmentsBinding binding;
    /**
     * Parsed from the arguments in onCreateView and read by setUI, generateFileName and
     * uploadFile, so those methods must not run before onCreateView.
     */
    private NonConformanceApprovalDetailsResponse nonConformanceApprovalDetailsResponse;
    private APIService apiService;
    /**
     * Receives the camera and crop result; launchPhotoChooser hands it to
     * MyCommonUtils.startCameraWithoutUri, and a successful result goes to uploadPhoto.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private static final String NCRA_DETAILS_RESPONSE_GSON = "ncrApprovalDetailsResponseGson";
    private AttachmentsAdapter attachmentsAdapter;

    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Asks for the two storage permissions together with the camera, so a photo needs all three
     * granted in one request.
     */
    private static final String[] CAMERA_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Matched in onRequestPermissionsResult to choose which permission check decides the granted
     * or denied toast.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final int DOC_CHOOSER_REQUEST_CODE = 362;

    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;

    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_DOCUMENT = 2;
    /**
     * Receives the chosen document; its callback copies the file into internal storage before
     * uploading it.
     */
    private ActivityResultLauncher<Intent> docPickerLauncher;


    /**
     * Serialises the whole details response to JSON in the arguments Bundle so it survives
     * fragment recreation. onCreateView reads that argument without a null check, so the fragment
     * must be built through this method.
     */
    public static NCRAttachmentsFragment newInstance(NonConformanceApprovalDetailsResponse nonConformanceApprovalDetailsResponse) {
        Bundle args = new Bundle();
        args.putString(NCRA_DETAILS_RESPONSE_GSON, new Gson().toJson(nonConformanceApprovalDetailsResponse));

        NCRAttachmentsFragment fragment = new NCRAttachmentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the API service and the report details before setUI runs, because setUI reads both.
     * Both result launchers are registered here, before the fragment is started, as the Activity
     * Result API requires, and before any click can launch them.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInspectionAttachmentsBinding.inflate(inflater, container, false);
        apiService = ServiceGenerator.createService(APIService.class);
        nonConformanceApprovalDetailsResponse = new Gson().fromJson(getArguments().getString(NCRA_DETAILS_RESPONSE_GSON), NonConformanceApprovalDetailsResponse.class);

        setUI();
        setOnClickListeners();

        // A failed crop shows the error's localized message as a toast, and nothing is uploaded.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                // Use the returned uri.

                uploadPhoto(result);

            } else {
                // An error occurred.
                Exception exception = result.getError();
                Toast.makeText(getContext(), exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Only RESULT_OK is handled; a cancelled picker does nothing.
        docPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // The picked content URI is copied into app storage under the "Doc" label,
                        // so the upload reads a real File and not the provider's stream.
                        String filePath = copyFileToInternalStorage(data.getData(), "Doc", getContext());

                        File file = new File(filePath);
                        uploadDocument(file);
                    }
                }
        );
        return binding.getRoot();
    }

    private void setOnClickListeners() {
        // Shows a two-item dialog; the position of each item in the list decides the branch below,
        // so adding or reordering items must change the switch too.
        binding.fabAddAttachment.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);

            List<String> items = new ArrayList<>();
            items.add(getString(R.string.label_photo));
            items.add(getString(R.string.label_document));



            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                    .title(getString(R.string.label_attach_files))
                    .items(items).itemsCallback((dialog, itemView, position, text) -> {
                        switch (position) {
                            case 0:
                                // Without camera permission the permissions are only requested.
                                // The camera is not opened afterwards, so the user picks Photo
                                // again once permission is granted.
                                if(hasCameraPermission(getActivity()))
                                    launchPhotoChooser();
                                else
                                    MyCommonUtils.requestPermissions(getActivity(), CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);

                                break;
                            case 1:
                                // Documents need no check here; launchDocChooser decides whether
                                // storage permission is needed.
                                launchDocChooser();
                                break;
                        }
                    });

            builder.show();
        });
    }

    private void launchPhotoChooser() {
        MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
    }

    private void launchDocChooser() {
        // From Android 13 (TIRAMISU) the picker opens without a storage permission check. Below
        // it, read and write storage permission must already be granted, or they are requested and
        // the picker stays closed until the user tries again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            // The wildcard type plus EXTRA_MIME_TYPES limits the picker to the types listed in
            // MIME_TYPES.
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MIME_TYPES);
            Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooser);

        } else {

            if(hasReadWriteExternalStoragePermission(getActivity())) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, MIME_TYPES);
                Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(chooser);
            } else
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);

        }
    }


    /**
     * Runs once at creation and again after each successful delete. Each run fetches the list and
     * builds a new adapter.
     */
    private void setUI() {
        Data data = nonConformanceApprovalDetailsResponse.getData();

        // The fetch is started before the adapter is created. This works because Retrofit delivers
        // the callback on the main thread after setUI returns, by which time attachmentsAdapter
        // points to the new adapter.
        fetchAllAttachments(data.getReportData().getCompanySystemID(), data.getReportData().getReportSystemID(), data.getReportData().getDocumentSystemID());

        // Any value other than 1 counts as open, so the add button shows for 0 and for any other
        // code. A closed report (1) hides it, which blocks new uploads from this screen.
        if(data.getReportData().getIsReportClosed() != 1)
            binding.fabAddAttachment.show();
        else
            binding.fabAddAttachment.hide();

        // The false flag is passed to the shared AttachmentsAdapter as is; its meaning lives in
        // that class.
        attachmentsAdapter = new AttachmentsAdapter(false);
        attachmentsAdapter.setOnAttachmentClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvAttachments.setAdapter(attachmentsAdapter);

    }

    /**
     * Loads every attachment for the company, report and document IDs and puts them in the
     * adapter. Upload and delete also end by calling this, directly or through setUI.
     */
    private void fetchAllAttachments(int companySystemId, int reportSystemId, int documentSystemId) {
        apiService.getAllAttachments(companySystemId, reportSystemId, documentSystemId)
                .enqueue(new Callback<AllAttachmentsResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<AllAttachmentsResponse> call, @NonNull Response<AllAttachmentsResponse> response) {
                        // A null context means the fragment is no longer attached, so the response
                        // is dropped before any toast or view access.
                        if (getContext() == null) return;
                        if (response.isSuccessful()) {
                            if (response.body().getSuccess()) {
                                attachmentsAdapter.setAttachments(response.body().getData());

                                // An empty list fades in the "no attachments" text; a non-empty
                                // one hides it. A later refresh therefore toggles the text either
                                // way.
                                if (response.body().getData().size() == 0)
                                    MyViewAnimator.FadeIn(binding.txtNoAttachmentsText);
                                else
                                    binding.txtNoAttachmentsText.setVisibility(View.GONE);
                            } else
                                Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            // A non-2xx response is turned into an APIError by ErrorUtils, and its
                            // message becomes the toast.
                            APIError error = ErrorUtils.parseError(response);
                            String message = error.getMessage();

                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<AllAttachmentsResponse> call, @NonNull Throwable t) {
                        // The failure is reported to Sentry before the context check, so it is
                        // captured even when the fragment has gone.
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        if (getContext() == null) return;

                        Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onViewAttachmentClicked(Datum attachment) {
        // Builds the saved name from name and extension; for example "report" with ext "pdf" gives
        // "report.pdf", and a null ext leaves just "report".
        String fileName = attachment.getFileName() + (attachment.getExt() == null ? "" : "." + attachment.getExt());

        // Uses the same Android 13 split as launchDocChooser: downloads start directly from
        // TIRAMISU, and older versions need storage permission first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startDownloadService(fileName, attachment.getAttachmentID());
        } else {
            if (hasReadWriteExternalStoragePermission(getActivity()))
                startDownloadService(fileName, attachment.getAttachmentID());
            else
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * The download itself runs in DownloadService, which gets the attachment ID and target file
     * name as Intent extras under these two keys.
     */
    private void startDownloadService(String fileName, Integer attachmentID) {
        Intent intent = new Intent(getContext(), DownloadService.class);
        intent.putExtra("downloadFileID", attachmentID);
        intent.putExtra("downloadFileName", fileName);
        getActivity().startService(intent);
    }

    @Override
    public void onDeleteAttachmentClicked(Datum attachment) {
        // The delete request is only sent from the dialog's positive button; the negative button
        // just closes the dialog.
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> deleteAttachment(attachment)).show();
    }

    /**
     * Deletes by attachment ID alone; on success the whole screen is rebuilt and not just the one
     * row.
     */
    private void deleteAttachment(Datum attachment) {
        apiService.deleteAttachment(attachment.getAttachmentID())
                .enqueue(new Callback<DeleteAttachmentResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<DeleteAttachmentResponse> call, @NonNull Response<DeleteAttachmentResponse> response) {
                        if (getContext() == null) return;
                        if (response.isSuccessful()) {
                            if (response.body().getSuccess()) {
                                Toast.makeText(getContext(), R.string.message_successfully_deleted_attachment, Toast.LENGTH_SHORT).show();
                                // setUI refetches the list and replaces the adapter, so the
                                // deleted row disappears once the new list arrives.
                                setUI();
                            } else
                                Toast.makeText(getContext(), R.string.message_failed_to_delete_attachment, Toast.LENGTH_SHORT).show();

                        } else {
                            APIError error = ErrorUtils.parseError(response);
                            String message = error.getMessage();

                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<DeleteAttachmentResponse> call, @NonNull Throwable t) {
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        if (getContext() == null) return;

                        Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Only reports the outcome with a toast; no chooser, camera or download is started after a
     * grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE) {
            if (hasReadWriteExternalStoragePermission(getActivity()))
                Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
        }

        // Rechecks the camera permission set instead of reading grantResults, so the toast
        // reflects the current state even if some permissions were already held.
        if(requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if(hasCameraPermission(getActivity()))
                Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Uploads the cropped image. The file content comes from the crop result's local file path,
     * while the name sent with it is built from the content URI.
     */
    private void uploadPhoto(CropImageView.CropResult photoResult) {
        Uri uri = photoResult.getUriContent();
        String fileName = generateFileName(uri);
        // The true flag is passed on to the CanHub cropper's getUriFilePath when it resolves the
        // cropped image to a file path.
        String filePath = photoResult.getUriFilePath(getContext(), true);

        File file = new File(filePath);

        MultipartBody.Part body = prepareFilePart("file", file, fileName, "image/*");

        uploadFile(body);
    }

    /**
     * A null file name makes prepareFilePart fall back to the copied file's own name, which
     * copyFileToInternalStorage chose.
     */
    private void uploadDocument(File docFile) {

        MultipartBody.Part body = prepareFilePart("file", docFile, null, "application/*");

        uploadFile(body);
    }

    /**
     * Uses only the last path segment of the URI and removes every occurrence of "cropped". For
     * example, a path ending in "cropped123.jpg" for report code NCR-7 gives
     * "Photo_NCR-7_123.jpg".
     */
    private String generateFileName(Uri uri) {

        File tempFile = new File(uri.getPath());

        return "Photo_" +
                nonConformanceApprovalDetailsResponse.getData().getReportData().getReportDocumentCode() +
                "_" + tempFile.getName().replace("cropped", "");
    }

    /**
     * Sends the file part together with four form fields: the user's employee ID and company ID
     * from SharedPrefsHandler, and the report system ID and document system ID from the report.
     * The report system ID travels in the field named documentSystemCode.
     */
    private void uploadFile(MultipartBody.Part body) {
            RequestBody createdUserID = createPartFromString(String.valueOf(SharedPrefsHandler.getUserInfo().getEmployeeSystemID()));
            RequestBody documentSystemCode = createPartFromString(String.valueOf(nonConformanceApprovalDetailsResponse.getData().getReportData().getReportSystemID()));
            RequestBody documentSystemID = createPartFromString(String.valueOf(nonConformanceApprovalDetailsResponse.getData().getReportData().getDocumentSystemID()));
            RequestBody companySystemID = createPartFromString(String.valueOf(SharedPrefsHandler.getUserCompanyId()));

            // The dialog spins with no fixed percentage (indeterminate progress) and cannot be
            // dismissed by tapping outside it.
            MaterialDialog progressDialog = new MaterialDialog.Builder(getContext())
                    .title(R.string.label_uploading_file)
                    .content(R.string.label_please_wait)
                    .progress(true, 0)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .build();

            Call<UploadFileResponse> uploadCall = apiService.uploadFile(createdUserID, documentSystemID, companySystemID, documentSystemCode, body);

            // The dialog cannot be cancelled by the user. Both callbacks dismiss it, so every
            // outcome closes it, unless the screen is gone and took the dialog with it.
            progressDialog.show();


        uploadCall.enqueue(new Callback<UploadFileResponse>() {
            @Override
            public void onResponse(@NonNull Call<UploadFileResponse> call, @NonNull Response<UploadFileResponse> response) {
                // When detached, this returns before the dismiss at the end, as the comment above
                // describes.
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_file_uploaded_successfully, Toast.LENGTH_SHORT).show();

                        // A successful upload refetches the list with the report's IDs without
                        // rebuilding the adapter, so the new file appears in the existing list.
                        fetchAllAttachments(nonConformanceApprovalDetailsResponse.getData().getReportData().getCompanySystemID(), nonConformanceApprovalDetailsResponse.getData().getReportData().getReportSystemID(), nonConformanceApprovalDetailsResponse.getData().getReportData().getDocumentSystemID());

                    } else
                        Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();

                } else {
                    // Every failure, whether rejected by the server or not successful, shows the
                    // same fixed message instead of any message from the server.
                    ErrorUtils.parseError(response);

                    Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();

                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<UploadFileResponse> call, @NonNull Throwable t) {
                // The failure is reported to Sentry first, just as in the other two callbacks, so
                // it is logged even when no UI is left.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (getContext() == null) return;

                Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Wraps a plain value as a multipart/form-data body, so the IDs travel as text form fields
     * next to the file part.
     */
    private RequestBody createPartFromString(String s) {
        return RequestBody.create(MultipartBody.FORM, s);
    }

    private MultipartBody.Part prepareFilePart(String partName, File file, String fileName, String fileType) {
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse(fileType), file);

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, fileName == null ? file.getName() : fileName, requestFile);
    }

}
