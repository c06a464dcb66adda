/*
 * Lists, adds and deletes the attachments of one inspection report. The report comes in as a JSON
 * string in the fragment arguments and is parsed in onCreateView. Its company, report and document
 * IDs drive every list, upload and delete call. setUI builds a new adapter and refetches the list.
 * It runs at creation, when a new report is pushed in, and after a delete; a successful upload
 * only refetches. Photos pass through the crop activity and come back in onActivityResult,
 * documents come from a file chooser, and both end in the same multipart upload. Viewing an
 * attachment starts DownloadService, but only once write-storage permission is held.
 */
package com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.attachments;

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

import androidx.annotation.NonNull;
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
import okhttp3.MultipartBody.Part;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_OK;

/**
 * The adapter calls back into this fragment through the listener interface when a row's view or
 * delete action is tapped.
 */
public class InspectionAttachmentsFragment extends Fragment implements AttachmentsAdapter.OnAttachmentClickedListener {


    @BindView(R.id.rvAttachments)
    RecyclerView rvAttachments;
    @BindView(R.id.fabAddAttachment)
    ExtendedFloatingActionButton fabAddAttachment;
    @BindView(R.id.txtNoAttachmentsText)
    TextView txtNoAttachmentsText;
    /**
     * Bundle key that newInstance writes the serialized report under and onCreateView reads it
     * back from.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    /**
     * Request code for the storage permission; onRequestPermissionsResult matches on it.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    private APIService apiService;
    private ViewAlMahaReportResponse viewReportResponse;
    private AttachmentsAdapter attachmentsAdapter;

    public final static int TYPE_PHOTO = 1;
    public final static int TYPE_DOCUMENT = 2;

    public InspectionAttachmentsFragment() {
        // Required empty public constructor
    }

    /**
     * The report is kept as a JSON string in the arguments, so onCreateView can rebuild it when
     * the system recreates the fragment through the empty constructor.
     */
    public static InspectionAttachmentsFragment newInstance(ViewAlMahaReportResponse reportResponse) {
        Bundle args = new Bundle();
        args.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(reportResponse));
        InspectionAttachmentsFragment fragment = new InspectionAttachmentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_inspection_attachments, container, false);

        // Binding has to come before setUI, which uses fabAddAttachment and rvAttachments; they
        // are null until this call.
        ButterKnife.bind(this, rootView);

        // Created before setUI because setUI starts a network fetch at once.
        apiService = ServiceGenerator.createService(APIService.class);
        // getArguments is only filled when the fragment was made through newInstance. Every new
        // view re-reads it, so a report set through setViewReportResponse is replaced by the
        // argument copy when the view is recreated.
        viewReportResponse = new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);
        setUI();
        setOnClickListeners();
        return rootView;
    }

    /**
     * Swaps in a new report and rebuilds the list and button state. It touches bound views, so it
     * is only valid after onCreateView.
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
            new MaterialDialog.Builder(getContext())
                    .title("Attach files")
                    .items(options)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        // Positions follow the order of the options list: 0 is Photo, 1 is
                        // Document. Reordering the list needs the same change here.
                        switch (position) {
                            case 0:
                                launchPhotoChooser();
                                break;
                            case 1:
                                launchDocChooser();
                                break;
                        }
                    }).show();


        });

    }

    private void launchPhotoChooser() {
        // Passing this fragment sends the crop result to this fragment's onActivityResult and not
        // only to the host activity.
        CropImage.activity()
                .start(getContext(), this);
    }

    private void launchDocChooser() {
        new ChooserDialog(getContext())
                .withStartFile(null)
                .withFilter(false, false, "pdf", "docx", "xls", "doc", "png", "jpg")
                .withResources(R.string.title_choose_file, R.string.title_choose, R.string.dialog_cancel)
                // to handle the result(s)
                .withChosenListener((path, pathFile) ->
                {
                    Log.d("Selected file", pathFile.getAbsolutePath());
                    // The upload starts as soon as a file is picked, with no confirmation step.
                    uploadDocument(pathFile);
                })
                .withOnCancelListener(DialogInterface::cancel).build().show();
    }

    private void setUI() {
        Data viewReportData = viewReportResponse.getData();
        // The fetch is queued before the adapter below is created. Retrofit delivers the callback
        // on the main thread after this method returns, so the results land in the new adapter.
        fetchAllAttachments(viewReportData.getReportData().getCompanySystemID(), viewReportData.getReportData().getReportSystemID(), viewReportData.getReportData().getDocumentSystemID());

        int confirmedYN = viewReportData.getReportData().getConfirmedYN();
        // A confirmed report (confirmedYN == 1) loses the add button; any other value shows it.
        if (confirmedYN == 1) {
            fabAddAttachment.hide();
        } else {
            fabAddAttachment.show();
        }

        // A new adapter on each call starts empty, so the list stays blank until the fetch above
        // fills it.
        attachmentsAdapter = new AttachmentsAdapter(false);
        attachmentsAdapter.setOnAttachmentClickedListener(this);
        rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvAttachments.setAdapter(attachmentsAdapter);
    }

    private void fetchAllAttachments(int companySystemID, int reportSystemID, int documentSystemID) {
        Call<AllAttachmentsResponse> call = apiService.getAllAttachments(companySystemID, reportSystemID, documentSystemID);
        call.enqueue(new Callback<AllAttachmentsResponse>() {
            @Override
            public void onResponse(Call<AllAttachmentsResponse> call, Response<AllAttachmentsResponse> response) {
                // The callback can arrive after the fragment is detached. getContext is then null,
                // and toasts or view updates would fail.
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    // There are two levels of success: the HTTP status, then the body's own
                    // success flag. Non-2xx responses go through ErrorUtils to extract a message.
                    if (response.body().getSuccess()) {
                        attachmentsAdapter.setAttachments(response.body().getData());
                        // An empty list fades in the "no attachments" text, and a non-empty one
                        // hides it.
                        if (response.body().getData().size() == 0) {
                            MyViewAnimator.FadeIn(txtNoAttachmentsText);
                        } else {
                            txtNoAttachmentsText.setVisibility(View.GONE);
                        }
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
                if (getContext() == null) return;
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onViewAttachmentClicked(Datum attachment) {

        if (hasWESPermission()) {

            Intent downloadServiceIntent = new Intent(getContext(), DownloadService.class);
            downloadServiceIntent.putExtra("downloadFileID", attachment.getAttachmentID());
            // The download name adds the extension only when one exists: fileName "report" with
            // ext "pdf" gives "report.pdf", and with a null ext gives "report".
            downloadServiceIntent.putExtra("downloadFileName", attachment.getFileName() + (attachment.getExt() == null ? "" : "." + attachment.getExt()));
            getActivity().startService(downloadServiceIntent);
        } else {
            // Without permission the tap only triggers the request; the download is not retried
            // afterwards, so the user must tap again.
            requestWESPermission();
        }
    }

    @Override
    public void onDeleteAttachmentClicked(Datum attachment) {
        new MaterialDialog.Builder(getContext())
                .title("Delete Attachment")
                .content("Do you really want to delete this attachment? This action cannot be undone")
                .positiveText("YES")
                .negativeText("NO")
                .onPositive((dialog, which) -> {
                    // The server call is made only after the user confirms with YES.
                    deleteAttachment(attachment);
                }).show();
    }

    private void deleteAttachment(Datum attachment) {
        Call<DeleteAttachmentResponse> deleteAttachmentResponseCall = apiService.deleteAttachment(attachment.getAttachmentID());
        deleteAttachmentResponseCall.enqueue(new Callback<DeleteAttachmentResponse>() {
            @Override
            public void onResponse(Call<DeleteAttachmentResponse> call, Response<DeleteAttachmentResponse> response) {
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), "Successfully deleted attachment.", Toast.LENGTH_SHORT).show();
                        // setUI rebuilds the adapter and refetches, so the deleted row disappears
                        // once the new list arrives.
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
                // Same detached-fragment guard as the other callbacks.
                if (getContext() == null) return;
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private boolean hasWESPermission() {
        int result = ContextCompat.checkSelfPermission(getContext(), WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestWESPermission() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty grantResults array, as when the request is interrupted, counts as
                // denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(), "Permission granted!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "Permission denied, Please allow to proceed!", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only crop results are handled. A cancelled crop matches neither branch below and shows
        // nothing.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                uploadPhoto(resultUri);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Toast.makeText(getContext(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void uploadPhoto(Uri uri) {

        // The photo is renamed from the report's document code, unlike documents, which keep their
        // own file name.
        String generatedFileName = generateFileName(uri);
        Part filePart = prepareFilePart("file", new File(uri.getPath()), generatedFileName, "image/*");
        uploadFile(filePart);

    }

    private void uploadDocument(File file) {
        // A null name makes prepareFilePart fall back to the file's own name.
        Part filePart = prepareFilePart("file", file, null, "application/*");
        uploadFile(filePart);
    }

    private String generateFileName(Uri uri) {
        File file = new File(uri.getPath());
        // Every occurrence of "cropped" is removed from the name. For example, code "INS-12" with
        // file "cropped123.jpg" gives "Photo_INS-12_123.jpg".
        return "Photo_" + viewReportResponse.getData().getReportData().getReportDocumentCode() + "_" + file.getName().replace("cropped", "");
    }

    private void uploadFile(Part file) {

        // Each value is sent as its own text form part next to the file part.
        RequestBody employeeSystemID = createPartFromString(String.valueOf(SharedPrefsHandler.getUserInfo().getEmployeeSystemID()));
        RequestBody inspectionReportSystemID = createPartFromString(String.valueOf(viewReportResponse.getData().getReportData().getReportSystemID()));
        // The part named reportCode carries the document system ID, not a report code.
        RequestBody reportCode = createPartFromString(String.valueOf(viewReportResponse.getData().getReportData().getDocumentSystemID()));


        // The dialog cannot be dismissed by the user. Both callbacks close it while the fragment is
        // attached.
        MaterialDialog progressDialog = new MaterialDialog.Builder(getContext())
                .title("Uploading File")
                .content("Please wait....")
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();


        // Arguments are passed as employee, reportCode, inspection report ID, then file, and that
        // order must match the APIService method's parameters.
        Call<UploadFileResponse> call = apiService.uploadFile(employeeSystemID, reportCode, inspectionReportSystemID, file);
        // Shown just before the call is queued, so the dialog covers the whole request.
        progressDialog.show();
        call.enqueue(new Callback<UploadFileResponse>() {
            @Override
            public void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> response) {
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), "File uploaded successfully", Toast.LENGTH_SHORT).show();
                        // A successful upload refetches into the existing adapter instead of
                        // rebuilding it through setUI.
                        fetchAllAttachments(viewReportResponse.getData().getReportData().getCompanySystemID(), viewReportResponse.getData().getReportData().getReportSystemID(), viewReportResponse.getData().getReportData().getDocumentSystemID());
                    } else {
                        Toast.makeText(getContext(), "File upload failed. " + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), "File upload failed. " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<UploadFileResponse> call, Throwable t) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), "File upload failed. " + t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }


    @NonNull
    private RequestBody createPartFromString(String descriptionString) {
        // MultipartBody.FORM marks the part as multipart/form-data, so each value travels as a
        // plain form field.
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }


    /**
     * partName is the form field the server reads the file from. The uploaded name is
     * generatedFileName when given, otherwise the file's own name.
     */
    private Part prepareFilePart(String partName, File file, String generatedFileName, String mimeType) {
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);
        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, generatedFileName == null ? file.getName() : generatedFileName, requestFile);
    }

}
