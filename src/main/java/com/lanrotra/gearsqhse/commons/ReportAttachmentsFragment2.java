/*
 * Lists, uploads, opens and deletes the attachments of one document, identified by the company,
 * code and id ints that newInstance stores in the arguments. onCreateView reads those ints,
 * fetches the list into a RecyclerView adapter and registers two result launchers: one for camera
 * and crop, one for the document picker. Both flows end in uploadFile, which posts the file with
 * form fields as multipart and refetches the list on success. Adapter taps come back through
 * onViewAttachmentClicked, which starts DownloadService, and onDeleteAttachmentClicked, which
 * confirms, deletes and reloads the list. Storage permission is checked only below API 33.
 */
package com.lanrotra.gearsqhse.commons;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_OK;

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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.services.DownloadService;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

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
 * Serves as the adapter's click listener, so view and delete taps arrive here; setUI registers it
 * on every new adapter.
 */
public class ReportAttachmentsFragment2 extends Fragment implements AttachmentsAdapter.OnAttachmentClickedListener {

    private static final int PERMISSION_REQUEST_CODE = 0x01;

    // images
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    /**
     * Assigned in onCreateView; launchPhotoChooser hands it to
     * MyCommonUtils.startCameraWithoutUri, and its callback receives the cropped image.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    /**
     * Requested with code 98 when the photo option is chosen without camera permission;
     * onRequestPermissionsResult matches on that code.
     */
    private static final String[] CAMERA_PERMISSION = {
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE,
            CAMERA
    };

    // docs
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = {
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE
    };
    /**
     * Code 99 goes with the storage permission array and is used both for picking a document and
     * for downloading, so onRequestPermissionsResult cannot tell the two apart.
     */
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final int DOC_CHOOSER_REQUEST_CODE = 362;
    /**
     * Launches the chooser built in launchDocChooser; its callback copies the picked content into
     * app storage and uploads the copy.
     */
    private ActivityResultLauncher<Intent> docPickerLauncher;

    /**
     * setUI creates a new instance on each call, so after a delete the RecyclerView gets a fresh
     * adapter.
     */
    private AttachmentsAdapter attachmentsAdapter;
    private APIService apiService;
    /**
     * These keys are written by newInstance and read by onCreateView; renaming one on only one
     * side makes getInt return 0 for that value.
     */
    private static final String COMPANY_SYSTEM_ID = "companySystemId";
    private static final String DOCUMENT_SYSTEM_CODE = "documentSystemCode";
    private static final String DOCUMENT_SYSTEM_ID = "documentSystemId";
    private static final String STATUS_IS_SUBMITTED = "isSubmitted";
    /**
     * Filled from the arguments in onCreateView and then read by the fetch, upload and file naming
     * code without being changed.
     */
    private int companySystemId, documentSystemCode, documentSystemId, isSubmitted;

    private FragmentReportAttachmentsBinding binding;

    /**
     * Puts the four ids in the argument Bundle rather than a constructor, so they survive the
     * system recreating the fragment.
     */
    public static ReportAttachmentsFragment2 newInstance(int companySystemId,
                                                         int documentSystemCode,
                                                         int documentSystemId,
                                                         int isSubmitted) {

        Bundle bundle = new Bundle();
        bundle.putInt(COMPANY_SYSTEM_ID, companySystemId);
        bundle.putInt(DOCUMENT_SYSTEM_CODE, documentSystemCode);
        bundle.putInt(DOCUMENT_SYSTEM_ID, documentSystemId);
        bundle.putInt(STATUS_IS_SUBMITTED, isSubmitted);

        ReportAttachmentsFragment2 reportAttachmentsFragment = new ReportAttachmentsFragment2();
        reportAttachmentsFragment.setArguments(bundle);

        return reportAttachmentsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReportAttachmentsBinding.inflate(inflater, container, false);
        apiService = ServiceGenerator.createService(APIService.class);

        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        companySystemId = getArguments().getInt(COMPANY_SYSTEM_ID);
        documentSystemCode = getArguments().getInt(DOCUMENT_SYSTEM_CODE);
        documentSystemId = getArguments().getInt(DOCUMENT_SYSTEM_ID);
        isSubmitted = getArguments().getInt(STATUS_IS_SUBMITTED);

        // setUI starts the fetch before it assigns the adapter; this works because Retrofit
        // delivers the callback later on the main thread, after setUI has returned.
        setUI();
        setOnClickListeners();

        // Registering here happens before the fragment reaches STARTED, as
        // registerForActivityResult requires. A failed crop shows the error's message in a toast.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                result.getUriContent();
                uploadPhoto(result);
            } else {
                Exception exception = result.getError();
                Toast.makeText(getContext(), exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Only RESULT_OK is handled, so a cancelled pick does nothing; the chosen Uri is copied by
        // MyCommonUtils.copyFileToInternalStorage with the "Doc" label, and the returned path is
        // uploaded as a File.
        docPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                String path = MyCommonUtils.copyFileToInternalStorage(result.getData().getData(), "Doc", getContext());
                File file = new File(path);
                // Now u can use this file for Retrofit
                uploadDocument(file);
            }
        });

        return binding.getRoot();
    }

    /**
     * The dialog's item position, not its text, picks the flow, so position 0 must stay the photo
     * label and position 1 the document label.
     */
    private void setOnClickListeners() {
        binding.fabAddAttachment.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);

            List<String> attachmentTypes = new ArrayList<String>();

            attachmentTypes.add(getString(R.string.label_photo));
            attachmentTypes.add(getString(R.string.label_document));

            new MaterialDialog.Builder(getContext())
                    .title(getString(R.string.label_attach_files))
                    .items(attachmentTypes)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        switch (position) {
                            case 0:
                                // Without camera permission only the request is made; the camera
                                // does not open once permission is granted, so the user has to
                                // choose the option again.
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
        MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
    }

    private void launchDocChooser() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            intent = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(intent);
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
                intent = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(intent);
            } else {
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Starts the list fetch and installs a new adapter; deleteAttachment calls it again to reload.
     */
    private void setUI() {
        fetchAllAttachments(companySystemId, documentSystemCode, documentSystemId);

        // The adapter receives false when isSubmitted equals 2 and true for any other value.
        attachmentsAdapter = new AttachmentsAdapter(isSubmitted == 2 ? false : true);
        attachmentsAdapter.setOnAttachmentClickedListener(this);

        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvAttachments.setAdapter(attachmentsAdapter);

    }

    /**
     * A successful body whose success flag is true replaces the adapter data. A false flag shows
     * the server's message, and an HTTP error shows the message ErrorUtils parses from the
     * response.
     */
    private void fetchAllAttachments(int companySystemId, int documentSystemCode, int documentSystemId) {
        apiService.getAllAttachments(companySystemId, documentSystemCode, documentSystemId).enqueue(new Callback<AllAttachmentsResponse>() {
            @Override
            public void onResponse(Call<AllAttachmentsResponse> call, Response<AllAttachmentsResponse> response) {
                // Skips all UI work if the fragment was detached while the request was in flight,
                // because getContext would then return null.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        attachmentsAdapter.setAttachments(response.body().getData());

                        // An empty list fades in the no-attachments text, and a non-empty one
                        // hides it.
                        if (response.body().getData().size() == 0)
                            MyViewAnimator.FadeIn(binding.txtNoAttachmentsText);
                        else
                            binding.txtNoAttachmentsText.setVisibility(View.GONE);

                    } else
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllAttachmentsResponse> call, Throwable t) {
                // The failure is reported even when the fragment is gone; only the toast depends
                // on isAdded.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onViewAttachmentClicked(Datum attachment) {
        // Appends the extension only when one is present: name "report" with ext "pdf" gives
        // "report.pdf", and a null ext gives "report".
        String fileName = attachment.getFileName() + (attachment.getExt() == null ? "" : "." + attachment.getExt());
        // From API 33 the download starts directly; below that it needs storage permission,
        // otherwise the permission is requested with code 99 and the tap does nothing more.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startDownloadService(fileName, attachment.getAttachmentID());
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                startDownloadService(fileName, attachment.getAttachmentID());
            } else {
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Passes the id and name to DownloadService as the "downloadFileID" and "downloadFileName"
     * extras, the names the service must read them under.
     */
    private void startDownloadService(String fileName, Integer attachmentID) {
        Intent intent = new Intent(getContext(), DownloadService.class);
        intent.putExtra("downloadFileID", attachmentID);
        intent.putExtra("downloadFileName", fileName);
        getActivity().startService(intent);
    }

    @Override
    public void onDeleteAttachmentClicked(Datum attachment) {
        // The delete request is sent only from the positive button; the negative button just
        // closes the dialog.
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> deleteAttachment(attachment))
                .show();
    }

    private void deleteAttachment(Datum attachment) {
        apiService.deleteAttachment(attachment.getAttachmentID()).enqueue(new Callback<DeleteAttachmentResponse>() {
            @Override
            public void onResponse(Call<DeleteAttachmentResponse> call, Response<DeleteAttachmentResponse> response) {
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_successfully_deleted_attachment, Toast.LENGTH_SHORT).show();
                        // setUI refetches the list and replaces the adapter, so the deleted row
                        // disappears only when the new server list arrives.
                        setUI();
                    } else
                        Toast.makeText(getContext(), R.string.message_failed_to_delete_attachment, Toast.LENGTH_SHORT).show();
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

    /**
     * Re-checks the actual permission state through MyCommonUtils instead of reading grantResults,
     * and only reports the outcome in a toast; the action that asked for the permission is not
     * resumed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity()))
                Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
        }

        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasCameraPermission(getActivity()))
                Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only delegates to the superclass; picker and crop results arrive through the launchers
     * registered in onCreateView.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadPhoto(CropImageView.CropResult result) {
        String fileName = generateFileName(result.getUriContent());
        MultipartBody.Part pictureBody = prepareFilePart(
                "file",
                new File(result.getUriFilePath(getContext(), true)),
                fileName,
                "image/*");
        uploadFile(pictureBody);
    }

    private void uploadDocument(File file) {
        MultipartBody.Part fileBody = prepareFilePart(
                "file",
                file,
                null,
                "application/*");
        uploadFile(fileBody);
    }

    // Changes the file name to the following format
    // eg.
    // Photo_106_ou86bbjvv05hkgr23b87iu1b77aguza.png
    // Here, '106' is the document system code
    private String generateFileName(Uri uri) {
        // Removes every "cropped" from the last path segment: documentSystemCode 106 and a Uri
        // ending in "cropped42.jpg" give "Photo_106_42.jpg".
        String fileName;
        File fileFromUri = new File(uri.getPath());
        fileName = "Photo_" +
                documentSystemCode + "_" +
                fileFromUri.getName().replace("cropped", "");

        return fileName;
    }

    /**
     * Sends four text parts with the file: the creator id from the stored user info,
     * documentSystemCode as documentID, documentSystemId, and the stored company id. The argument
     * order in the uploadFile call must follow the APIService method's parameters, which differs
     * from the order the parts are built in here.
     */
    private void uploadFile(MultipartBody.Part fileBody) {
        RequestBody createdBy = createPartFromString(String.valueOf(SharedPrefsHandler.getUserInfo().getEmployeeSystemID()));
        RequestBody documentID = createPartFromString(String.valueOf(documentSystemCode));
        RequestBody documentSystemID = createPartFromString(String.valueOf(documentSystemId));
        RequestBody companyID = createPartFromString(String.valueOf(SharedPrefsHandler.getUserCompanyId()));

        // Back presses and outside touches cannot cancel this dialog, so every callback path below
        // dismisses it, including the early return when the fragment is detached.
        MaterialDialog uploadingDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.label_uploading_file)
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        Call<UploadFileResponse> call = apiService.uploadFile(createdBy, documentSystemID, companyID, documentID, fileBody);
        uploadingDialog.show();
        call.enqueue(new Callback<UploadFileResponse>() {
            @Override
            public void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> response) {
                if (!isAdded()) {
                    uploadingDialog.dismiss();
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_file_uploaded_successfully, Toast.LENGTH_SHORT).show();
                        // On success only the list is reloaded; the adapter is kept, unlike after
                        // a delete.
                        fetchAllAttachments(companySystemId, documentSystemCode, documentSystemId);
                    } else
                        Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();
                } else {
                    // The parsed error is not shown; every failure path shows the same
                    // upload-failed toast.
                    ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();
                }

                uploadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<UploadFileResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();
                }
                uploadingDialog.dismiss();
            }
        });
    }

    /**
     * Wraps a plain value as a text part with the multipart/form-data media type.
     */
    @NonNull
    private RequestBody createPartFromString(String string) {
        return RequestBody.create(
                MultipartBody.FORM, string);
    }

    /**
     * The body reads the file from disk when the request is written, with the given MIME type, and
     * is wrapped as a form-data part named partName.
     */
    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, File file, String customName, String mimeType) {
        RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);
        // When customName is null, the file's own name is used.
        return MultipartBody.Part.createFormData(
                partName,
                customName == null ? file.getName() : customName,
                requestFile
        );
    }
}
