/*
 * Shows the files attached to one inspection report and lets the user list them, add a photo or a
 * document, download one and delete one. The report arrives as a JSON string in the fragment
 * arguments and is parsed in onCreateView. Its company, report and document IDs drive the list
 * request and part of each upload form. setUI rebuilds the adapter and refetches the list, and the
 * upload and delete callbacks refresh the list when they finish. Photos go from the camera to the
 * cropper to a multipart upload; documents go from the system picker to a copy in internal storage
 * to the same upload.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports.view_inspection_report.attachments;

import static android.app.Activity.RESULT_OK;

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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.AttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentInspectionAttachmentsBinding;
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
 * The adapter calls back into onViewAttachmentClicked and onDeleteAttachmentClicked, because setUI
 * registers this fragment as its listener.
 */
public class InspectionAttachmentsFragment extends Fragment implements AttachmentsAdapter.OnAttachmentClickedListener {
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_DOCUMENT = 2;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final int DOC_CHOOSER_REQUEST_CODE = 362;

    /**
     * Created in onCreateView, so every list, upload and delete call here needs the view to have
     * been created first.
     */
    private APIService apiService;

    private FragmentInspectionAttachmentsBinding binding;

    /**
     * Bundle key under which newInstance stores the report JSON and onCreateView reads it back.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";

    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * The camera request also asks for both storage permissions. hasCameraPermission decides
     * whether the photo path runs or this array is requested.
     */
    private static final String[] CAMERA_PERMISSION = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    /**
     * Parsed from the arguments and replaceable through setViewReportResponse. The IDs are read
     * from it each time a request is built, so a replacement affects later fetches and uploads.
     */
    private ViewAlMahaReportResponse viewReportResponse;

    private AttachmentsAdapter attachmentsAdapter;

    /**
     * Registered in onCreateView; launchPhotoChooser hands it to the camera helper, which launches
     * the cropper.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    /**
     * Also registered in onCreateView, so launchDocChooser only works after the view exists.
     */
    private ActivityResultLauncher<Intent> docPickerLauncher;

    /**
     * Serialises the report with Gson into the arguments. onCreateView parses it into a new
     * object, so the fragment works on its own copy and not on the caller's instance.
     */
    public static InspectionAttachmentsFragment newInstance(ViewAlMahaReportResponse viewAlMahaReportResponse) {

        Bundle args = new Bundle();

        Gson gson = new Gson();
        String gsonString = gson.toJson(viewAlMahaReportResponse);
        args.putString(VIEW_REPORT_RESPONSE_GSON, gsonString);

        InspectionAttachmentsFragment fragment = new InspectionAttachmentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentInspectionAttachmentsBinding.inflate(inflater, container, false);

        apiService = ServiceGenerator.createService(APIService.class);

        Gson gson = new Gson();
        // getArguments() is only non-null when the fragment was built through newInstance;
        // otherwise this line throws a NullPointerException.
        viewReportResponse = gson.fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);

        // Must run after binding and apiService are assigned, because setUI fetches through
        // apiService and writes into binding.
        setUI();

        setOnClickListeners();

        // Receives the cropper's outcome. A success uploads the cropped image; a failure only
        // shows the error text.
        cropImage = registerForActivityResult(new CropImageContract(), new ActivityResultCallback<CropImageView.CropResult>() {
            @Override
            public void onActivityResult(CropImageView.CropResult result) {
                if (result.isSuccessful()) {
                    // Use the returned uri.
                    Uri uriContent = result.getUriContent();
                    // The content URI is used only to build the upload's file name; the file path
                    // supplies the bytes that are sent.
                    uploadPhoto(uriContent, result.getUriFilePath(getContext(), true));
                } else {
                    // An error occurred.
                    Exception exception = result.getError();
                    Toast.makeText(getContext(), exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        docPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled picker returns another result code and nothing is uploaded.
                if (result.getResultCode() == RESULT_OK) {
                    Uri selectedfile = result.getData().getData(); //The uri with the location of the file
                    // The picked URI is copied into app storage under "Doc" so that a plain File
                    // can be streamed into the multipart body.
                    String filePath = MyCommonUtils.copyFileToInternalStorage(selectedfile, "Doc", getContext());

                    File file = new File(filePath);

                    // The copy's own file name is sent, because uploadDocument passes no explicit
                    // name.
                    uploadDocument(file);
                }
            }
        });

        return binding.getRoot();
    }

    public void setViewReportResponse(ViewAlMahaReportResponse viewReportResponse) {
        this.viewReportResponse = viewReportResponse;
        setUI();
    }

    private void setOnClickListeners() {
        binding.fabAddAttachment.setOnClickListener((View view) -> {
            // Guards against a double tap opening two chooser dialogs.
            MyCommonUtils.disableDuplicateClick(view);
            List<String> options = new ArrayList<>();
            options.add(getString(R.string.label_photo));
            options.add(getString(R.string.label_document));

            MaterialDialog.Builder selectAttachType = new MaterialDialog.Builder(getContext())
                    .title(getString(R.string.label_attach_files))
                    .items(options)
                    .itemsCallback((MaterialDialog dialog, View view1, int position, CharSequence text) -> {
                        // Positions follow the order of options: 0 is photo, 1 is document.
                        // Reordering that list means changing these cases.
                        switch (position) {
                            case 0:
                                // Without the permission this only makes the request;
                                // onRequestPermissionsResult just shows a toast, so the user has
                                // to choose Photo again.
                                if (MyCommonUtils.hasCameraPermission(getActivity())) {
                                    launchPhotoChooser();
                                } else {
                                    MyCommonUtils.requestPermissions(getActivity(), CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
                                }
                                break;
                            case 1:
                                launchDocChooser();
                                break;
                        }
                    });

            selectAttachType.show();
        });
    }

    private void launchPhotoChooser() {
        // The helper starts the camera and routes the captured image through the cropImage
        // launcher, which ends in uploadPhoto.
        MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
    }

    private void launchDocChooser() {
        // From API 33 (TIRAMISU) the picker is opened with no storage-permission check; older
        // versions need read/write storage first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent mediaIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            mediaIntent.addCategory(Intent.CATEGORY_OPENABLE);
            // The wildcard type lets the picker show any file, and EXTRA_MIME_TYPES then narrows
            // it to the types listed in MyCommonUtils.MIME_TYPES.
            mediaIntent.setType("*/*");
            mediaIntent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent chooser = Intent.createChooser(mediaIntent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooser);
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                Intent mediaIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                mediaIntent.addCategory(Intent.CATEGORY_OPENABLE);
                mediaIntent.setType("*/*");
                mediaIntent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
                Intent chooser = Intent.createChooser(mediaIntent, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(chooser);
            } else {
                // Same as the photo path: the picker isn't opened after the grant, and the user
                // must choose Document again.
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    private void setUI() {
        Data data = viewReportResponse.getData();
        // The request is enqueued before the adapter below is created. Retrofit delivers the
        // callback on the main thread after this method returns, so the new adapter is the one
        // that receives the data.
        fetchAllAttachments(
                data.getReportData().getCompanySystemID(),
                data.getReportData().getReportSystemID(),
                data.getReportData().getDocumentSystemID()
        );

        // Only a confirmedYN of exactly 1 hides the add button; 0 or any other value keeps the
        // report open for new attachments.
        if (data.getReportData().getConfirmedYN() != 1) {
            binding.fabAddAttachment.show();
        } else {
            binding.fabAddAttachment.hide();
        }

        // A new adapter is built on every call, so a refresh through setUI drops the rows
        // currently shown until the fetch returns.
        attachmentsAdapter = new AttachmentsAdapter(false);
        attachmentsAdapter.setOnAttachmentClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvAttachments.setAdapter(attachmentsAdapter);
    }

    private void fetchAllAttachments(int companySystemID, int reportSystemID, int documentSystemID) {
        apiService.getAllAttachments(companySystemID, reportSystemID, documentSystemID).enqueue(new Callback<AllAttachmentsResponse>() {
            @Override
            public void onResponse(Call<AllAttachmentsResponse> call, Response<AllAttachmentsResponse> response) {
                // The callback can arrive after the fragment has been detached; without a context
                // the toasts and views can't be used, so the result is dropped.
                if (getContext() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        attachmentsAdapter.setAttachments(response.body().getData());

                        // An empty list fades in the "no attachments" text, and a non-empty one
                        // hides it. Without this branch, the text shown after an earlier empty
                        // result would stay visible.
                        if (response.body().getData().size() == 0) {
                            MyViewAnimator.FadeIn(binding.txtNoAttachmentsText);
                        } else {
                            binding.txtNoAttachmentsText.setVisibility(View.GONE);
                        }
                    } else {
                        // HTTP success with success=false shows the server's own message; a
                        // non-2xx response is parsed by ErrorUtils instead.
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllAttachmentsResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (getContext() != null)
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onViewAttachmentClicked(Datum attachment) {
        // The extension is appended only when present: name "report" with ext "pdf" gives
        // "report.pdf", and with a null ext it gives just "report".
        String fileName = attachment.getFileName() + (attachment.getExt() == null ? "" : ("." + attachment.getExt()));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the download starts straight away; older versions check storage
            // permission first and only request it if missing.
            startDownloadService(fileName, attachment.getAttachmentID());
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                startDownloadService(fileName, attachment.getAttachmentID());
            } else {
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    private void startDownloadService(String fileFullName, Integer fileId) {
        Intent intent = new Intent(getContext(), DownloadService.class);
        intent.putExtra("downloadFileID", fileId);
        intent.putExtra("downloadFileName", fileFullName);
        // DownloadService reads the ID and name from these two extras, so the key strings must
        // match what that service expects.
        getActivity().startService(intent);
    }

    @Override
    public void onDeleteAttachmentClicked(Datum attachment) {
        // Deletion happens only on the positive button; "No" or dismissing the dialog leaves the
        // attachment untouched.
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((@NonNull MaterialDialog dialog, @NonNull DialogAction which) -> {
                    deleteAttachment(attachment);
                })
                .show();
    }

    private void deleteAttachment(Datum attachment) {
        // Only the attachment ID is sent; the report IDs aren't part of the delete request.
        apiService.deleteAttachment(attachment.getAttachmentID()).enqueue(new Callback<DeleteAttachmentResponse>() {
            @Override
            public void onResponse(Call<DeleteAttachmentResponse> call, Response<DeleteAttachmentResponse> response) {
                if (getContext() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_successfully_deleted_attachment, Toast.LENGTH_SHORT).show();

                        // Unlike the upload path, a delete rebuilds the whole UI: a new adapter, a
                        // fresh fetch and a fresh check of the add button.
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
                if (getContext() != null)
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both branches recheck the actual permission state instead of reading grantResults, and
        // they only report the outcome without resuming the action that asked.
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

    private void uploadPhoto(Uri uri, String filePath) {
        // The name is built from the cropper's URI path, while the bytes come from filePath.
        String photoFileName = generateFileName(uri);

        MultipartBody.Part filePart = prepareFilePart("file", new File(filePath), photoFileName, "image/*");
        uploadFile(filePart);
    }

    private void uploadDocument(File file) {
        // A null name makes prepareFilePart fall back to the copied file's own name.
        MultipartBody.Part filePart = prepareFilePart("file", file, null, "application/*");
        uploadFile(filePart);
    }

    private String generateFileName(Uri uri) {
        File uriFile = new File(uri.getPath());
        // Every "cropped" in the file name is removed: report code INS-12 and cropped123.jpg give
        // "Photo_INS-12_123.jpg".
        String fileName = "Photo_" + viewReportResponse.getData().getReportData().getReportDocumentCode() + "_" + uriFile.getName().replace("cropped", "");

        return fileName;
    }

    private void uploadFile(MultipartBody.Part filePart) {
        // The employee and company IDs come from the signed-in user's saved preferences, while the
        // report and document IDs come from the report being viewed.
        RequestBody empId = createPartFromString(String.valueOf(SharedPrefsHandler.getUserInfo().getEmployeeSystemID()));
        RequestBody docSystemId = createPartFromString(String.valueOf(viewReportResponse.getData().getReportData().getReportSystemID()));
        RequestBody docTypeId = createPartFromString(String.valueOf(viewReportResponse.getData().getReportData().getDocumentSystemID()));
        RequestBody companyId = createPartFromString(String.valueOf(SharedPrefsHandler.getUserCompanyId()));

        // This progress dialog is indeterminate and cannot be cancelled, so it stays up until a
        // callback dismisses it. Both callback paths do that while the fragment is attached.
        final MaterialDialog progressDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.label_uploading_file)
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Arguments are passed in the order APIService.uploadFile declares (employee, document
        // type, company, report), which differs from the order they are built above.
        Call<UploadFileResponse> uploadFile = apiService.uploadFile(empId, docTypeId, companyId, docSystemId, filePart);

        // Shown before enqueueing, so the dialog is already up when either callback runs and
        // dismisses it.
        progressDialog.show();

        uploadFile.enqueue(new Callback<UploadFileResponse>() {
            @Override
            public void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> response) {
                if (getContext() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_file_uploaded_successfully, Toast.LENGTH_SHORT).show();

                        // Only the list is refetched: the adapter is kept and the add button's
                        // visibility is left as it is.
                        fetchAllAttachments(viewReportResponse.getData().getReportData().getCompanySystemID(), viewReportResponse.getData().getReportData().getReportSystemID(), viewReportResponse.getData().getReportData().getDocumentSystemID());
                    } else {
                        Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The error body is parsed but its message is not shown; the user always sees
                    // the generic failure text here.
                    ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();
                }
                // Placed after every branch, so a success, a success=false body or an HTTP error
                // all close the dialog.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<UploadFileResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

    private RequestBody createPartFromString(String partString) {
        // MultipartBody.FORM gives each plain-text field the multipart/form-data media type.
        return RequestBody.create(MultipartBody.FORM, partString);
    }

    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, File file, String fileName, String type) {
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(MediaType.parse(type), file);

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, fileName == null ? file.getName() : fileName, requestFile);
    }
}
