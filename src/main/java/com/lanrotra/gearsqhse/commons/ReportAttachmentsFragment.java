/*
 * Shows a report's attachments in a list and lets the user add photos or documents to the report,
 * download attachments and delete them, all through the attachments API. The report arrives as a
 * Gson JSON argument or through setViewReportResponse. setUI uses the report's company, report and
 * document IDs to fetch the list, and the report's state decides whether the add button and the
 * per-row delete buttons appear. Photos come from the camera-and-cropper launcher and documents
 * from a document picker. Both end in uploadFile, which posts a multipart request and refetches
 * the list on success, while a successful delete reruns setUI. Response callbacks check isAdded
 * before showing results, because they can arrive after the fragment is gone.
 */
package com.lanrotra.gearsqhse.commons;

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

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentReportAttachmentsBinding;
import com.lanrotra.gearsqhse.models.api.attachments.AllAttachmentsResponse;
import com.lanrotra.gearsqhse.models.api.attachments.Datum;
import com.lanrotra.gearsqhse.models.api.attachments.DeleteAttachmentResponse;
import com.lanrotra.gearsqhse.models.api.uploads.UploadFileResponse;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.api.view_report.Data;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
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
 * Registered as the adapter's listener in setUI, so taps on a row's view or delete button call
 * back into onViewAttachmentClicked and onDeleteAttachmentClicked here.
 */
public class ReportAttachmentsFragment extends Fragment implements AttachmentsAdapter.OnAttachmentClickedListener {

    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_DOCUMENT = 2;

    /**
     * Argument key under which newInstance stores the report JSON and onCreateView reads it back.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";

    private static final int DOC_CHOOSER_REQUEST_CODE = 362;

    /**
     * Requested on devices below Android 13 before the document picker opens or a download starts.
     */
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION =
            {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * onRequestPermissionsResult matches this code to show a granted or denied toast for the
     * storage permissions.
     */
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;

    /**
     * The Photo option requests the storage permissions together with the camera permission in one
     * request.
     */
    private static final String[] CAMERA_PERMISSION =
            {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};

    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;

    /**
     * Null until onCreateView runs, so fetch, delete and upload calls depend on the view having
     * been created.
     */
    private APIService apiService;

    /**
     * Source of every ID used for fetching, uploading and naming photos; setUI, generateFileName
     * and uploadFile all read through getData().getReportData(), so it must be set before any of
     * them runs.
     */
    private ViewReportResponse viewReportResponse;

    /**
     * Replaced with a new instance on each setUI call, carrying the delete-button flag computed at
     * that moment.
     */
    private AttachmentsAdapter attachmentsAdapter;

    private FragmentReportAttachmentsBinding binding;

    /**
     * launchPhotoChooser hands this launcher to the camera helper, and its callback receives the
     * cropped image.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImage;

    /**
     * The response travels as a JSON string in the arguments Bundle and is rebuilt with Gson in
     * onCreateView, so it is restored along with the arguments when the fragment is recreated.
     */
    public static ReportAttachmentsFragment newInstance(ViewReportResponse viewReportResponse) {
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString(VIEW_REPORT_RESPONSE_GSON, gson.toJson(viewReportResponse));
        ReportAttachmentsFragment fragment = new ReportAttachmentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setUI can run below, because setUI reads the add button
        // and the RecyclerView from it.
        binding = FragmentReportAttachmentsBinding.inflate(inflater, container, false);

        apiService = ServiceGenerator.createService(APIService.class);

        // A response in the arguments takes priority over one stored earlier; if there is none, a
        // response set through setViewReportResponse while the fragment was not yet added gets its
        // deferred setUI call here.
        if (getArguments() != null && getArguments().containsKey(VIEW_REPORT_RESPONSE_GSON)) {
            Gson gson = new Gson();
            String viewReportResponseGson = getArguments().getString(VIEW_REPORT_RESPONSE_GSON);
            ViewReportResponse viewReportResponse = gson.fromJson(viewReportResponseGson, ViewReportResponse.class);
            setViewReportResponse(viewReportResponse);
        } else if (viewReportResponse != null) {
            setUI();
        }

        setOnClickListeners();

        // Both launchers are registered inside onCreateView, which is early enough in the
        // lifecycle for registerForActivityResult; registering later would throw.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                // A successful crop uploads the cropped file; a failed crop only shows the
                // cropper's error message.
                uploadPhoto(result);
            } else {
                // an error occurred
                Exception exception = result.getError();
                Toast.makeText(getContext(),
                        exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        docPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The picked content URI is copied into app storage so it can be sent as a
                        // File; a cancelled pick returns a code other than RESULT_OK and uploads
                        // nothing.
                        String filePath = MyCommonUtils.copyFileToInternalStorage(result.getData().getData(), "Doc", getContext());
                        File file = new File(filePath);
                        uploadDocument(file);
                    }
                });

        return binding.getRoot();
    }

    /**
     * This can be called before the fragment is attached. The response is stored, and setUI waits
     * until the fragment is added, because setUI needs the binding and a context; onCreateView
     * then runs it.
     */
    public void setViewReportResponse(ViewReportResponse viewReportResponse) {
        this.viewReportResponse = viewReportResponse;
        if (isAdded()) {
            setUI();
        }
    }

    private void setOnClickListeners() {
        binding.fabAddAttachment.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            List<String> items = new ArrayList<>();
            items.add(getString(R.string.label_photo));
            items.add(getString(R.string.label_document));
            new MaterialDialog.Builder(getContext())
                    .title(getString(R.string.label_attach_files))
                    .items(items)
                    .itemsCallback((dialog, itemView, which, text) -> {
                        // The index follows the order the labels were added: 0 is Photo, 1 is
                        // Document.
                        switch (which) {
                            case 0:
                                if (MyCommonUtils.hasCameraPermission(getActivity())) {
                                    launchPhotoChooser();
                                } else {
                                    // Only the permission request happens here; the result handler
                                    // shows a toast and does not open the camera, so the user
                                    // picks Photo again after granting.
                                    MyCommonUtils.requestPermissions(getActivity(), CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
                                }
                                break;
                            case 1:
                                launchDocChooser();
                                break;
                        }
                    })
                    .show();
        });
    }

    private ActivityResultLauncher<Intent> docPickerLauncher;

    private void launchPhotoChooser() {
        MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
    }

    private void launchDocChooser() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooser);
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
                Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(chooser);
            } else {
                // As with the camera, a denied state only triggers the request; the picker is not
                // reopened afterwards.
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Starts the asynchronous fetch first, then sets button visibility and installs a new adapter
     * at once. The fetched list reaches that adapter later in setAttachmentsView, which runs on
     * the main thread after this method returns, so the adapter already exists by then.
     */
    private void setUI() {
        Data data = viewReportResponse.getData();
        fetchAllAttachments(
                data.getReportData().getCompanySystemID(),
                data.getReportData().getReportSystemID(),
                data.getReportData().getDocumentSystemID()
        );
        // A deleted report (isDeleted 1) or a closed one (rilrClose non-zero) hides both add and
        // delete. For the user company checked next, both appear only once the report is submitted
        // (isSubmit non-zero). Every other user gets both. For example, a user of that company
        // with isSubmit 0 and rilrClose 0 sees neither.
        boolean showDeleteButton = true;
        if (data.getReportData().getIsDeleted() == 1 ||
                data.getReportData().getRilrClose() != 0) {
            binding.fabAddAttachment.hide();
            showDeleteButton = false;
        } else if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.POMCO) {
            if (data.getReportData().getIsSubmit() == 0) {
                binding.fabAddAttachment.hide();
                showDeleteButton = false;
            } else {
                binding.fabAddAttachment.show();
                showDeleteButton = true;
            }
        } else {
            binding.fabAddAttachment.show();
            showDeleteButton = true;
        }
        attachmentsAdapter = new AttachmentsAdapter(showDeleteButton);
        attachmentsAdapter.setOnAttachmentClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvAttachments.setAdapter(attachmentsAdapter);
    }

    /**
     * A successful body with success true goes to setAttachmentsView, a body with success false
     * shows the server's message, and an HTTP error is parsed by ErrorUtils for its message.
     */
    private void fetchAllAttachments(int companySystemID,
                                     int reportSystemID,
                                     int documentSystemID) {

        apiService.getAllAttachments(
                companySystemID,
                reportSystemID,
                documentSystemID
        ).enqueue(new Callback<AllAttachmentsResponse>() {
            @Override
            public void onResponse(Call<AllAttachmentsResponse> call, Response<AllAttachmentsResponse> response) {
                // Also skipped when the view is gone, because setAttachmentsView writes to the
                // binding's views.
                if (!isAdded() || getView() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        setAttachmentsView(response.body().getData());
                    } else {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllAttachmentsResponse> call, Throwable t) {
                // Failures are reported through SentryUtils even when the fragment has gone, but
                // the toast needs a context.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Rows flagged isDeletedYN == 1 are dropped and any other value is kept; for example, three
     * items flagged 0, 1 and 0 show two rows. An empty result fades in the no-attachments text,
     * and a non-empty one hides it.
     */
    private void setAttachmentsView(List<Datum> data) {
        List<Datum> availableAttachments = new ArrayList<>();
        for (Datum datum : data) {
            if (datum.getIsDeletedYN() == 1) {
                continue;
            }
            availableAttachments.add(datum);
        }
        attachmentsAdapter.setAttachments(availableAttachments);
        if (attachmentsAdapter.getItemCount() == 0) {
            MyViewAnimator.FadeIn(binding.txtNoAttachmentsText);
        } else {
            binding.txtNoAttachmentsText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewAttachmentClicked(Datum datum) {
        // A null extension adds nothing, so fileName "report" with ext "pdf" downloads as
        // "report.pdf", and with a null ext as "report".
        String extension = datum.getExt() == null ? "" : "." + datum.getExt();
        String downloadFileName = datum.getFileName() + extension;

        // Same version split as the document picker: no storage permission is needed from Android
        // 13 on, and on older versions the download waits for the user to tap again after
        // granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startDownloadService(downloadFileName, datum.getAttachmentID());
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                startDownloadService(downloadFileName, datum.getAttachmentID());
            } else {
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * The download itself happens in DownloadService; the extras keys "downloadFileID" and
     * "downloadFileName" are how the attachment ID and target name reach it.
     */
    private void startDownloadService(String downloadFileName, Integer attachmentID) {
        Intent intent = new Intent(getContext(), DownloadService.class);
        intent.putExtra("downloadFileID", attachmentID);
        intent.putExtra("downloadFileName", downloadFileName);
        getActivity().startService(intent);
    }

    @Override
    public void onDeleteAttachmentClicked(Datum datum) {
        // Deletion runs only from the Yes button; No or dismissing the dialog leaves the
        // attachment in place.
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> {
                    deleteAttachment(datum);
                }).show();
    }

    private void deleteAttachment(Datum datum) {
        apiService.deleteAttachment(datum.getAttachmentID()).enqueue(new Callback<DeleteAttachmentResponse>() {
            @Override
            public void onResponse(Call<DeleteAttachmentResponse> call, Response<DeleteAttachmentResponse> response) {
                if (!isAdded() || getView() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_successfully_deleted_attachment, Toast.LENGTH_SHORT).show();
                        // Rerunning setUI refetches the whole list and rebuilds the adapter and
                        // button states instead of removing one row locally.
                        setUI();
                    } else {
                        Toast.makeText(getContext(), R.string.message_failed_to_delete_attachment, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteAttachmentResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Each branch rechecks the current permission state through MyCommonUtils instead of reading
     * grantResults; the two request codes differ, so at most one branch matches.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasCameraPermission(getActivity())) {
                Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadPhoto(CropImageView.CropResult result) {
        String fileName = generateFileName(result.getUriContent());
        uploadFile(prepareFilePart("file", new File(result.getUriFilePath(getContext(), true)), fileName, "image/*"));
    }

    private void uploadDocument(File file) {
        uploadFile(prepareFilePart("file", file, null, "application/*"));
    }

    /**
     * Builds "Photo_" + the report document code + "_" + the URI's last path segment with every
     * "cropped" removed; for example, code R7 and a segment "cropped123.jpg" give
     * "Photo_R7_123.jpg".
     */
    private String generateFileName(Uri uri) {
        File file = new File(uri.getPath());

        String serverFileName = "Photo" + "_"
                + viewReportResponse.getData().getReportData().getReportDocumentCode() + "_"
                + file.getName().replace("cropped", "");

        return serverFileName;
    }

    /**
     * The form fields are passed to apiService.uploadFile in that method's parameter order, not
     * the order they are built here.
     */
    private void uploadFile(MultipartBody.Part fileUpload) {

        // The user ID and company ID come from saved preferences, while the report and document
        // IDs come from the report; the fetch after upload uses the report's own company ID
        // instead.
        RequestBody currentUserId = createPartFromString(String.valueOf(SharedPrefsHandler.getUserInfo().getEmployeeSystemID()));
        RequestBody reportSystemId = createPartFromString(String.valueOf(viewReportResponse.getData().getReportData().getReportSystemID()));
        RequestBody documentSystemId = createPartFromString(String.valueOf(viewReportResponse.getData().getReportData().getDocumentSystemID()));
        RequestBody companySystemId = createPartFromString(String.valueOf(SharedPrefsHandler.getUserCompanyId()));

        // Indeterminate and not cancelable, so it blocks input until a callback dismisses it.
        MaterialDialog progressDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.label_uploading_file)
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        Call<UploadFileResponse> call = apiService.uploadFile(
                currentUserId,
                documentSystemId,
                companySystemId,
                reportSystemId,
                fileUpload);

        progressDialog.show();

        call.enqueue(new Callback<UploadFileResponse>() {
            @Override
            public void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> response) {
                // The dialog is dismissed on this early return as well as at the end of each path,
                // so it does not stay on screen after the call finishes.
                if (!isAdded()) {
                    progressDialog.dismiss();
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_file_uploaded_successfully, Toast.LENGTH_SHORT).show();
                        // Refresh after file uploaded.
                        fetchAllAttachments(
                                viewReportResponse.getData().getReportData().getCompanySystemID(),
                                viewReportResponse.getData().getReportData().getReportSystemID(),
                                viewReportResponse.getData().getReportData().getDocumentSystemID()
                        );
                    } else {
                        Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The parsed error is not shown; every failed upload shows the same generic
                    // failure message.
                    ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<UploadFileResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }
        });
    }

    @NonNull
    private RequestBody createPartFromString(String string) {
        // Wraps a plain text form field using the multipart form media type.
        return RequestBody.create(MultipartBody.FORM, string);
    }

    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, File file, String customName, String mimeType) {
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse(mimeType),
                        file);

        return MultipartBody.Part.createFormData(partName,
                customName == null ? file.getName() : customName, requestFile);
    }
}
