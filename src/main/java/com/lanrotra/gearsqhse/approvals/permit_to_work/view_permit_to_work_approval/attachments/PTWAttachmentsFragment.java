/*
 * Shows the attachments of a permit-to-work report and lets the user open, delete and upload them.
 * The report comes in as a Gson JSON string in the fragment arguments and is parsed in
 * onCreateView. setUI then uses the report's company, report and document IDs to fetch the list
 * into a fresh AttachmentsAdapter, and is rerun after a delete. Tapping an attachment starts
 * DownloadService, and deleting one asks for confirmation before calling the API. Photos go
 * through the crop launcher and documents through the document picker launcher; both end in
 * uploadFile, which sends a multipart request and refetches the list on success.
 */
package com.lanrotra.gearsqhse.approvals.permit_to_work.view_permit_to_work_approval.attachments;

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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.AttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentReportAttachmentsBinding;
import com.lanrotra.gearsqhse.models.api.attachments.AllAttachmentsResponse;
import com.lanrotra.gearsqhse.models.api.attachments.Datum;
import com.lanrotra.gearsqhse.models.api.attachments.DeleteAttachmentResponse;
import com.lanrotra.gearsqhse.models.api.uploads.UploadFileResponse;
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

public class PTWAttachmentsFragment extends Fragment implements AttachmentsAdapter.OnAttachmentClickedListener{

    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Request codes that onRequestPermissionsResult matches to pick which permission set to
     * re-check and report.
     */
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;

    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_DOCUMENT = 2;

    private APIService apiService;
    private ViewReportResponse viewReportResponse;
    /**
     * Argument key shared by newInstance, which writes the report JSON, and onCreateView, which
     * reads it back.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    private FragmentReportAttachmentsBinding binding;

    /**
     * Storage pair requested before opening the document picker or starting a download on devices
     * below Android 13.
     */
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Requested when the user picks Photo without camera permission; it also asks for both storage
     * permissions in the same request.
     */
    private static final String[] CAMERA_PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Registered in onCreateView; its callback uploads the cropped photo or toasts the crop error.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImage;

    /**
     * Replaced by a new instance on every setUI call, so the list is rebuilt rather than updated
     * in place.
     */
    private AttachmentsAdapter attachmentsAdapter;


    /**
     * The report is stored as a JSON string in the arguments Bundle, which the framework keeps
     * when it recreates the fragment, so onCreateView can always rebuild it from there.
     */
    public static PTWAttachmentsFragment newInstance(ViewReportResponse viewReportResponse) {
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString(VIEW_REPORT_RESPONSE_GSON, gson.toJson(viewReportResponse));
        PTWAttachmentsFragment fragment = new PTWAttachmentsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentReportAttachmentsBinding.inflate(inflater, container, false);

        apiService = ServiceGenerator.createService(APIService.class);

        Gson gson = new Gson();
        // Precondition: the fragment was created through newInstance, otherwise getArguments() is
        // null and this throws. apiService and binding must already be set before setUI runs,
        // since setUI fetches over the network and binds views.
        viewReportResponse = gson.fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewReportResponse.class);


        //initialize the View Elements (TextView, Checkboxes, etc);
        setUI();

        //initialize the OnClickListeners for the View Elements (Buttons, etc);
        setOnClickListeners();


        // Launchers are registered on every onCreateView, before the fragment reaches STARTED, as
        // the Activity Result API requires.
        cropImage = registerForActivityResult(new CropImageContract(), new ActivityResultCallback<CropImageView.CropResult>() {
            @Override
            public void onActivityResult(CropImageView.CropResult result) {
                if (result.isSuccessful()){
                    uploadPhoto(result);
                } else {
                    // an error occurred
                    Exception exception = result.getError();
                    Toast.makeText(getContext(), exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Only RESULT_OK is handled; a cancelled picker returns nothing and no upload happens.
        docPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri uri = result.getData().getData();
                        // The picked content URI is copied into internal storage so that a real
                        // File exists for RequestBody.create to read in prepareFilePart.
                        String filePath = MyCommonUtils.copyFileToInternalStorage(uri, "Doc", getContext());
                        File file = new File(filePath);
                        uploadDocument(file);
                    }
                }
            });

        return binding.getRoot();
    }

    /**
     * Replaces the report and reruns setUI, which refetches the list and rebuilds the adapter; it
     * needs binding and apiService, so call it only after onCreateView.
     */
    public void setViewReportResponse(ViewReportResponse viewReportResponse) {
        this.viewReportResponse = viewReportResponse;
        setUI();
    }

    private void setOnClickListeners(){
        binding.fabAddAttachment.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            List<String> attachmentTypes = new ArrayList<>();
            attachmentTypes.add(getString(R.string.label_photo));
            attachmentTypes.add(getString(R.string.label_document));

            new MaterialDialog.Builder(getContext())
                .title(getString(R.string.label_attach_files))
                .items(attachmentTypes)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // which is the position in attachmentTypes: 0 is Photo and 1 is Document,
                        // so reordering that list changes the branches. Without camera permission
                        // only a request is made; the chooser does not open afterwards and the
                        // user has to tap again.
                        switch (which){
                            case 0:
                                if (MyCommonUtils.hasCameraPermission(getActivity())) {
                                    launchPhotoChooser();
                                } else {
                                    MyCommonUtils.requestPermissions(getActivity(), CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
                                }
                                break;
                            case 1:
                                // The document branch does its own storage permission check inside
                                // launchDocChooser.
                                launchDocChooser();
                                break;
                        }
                    }
                })
                .show();
        });
    }

    private void launchPhotoChooser() {
        // The helper receives the crop launcher, so the captured and cropped image comes back
        // through the cropImage callback registered in onCreateView.
        MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
    }

    /**
     * Assigned in onCreateView; launchDocChooser launches it, so it must not run before the view
     * has been created.
     */
    private ActivityResultLauncher<Intent> docPickerLauncher;
    private static final int DOC_CHOOSER_REQUEST_CODE = 362;
    private void launchDocChooser() {
        // Both branches build the same chooser intent; the only difference is that devices below
        // Android 13 must hold storage permission first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){ // Android 13 permission model
            /*  On Android 13 and later, the document picker needs no storage permission */
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            intent = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(intent);
        } else {
            /*
              For devices prior to Android 13, ask for storage permission to open storage
              and have access to media and other documents
             **/
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())){
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
                intent = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(intent);
            } else {
                // Only the permission request is made here; the picker is not launched when the
                // result arrives.
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }



    private void setUI(){
        Data data = viewReportResponse.getData();
        // The fetch is asynchronous, and its callback reads the attachmentsAdapter field when the
        // response arrives. The response therefore reaches the new adapter created just below,
        // even though that adapter is assigned after the call starts.
        fetchAllAttachments(data.getReportData().getCompanySystemID(), data.getReportData().getReportSystemID(), data.getReportData().getDocumentSystemID());
        // The add button is hidden on every setUI call, including the rerun after a delete.
        binding.fabAddAttachment.hide();
        attachmentsAdapter = new AttachmentsAdapter(false);
        attachmentsAdapter.setOnAttachmentClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvAttachments.setAdapter(attachmentsAdapter);
    }

    /**
     * Fills the adapter from the server and toggles the empty-state text; uploads reuse it to
     * refresh the list without rebuilding the adapter.
     */
    private void fetchAllAttachments(int companyID, int reportID, int documentSystemID){
        Call<AllAttachmentsResponse> callAttachments = apiService.getAllAttachments(companyID, reportID, documentSystemID);
        callAttachments.enqueue(new Callback<AllAttachmentsResponse>() {
            @Override
            public void onResponse(Call<AllAttachmentsResponse> call, Response<AllAttachmentsResponse> response) {
                // A null context means the fragment has been detached, so the response is dropped
                // before any view or toast is touched.
                if (getContext() == null) return;
                if (response.isSuccessful()){
                    // A 2xx response can still carry success=false; in that case the server's
                    // message is toasted and the list is left as it was.
                    if (response.body().getSuccess()){
                        attachmentsAdapter.setAttachments(response.body().getData());

                        // For example, 0 items fades in the "no attachments" text, while 3 items
                        // hide it and show the list.
                        if (response.body().getData().size() == 0){
                            MyViewAnimator.FadeIn(binding.txtNoAttachmentsText);
                        } else {
                            binding.txtNoAttachmentsText.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), apiError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllAttachmentsResponse> call, Throwable t) {
                // The failure is reported before the detach check, so it is recorded even when the
                // screen is already gone.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (getContext() == null) return;
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onViewAttachmentClicked(Datum attachment) {
        // The extension is appended only when present: name "permit" with ext "pdf" gives
        // "permit.pdf", and with a null ext gives "permit".
        String fileName = attachment.getFileName() + ((attachment.getExt() == null) ? "" : ("." + attachment.getExt()));
        // Android 13 and later skip the storage check; older versions need it before downloading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            startDownloadService(fileName, attachment.getAttachmentID());
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())){
                startDownloadService(fileName, attachment.getAttachmentID());
            } else {
                // Only the permission request is made; the download is not started when permission
                // is later granted.
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * DownloadService must read the extras under exactly these keys, "downloadFileID" and
     * "downloadFileName".
     */
    private void startDownloadService(String fileName, Integer downloadFileID){
        final Intent downloadService = new Intent(getContext(), DownloadService.class);
        downloadService.putExtra("downloadFileID", downloadFileID);
        downloadService.putExtra("downloadFileName", fileName);
        getActivity().startService(downloadService);
    }

    @Override
    public void onDeleteAttachmentClicked(Datum attachment) {
        // Only the Yes button triggers the delete; No just closes the dialog.
        new MaterialDialog.Builder(getContext())
            .title(R.string.label_delete_attachment_with_question_mark)
            .content(R.string.label_do_you_really_want_to_delete_this_attachment)
            .positiveText(R.string.button_yes)
            .negativeText(R.string.button_no)
            .onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    deleteAttachment(attachment);
                }
            })
            .show();
    }

    private void deleteAttachment(Datum attachment){
        // The server deletes the attachment by its ID alone.
        Call<DeleteAttachmentResponse> callDeleteAttachment = apiService.deleteAttachment(attachment.getAttachmentID());
        callDeleteAttachment.enqueue(new Callback<DeleteAttachmentResponse>() {
            @Override
            public void onResponse(Call<DeleteAttachmentResponse> call, Response<DeleteAttachmentResponse> response) {
                if (getContext() == null) return;
                if (response.isSuccessful()){
                    if (response.body().getSuccess()){
                        Toast.makeText(getContext(), R.string.message_successfully_deleted_attachment, Toast.LENGTH_SHORT).show();
                        // setUI refetches the list and rebuilds the adapter, so the deleted item
                        // disappears from the screen.
                        setUI();
                    } else {
                        Toast.makeText(getContext(), R.string.message_failed_to_delete_attachment, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), apiError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteAttachmentResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (getContext() == null) return;
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Both request codes are handled by re-querying the actual permission state rather than
     * reading grantResults, and they only toast the outcome; the action the user chose is not
     * resumed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE){
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())){
                Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE){
            if (MyCommonUtils.hasCameraPermission(getActivity())){
                Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Results from the picker and the cropper come through the registered launchers, so nothing is
     * handled here beyond super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void uploadPhoto(CropImageView.CropResult result) {
        String fileName = generateFileName(result.getUriContent());
        MultipartBody.Part filePart = prepareFilePart("file", new File(result.getUriFilePath(getContext(), true)), fileName, "image/*");
        uploadFile(filePart);
    }

    private void uploadDocument(File file) {
        MultipartBody.Part filePart = prepareFilePart("file", file, null, "application/*"); // uses the file's own name
        uploadFile(filePart);
    }

    /**
     * Example: report code "PTW-7" and a cropped file ".../cropped123.jpg" give
     * "Photo_PTW-7_123.jpg"; each occurrence of "cropped" in the name is removed.
     */
    private String generateFileName(Uri uri){
        File file = new File(uri.getPath());
        String ref = viewReportResponse.getData().getReportData().getReportDocumentCode();
        return "Photo" + "_" + ref + "_" + file.getName().replace("cropped", "");
    }

    private void uploadFile(MultipartBody.Part file) {
        // The employee ID and the company ID come from stored user data, while the document IDs
        // come from the report; fetchAllAttachments, by contrast, uses the report's own company
        // ID.
        RequestBody employeeID = createPartFromString(String.valueOf(SharedPrefsHandler.getUserInfo().getEmployeeSystemID()));
        RequestBody documentID = createPartFromString(String.valueOf(viewReportResponse.getData().getReportData().getReportSystemID()));
        RequestBody documentSystemID = createPartFromString(String.valueOf(viewReportResponse.getData().getReportData().getDocumentSystemID()));
        RequestBody companySystemID = createPartFromString(String.valueOf(SharedPrefsHandler.getUserCompanyId()));

        // The dialog can't be cancelled by the user, so each outcome in the callback must dismiss
        // it, unless the screen is gone and took the dialog with it.
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .title(R.string.label_uploading_file)
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();


        // The argument order (employee, documentSystemID, companySystemID, documentID, file) must
        // match the parameter order of APIService.uploadFile.
        Call<UploadFileResponse> callUploadFile = apiService.uploadFile(employeeID, documentSystemID, companySystemID, documentID, file);
        // The progress dialog is shown before enqueue, so it is already on screen when any
        // callback runs.
        dialog.show();
        callUploadFile.enqueue(new Callback<UploadFileResponse>() {
            @Override
            public void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> response) {
                if (getContext() == null) return;
                if (response.isSuccessful()){
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_file_uploaded_successfully, Toast.LENGTH_SHORT).show();
                        // On success the list is refetched into the existing adapter, so the new
                        // file appears without rebuilding the adapter.
                        fetchAllAttachments(viewReportResponse.getData().getReportData().getCompanySystemID(),
                                viewReportResponse.getData().getReportData().getReportSystemID(),
                                viewReportResponse.getData().getReportData().getDocumentSystemID());
                    } else {
                        Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    APIError apiError = ErrorUtils.parseError(response);
                    // An HTTP error shows the same generic failure message as a success=false
                    // body.
                    Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<UploadFileResponse> call, Throwable t) {
                // The failure is recorded first; when the fragment is detached, the return skips
                // the toast and the dismiss.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (getContext() == null) return;
                Toast.makeText(getContext(), R.string.message_file_upload_failed, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * Text fields are sent as multipart/form-data parts so they travel alongside the file part in
     * the same request.
     */
    private RequestBody createPartFromString(String string){
        return RequestBody.create(MultipartBody.FORM, string) ;
    }

    /**
     * A null fileName falls back to the file's own name, as in uploadDocument. For example, a
     * copied file "report.pdf" is sent as "report.pdf" in the "file" part with the given MIME
     * type.
     */
    private MultipartBody.Part prepareFilePart(String partName, File file, String fileName, String fileType) {
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse(fileType),
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, (fileName == null) ? file.getName() : fileName, requestFile);
    }
}
