/*
 * Bottom sheet that creates or edits a corrective action kept offline. newInstance packs the
 * company and document ids, and for editing the existing action as JSON, into arguments;
 * onCreateView reads them back with the cached offline form data and calls setUI to fill the form.
 * A date picker reports back through onDateSet. Attachments come from a cropped photo (returned in
 * onActivityResult) or a chosen document, and both paths base64-encode the file into an Attachment
 * added to the list that backs the adapter. Add runs validateInputs, which stops at the first
 * empty field, then submitNewCorrectiveAction builds the action and passes it to the registered
 * listener.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.offline;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.CorrectiveActionAttachmentsAdapter;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveAction;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.Attachment;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.obsez.android.lib.filechooser.ChooserDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Acts as both the date picker listener and the attachment delete listener, so both callbacks land
 * on this instance.
 */
public class AddOfflineCorrectiveActionDialogFragment extends BottomSheetDialogFragment implements
    DatePickerDialog.OnDateSetListener, CorrectiveActionAttachmentsAdapter.OnAttachmentActionsClickedListener {

  /**
   * Argument keys; newInstance writes and onCreateView reads with the same constants, so they must
   * stay paired.
   */
  private static final String KEY_COMPANY_SYSTEM_ID = "companySystemID";
  private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
  private static final String KEY_OFFLINE_CA = "offlineCorrectiveAction";
  private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";

  /**
   * Views below are set by ButterKnife.bind in onCreateView and are null before it.
   */
  @BindView(R.id.txtTitle)
  TextView txtTitle;
  @BindView(R.id.actvPersonResponsible)
  AutoCompleteTextView actvPersonResponsible;
  @BindView(R.id.actvTargetDate)
  AutoCompleteTextView actvTargetDate;
  @BindView(R.id.actvStatus)
  AutoCompleteTextView actvStatus;
  @BindView(R.id.actvPriority)
  AutoCompleteTextView actvPriority;
  @BindView(R.id.tietActionTitle)
  TextInputEditText tietActionTitle;
  @BindView(R.id.tietActionRequired)
  TextInputEditText tietActionRequired;
  @BindView(R.id.tilPersonResponsible)
  TextInputLayout tilPersonResponsible;
  @BindView(R.id.tilTargetDate)
  TextInputLayout tilTargetDate;
  @BindView(R.id.tilActionTitle)
  TextInputLayout tilActionTitle;
  @BindView(R.id.tilActionRequired)
  TextInputLayout tilActionRequired;
  @BindView(R.id.tilStatus)
  TextInputLayout tilStatus;
  @BindView(R.id.tilPriority)
  TextInputLayout tilPriority;
  @BindView(R.id.btnAdd)
  MaterialButton btnAdd;
  @BindView(R.id.flProgress)
  FrameLayout flProgress;
  @BindView(R.id.rvAttachments)
  RecyclerView rvAttachments;
  @BindView(R.id.txtNoAttachments)
  TextView txtNoAttachments;
  @BindView(R.id.btnAddAttachment)
  TextView btnAddAttachment;

  /**
   * Date the picker opens on; setUI sets it from an edited action and onDateSet moves it to each
   * chosen date.
   */
  private Calendar calendar;
  /**
   * Today by default, or the edited action's target date; setUI uses it only to fill the target
   * date text.
   */
  private LocalDate targetDate;

  private int companySystemID, documentSystemID;
  /**
   * The same list instance is handed to the adapter, so every add or remove here must be followed
   * by an adapter notify call.
   */
  private List<Attachment> attachments = new ArrayList<>();
  /**
   * Only the first entry is used: setUI fixes the status text to it and locks the field.
   */
  private List<String> STATUSES = Arrays.asList("Open", "In Progress", "Closed");
  private CorrectiveActionAttachmentsAdapter correctiveActionAttachmentsAdapter;
  private OfflineCorrectiveAction offlineCorrectiveAction;
  /**
   * Cached lookup lists; the priority list feeds both the picker and the priority lookup on
   * submit.
   */
  private Data offlineFormData;
  /**
   * Optional; when unset, pressing Add validates but hands the result to no one.
   */
  private OnAddCorrectiveActionListener onAddCorrectiveActionListener;

  /**
   * A non-null action switches the dialog to edit mode; it travels as a JSON string because it is
   * stored in a Bundle.
   */
  public static AddOfflineCorrectiveActionDialogFragment newInstance(Integer companySystemID,
      Integer documentSystemID, OfflineCorrectiveAction offlineCorrectiveAction) {
    Bundle args = new Bundle();
    args.putInt(KEY_COMPANY_SYSTEM_ID, companySystemID);
    args.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
    // With no action the key stays absent, getString returns null in onCreateView, and the dialog
    // opens in create mode.
    if (offlineCorrectiveAction != null)
      args.putString(KEY_OFFLINE_CA, new Gson().toJson(offlineCorrectiveAction));
    AddOfflineCorrectiveActionDialogFragment addOfflineCorrectiveActionDialogFragment =
        new AddOfflineCorrectiveActionDialogFragment();
    addOfflineCorrectiveActionDialogFragment.setArguments(args);
    return addOfflineCorrectiveActionDialogFragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_add_corrective_action_dialog, container, false);

    // Must run before any bound view is touched below.
    ButterKnife.bind(this, view);

    /**
     * Initialize fields
     */
    companySystemID = getArguments().getInt(KEY_COMPANY_SYSTEM_ID);
    documentSystemID = getArguments().getInt(KEY_DOCUMENT_SYSTEM_ID);
    // Gson builds a new object from the JSON, so edits here never change the caller's instance.
    offlineCorrectiveAction = getArguments().getString(KEY_OFFLINE_CA) == null ? null : new Gson()
        .fromJson(getArguments().getString(KEY_OFFLINE_CA), OfflineCorrectiveAction.class);
    calendar = Calendar.getInstance();
    targetDate = LocalDate.now();
    offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();
    /**
     * Setup onClick listeners
     */
    setOnClickListeners();

    // Runs after the fields above are read, since it depends on offlineCorrectiveAction and
    // offlineFormData.
    setUI();

    return view;
  }

  private void setUI() {
    if (offlineCorrectiveAction != null) {
      // Parsed with the same "dd MMM yyyy" pattern used to display and store dates, so a stored
      // value reads back unchanged.
      targetDate = LocalDate
          .parse(offlineCorrectiveAction.getTargetDate(), DateTimeFormatter.ofPattern("dd MMM yyyy"));
      // Calendar months count from zero, so a LocalDate month value of 3 becomes 2 here.
      calendar.set(targetDate.getYear(), targetDate.getMonthValue() - 1, targetDate.getDayOfMonth());
      actvPersonResponsible.setText(offlineCorrectiveAction.getPersonResponsible());
      tietActionTitle.setText(offlineCorrectiveAction.getActionTitle());
      tietActionRequired.setText(offlineCorrectiveAction.getActionRequired());
      actvPriority.setText(offlineCorrectiveAction.getPriority().toString());
      // Replacing the list before the adapter is built at the next adapter creation makes adapter
      // and dialog share the edited action's attachments.
      attachments = offlineCorrectiveAction.getAttachments();
      btnAdd.setText("Save");
      txtTitle.setText("Edit Corrective Action");
    }
    // Configure target date
    actvTargetDate.setText(targetDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy")));
    // Configure status dropdown
    actvStatus.setText(STATUSES.get(0));
    actvStatus.setFocusable(false);
    tilStatus.setEndIconMode(TextInputLayout.END_ICON_NONE);
    actvStatus.setKeyListener(null);
    actvStatus.setAdapter(null);
    actvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.default_text_color));
    /**
     * Configure adapter
     */
    correctiveActionAttachmentsAdapter = new CorrectiveActionAttachmentsAdapter(attachments);
    correctiveActionAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
    rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    rvAttachments.setAdapter(correctiveActionAttachmentsAdapter);
    // Hidden first, then setAttachmentListViewStates picks the list or the empty message from the
    // attachment count.
    rvAttachments.setVisibility(View.GONE);
    setAttachmentListViewStates();
    /**
     * Configure search pickers
     */
    // Priority
    MyCommonUtils.initPicker(getContext(), offlineFormData.getPriority(), actvPriority);

    /**
     * Set text change listeners
     */
    MyCommonUtils.setTextChangeListenersToPickers(actvPersonResponsible, actvTargetDate, actvStatus, actvPriority);

    MyCommonUtils.setErrorClearingTextWatcher(tietActionTitle, tietActionRequired);
  }

  private void setOnClickListeners() {
    // Tapping the field or its end icon both open the same picker.
    actvTargetDate.setOnClickListener(v -> showDatePicker());
    tilTargetDate.setEndIconOnClickListener(v -> showDatePicker());

    btnAdd.setOnClickListener(v -> {
      if (validateInputs()) {
        submitNewCorrectiveAction();
      }
    });

    btnAddAttachment.setOnClickListener(v -> {
      List<String> options = new ArrayList<>();
      options.add("Photo");
      options.add("Document");
      new MaterialDialog.Builder(getContext())
          .title("Attach files")
          .items(options)
          .itemsCallback((dialog, view, which, text) -> {
            // which follows the order of options: 0 opens the photo cropper, 1 the document
            // chooser.
            switch (which) {
              case 0:
                launchPhotoChooser();
                break;
              case 1:
                launchDocChooser();
                break;
            }
          })
          .show();
    });
  }

  /**
   * Builds a fresh action from the current field values each time, in edit mode as well.
   */
  private void submitNewCorrectiveAction() {
    OfflineCorrectiveAction correctiveAction = new OfflineCorrectiveAction();
    correctiveAction.setActionRequired(tietActionRequired.getText().toString());
    correctiveAction.setActionTitle(tietActionTitle.getText().toString());
    correctiveAction.setCompanySystemId(companySystemID);
    correctiveAction.setDocumentSystemId(documentSystemID);
    correctiveAction.setPersonResponsible(actvPersonResponsible.getText().toString());
    // Looks up the typed priority text's position in the cached list and stores that list element
    // rather than the text.
    correctiveAction.setPriority(offlineFormData.getPriority().get(MyCommonUtils
        .getSelectionPosition(offlineFormData.getPriority(), actvPriority.getText().toString())));
    correctiveAction.setTargetDate(actvTargetDate.getText().toString());
    correctiveAction.setAttachments(attachments);
    // The dialog is not dismissed here; closing it is left to whoever handles the callback.
    if (onAddCorrectiveActionListener != null) {
      onAddCorrectiveActionListener.onAddCorrectiveAction(correctiveAction);
    }
  }

  /**
   * Checks fields in screen order and returns at the first empty one, so with both title and
   * description empty, only the title error shows.
   */
  private boolean validateInputs() {
    if (actvPersonResponsible.getText().toString().length() == 0) {
      tilPersonResponsible.setError("Please enter a name");
      return false;
    }
    if (actvTargetDate.getText().toString().length() == 0) {
      tilTargetDate.setError("Please select the expected completion date");
      return false;
    }
    if (tietActionTitle.getText().toString().length() == 0) {
      tilActionTitle.setError("Please enter an action title");
      return false;
    }
    if (tietActionRequired.getText().toString().length() == 0) {
      tilActionRequired.setError("Please enter an action description");
      return false;
    }
    if (actvStatus.getText().toString().length() == 0) {
      tilStatus.setError("Please select a status");
      return false;
    }
    if (actvPriority.getText().toString().length() == 0) {
      tilPriority.setError("Please select a priority level");
      return false;
    }
    return true;
  }

  private void showDatePicker() {
    // Opens on the calendar's date; its zero-based month is passed through as the picker expects.
    DatePickerDialog.newInstance(this,
        calendar.get(Calendar.YEAR), // Initial year selection
        calendar.get(Calendar.MONTH), // Initial month selection
        calendar.get(Calendar.DAY_OF_MONTH) // Initial day selection
    ).show(getFragmentManager(), TAG_DATE_PICKER_DIALOG);
  }

  private void launchPhotoChooser() {
    // Started with this fragment so the crop result is delivered to this fragment's
    // onActivityResult.
    CropImage.activity().start(getContext(), this);
  }

  private void launchDocChooser() {
    new ChooserDialog(getContext())
        .withStartFile(null)
        .withFilter(false, false, "pdf", "docx", "xls", "doc", "png", "jpg")
        .withResources(R.string.title_choose_file, R.string.title_choose, R.string.dialog_cancel)
        .withChosenListener((path, pathFile) -> {
          Log.d("Selected file", pathFile.getAbsolutePath());
          try {
            Attachment attachment = new Attachment(
                pathFile.getName(),
                MyCommonUtils.getFileSizeInKiloBytes(pathFile),
                "application/*",
                MyCommonUtils.getFileExtension(pathFile),
                "data:application/*;base64," + MyCommonUtils.convertFileToEncodedStringBase64(pathFile));
            attachments.add(attachment);
            correctiveActionAttachmentsAdapter.notifyDataSetChanged();
            setAttachmentListViewStates();
          } catch (IOException e) {
            e.printStackTrace();
          }
        })
        .withOnCancelListener(DialogInterface::cancel)
        .build()
        .show();
  }

  private void setAttachmentListViewStates() {
    if (attachments.size() > 0) {
      rvAttachments.setVisibility(View.VISIBLE);
      txtNoAttachments.setVisibility(View.GONE);
    } else {
      txtNoAttachments.setVisibility(View.VISIBLE);
      rvAttachments.setVisibility(View.GONE);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the crop request code is handled; other results are ignored.
    switch (requestCode) {
      case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
        CropImage.ActivityResult activityResult = CropImage.getActivityResult(data);
        // A cancelled crop matches neither branch and adds nothing.
        if (resultCode == Activity.RESULT_OK) {
          Uri capturedImageUri = activityResult.getUri();
          File capturedImageFile = new File(capturedImageUri.getPath());
          try {
            Attachment attachment = new Attachment(
                capturedImageFile.getName().replace("cropped", ""),
                MyCommonUtils.getFileSizeInKiloBytes(capturedImageFile),
                "image/jpeg",
                MyCommonUtils.getFileExtension(capturedImageFile),
                "data:image/jpeg;base64," + MyCommonUtils
                    .convertFileToEncodedStringBase64(
                        capturedImageFile));
            attachments.add(attachment);
            correctiveActionAttachmentsAdapter.notifyDataSetChanged();
            setAttachmentListViewStates();
          } catch (IOException e) {
            e.printStackTrace();
          }
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
          Exception error = activityResult.getError();
          Toast.makeText(getContext(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
        break;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Forces the sheet fully open when shown, so the whole form is visible without dragging.
    getDialog().setOnShowListener(
        dialogInterface -> {
          BottomSheetDialog dialog1 = (BottomSheetDialog) dialogInterface;
          BottomSheetBehavior.from((FrameLayout) dialog1.findViewById(R.id.design_bottom_sheet))
              .setState(BottomSheetBehavior.STATE_EXPANDED);
        });
  }

  @Override
  public void onDateSet(DatePickerDialog view, int year, int month, int day) {
    // Updating the calendar makes the next picker open on the date just chosen.
    calendar.set(year, month, day);
    // Month is zero-based, so day 5 with month index 2 gives "5/3/" plus the year, which is then
    // reformatted to the "dd MMM yyyy" display form.
    String date = day + "/" + (month + 1) + "/" + year;
    String enteredDateString = DisplayUtils.getFormattedDateString(date, "d/M/yyyy", "dd MMM yyyy");
    actvTargetDate.setText(enteredDateString);
  }

  @Override
  public void onDeleteAttachmentClicked(int position) {
    // The removed position is reported to the adapter, and removing the last item brings back the
    // empty message.
    attachments.remove(position);
    correctiveActionAttachmentsAdapter.notifyItemRemoved(position);
    setAttachmentListViewStates();
  }

  /**
   * Callback through which the host receives the completed action.
   */
  public interface OnAddCorrectiveActionListener {

    void onAddCorrectiveAction(OfflineCorrectiveAction correctiveAction);
  }

  /**
   * The host should set this before Add is pressed, or submissions are dropped.
   */
  public void setOnAddCorrectiveActionListener(
      OnAddCorrectiveActionListener onAddCorrectiveActionListener) {
    this.onAddCorrectiveActionListener = onAddCorrectiveActionListener;
  }
}
