/*
 * A bottom-sheet form for entering or editing one convoy leg of a journey plan: route, departure
 * and destination, departure and arrival date and time, passengers, and stops or rest time.
 * newInstance stores the convoy as JSON in the arguments, and onCreateView reads it back. A
 * non-null convoy switches the form into edit mode and fills every field. The date pickers update
 * departureCalendar or arrivalCalendar, and the time pickers update departureTime or arrivalTime,
 * along with the text shown. The add button validates the fields, builds a new JourneyPlanConvoy
 * and hands it to the listener before dismissing.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan.journey_and_vehicle_details;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.models.payloads.create_journey_plan.JourneyPlanConvoy;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

public class AddJPConvoyDetailDialogFragment extends BottomSheetDialogFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreateView, which reads them
     * back.
     */
    private static final String TAG_JP_CONVOY = "journeyPlanConvoy";
    private static final String TAG_POSITION = "position";
    /**
     * Fragment tags under which the pickers are shown in the child fragment manager.
     */
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";

    @BindView(R.id.txtTitle) TextView txtTitle;
    @BindView(R.id.tilJourneyRoute) TextInputLayout tilJourneyRoute;
    @BindView(R.id.tilDepartureFrom) TextInputLayout tilDepartureFrom;
    @BindView(R.id.tilDestinationTo) TextInputLayout tilDestinationTo;
    @BindView(R.id.tilDepartureDate) TextInputLayout tilDepartureDate;
    @BindView(R.id.tilDepartureTime) TextInputLayout tilDepartureTime;
    @BindView(R.id.tilArrivalDate) TextInputLayout tilArrivalDate;
    @BindView(R.id.tilArrivalTime) TextInputLayout tilArrivalTime;
    @BindView(R.id.tilNoOfPassengers) TextInputLayout tilNoOfPassengers;
    @BindView(R.id.tilStopsRestTime) TextInputLayout tilStopsRestTime;
    @BindView(R.id.tietJourneyRoute) TextInputEditText tietJourneyRoute;
    @BindView(R.id.tietDepartureFrom) TextInputEditText tietDepartureFrom;
    @BindView(R.id.tietDestinationTo) TextInputEditText tietDestinationTo;
    @BindView(R.id.actvDepartureDate) AutoCompleteTextView actvDepartureDate;
    @BindView(R.id.actvDepartureTime) AutoCompleteTextView actvDepartureTime;
    @BindView(R.id.actvArrivalDate) AutoCompleteTextView actvArrivalDate;
    @BindView(R.id.actvArrivalTime) AutoCompleteTextView actvArrivalTime;
    @BindView(R.id.tietNoOfPassengers) TextInputEditText tietNoOfPassengers;
    @BindView(R.id.tietStopsRestTime) TextInputEditText tietStopsRestTime;
    @BindView(R.id.btnAdd) MaterialButton btnAdd;

    /**
     * Set through setAddJourneyPlanConvoyListener. If it is never set, the add button still
     * validates but reports nothing and leaves the dialog open.
     */
    private AddJourneyPlanConvoyListener addJourneyPlanConvoyListener;

    /**
     * These only seed the day a date picker opens on, and the picker updates them in place. The
     * date that gets saved is read back from the field text instead.
     */
    private Calendar departureCalendar;
    private Calendar arrivalCalendar;

    /**
     * These are the source of the saved times, written as HH:mm:ss, and the starting value for the
     * time pickers.
     */
    private LocalTime departureTime;
    private LocalTime arrivalTime;

    /**
     * Null means add mode and non-null means edit mode. The add button checks this again to choose
     * between the added and updated callbacks.
     */
    private JourneyPlanConvoy journeyPlanConvoy = null;

    /**
     * Passed back with onJourneyPlanConvoyUpdated. It stays -1 unless the arguments carry a convoy
     * string.
     */
    private int position = -1;

    /**
     * Gson writes a null convoy as the JSON literal null, which parses back to null in
     * onCreateView, so the dialog opens in add mode.
     */
    public static AddJPConvoyDetailDialogFragment newInstance(JourneyPlanConvoy journeyPlanConvoy, int position) {
        Bundle args = new Bundle();
        args.putString(TAG_JP_CONVOY, new Gson().toJson(journeyPlanConvoy));
        args.putInt(TAG_POSITION, position);

        AddJPConvoyDetailDialogFragment fragment = new AddJPConvoyDetailDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_jp_convoy_detail_dialog, container, false);
        // Binding must happen before setUI or any listener touches the @BindView fields.
        ButterKnife.bind(this, view);

        if(getArguments() != null && getArguments().getString(TAG_JP_CONVOY) != null) {
            journeyPlanConvoy = new Gson().fromJson(getArguments().getString(TAG_JP_CONVOY), JourneyPlanConvoy.class);
            position = getArguments().getInt(TAG_POSITION);
        }

        // Defaulting to now makes the pickers open on the current date and time in add mode. The
        // same defaults apply in edit mode when a stored value fails to parse. These lines must
        // run before setUI, which overwrites them.
        departureCalendar = Calendar.getInstance();
        arrivalCalendar = Calendar.getInstance();
        arrivalTime = LocalTime.now();
        departureTime = LocalTime.now();

        setUI();
        // The watchers are attached after setUI fills the fields, so only later edits and picker
        // results clear the error messages.
        setTextChangeListenersToEditTexts(tietJourneyRoute, tietDepartureFrom, tietDestinationTo,
                tietNoOfPassengers, tietStopsRestTime);
        setTextChangeListenersToPickers(actvArrivalDate, actvArrivalTime, actvDepartureDate, actvDepartureTime);
        setOnClickListeners();

        return view;
    }

    /**
     * Does nothing in add mode. In edit mode it changes the title and button text and copies each
     * convoy value into its field.
     */
    private void setUI() {
        if(journeyPlanConvoy != null) {
            txtTitle.setText("Edit Detail");
            btnAdd.setText("Update");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // Stored dates are expected as yyyy-MM-dd and times as ISO local times such as
            // 14:30:00. If a date fails to parse, the rest of this block is skipped and the
            // defaults from onCreateView stay.
            try {
                Date departureDate = simpleDateFormat.parse(journeyPlanConvoy.getDepartureDate());
                departureCalendar.setTime(departureDate);
                Date arrivalDate = simpleDateFormat.parse(journeyPlanConvoy.getArrivedDate());
                arrivalCalendar.setTime(arrivalDate);
                departureTime = LocalTime.parse(journeyPlanConvoy.getDepartureTime());
                arrivalTime = LocalTime.parse(journeyPlanConvoy.getArrivedTime());
            } catch(ParseException e) {
                e.printStackTrace();
            }

            tietJourneyRoute.setText(journeyPlanConvoy.getJourneyRoute());
            tietDepartureFrom.setText(journeyPlanConvoy.getDepartureFrom());
            tietDestinationTo.setText(journeyPlanConvoy.getDestinationTo());

            actvDepartureDate.setText(DisplayUtils.getFormattedDateString(journeyPlanConvoy.getDepartureDate(),
                    "yyyy-MM-dd", "dd MMM yyyy"));
            // Shows the time in 12-hour form; for example, 14:30:00 becomes 2:30 PM.
            actvDepartureTime.setText(departureTime.format(DateTimeFormatter.ofPattern("h:mm a")));

            actvArrivalDate.setText(DisplayUtils.getFormattedDateString(journeyPlanConvoy.getArrivedDate(),
                    "yyyy-MM-dd", "dd MMM yyyy"));
            actvArrivalTime.setText(arrivalTime.format(DateTimeFormatter.ofPattern("h:mm a")));

            tietNoOfPassengers.setText(journeyPlanConvoy.getPassengers());
            tietStopsRestTime.setText(journeyPlanConvoy.getStops());
        }
    }

    public void setAddJourneyPlanConvoyListener(AddJourneyPlanConvoyListener listener) {
        addJourneyPlanConvoyListener = listener;
    }

    private void setOnClickListeners() {
        // The field tap and the end icon open the same picker. The lambda reads the field at click
        // time, so the picker starts from the last value chosen.
        actvDepartureDate.setOnClickListener(view -> showDatePickerDialog(departureCalendar, actvDepartureDate));
        tilDepartureDate.setEndIconOnClickListener(view -> showDatePickerDialog(departureCalendar, actvDepartureDate));

        actvArrivalDate.setOnClickListener(view -> showDatePickerDialog(arrivalCalendar, actvArrivalDate));
        tilArrivalDate.setEndIconOnClickListener(view -> showDatePickerDialog(arrivalCalendar, actvArrivalDate));

        // Request code 1 makes the picker callback write departureTime; any other code writes
        // arrivalTime.
        actvDepartureTime.setOnClickListener(view -> showTimePickerDialog(departureTime, actvDepartureTime, 1));
        tilDepartureTime.setEndIconOnClickListener(view -> showTimePickerDialog(departureTime, actvDepartureTime, 1));

        actvArrivalTime.setOnClickListener(view -> showTimePickerDialog(arrivalTime, actvArrivalTime, 2));
        tilArrivalTime.setEndIconOnClickListener(view -> showTimePickerDialog(arrivalTime, actvArrivalTime, 2));

        btnAdd.setOnClickListener(v -> {
            if(validateInputs()) {
                String journeyRoute = tietJourneyRoute.getText().toString();
                String departureFrom = tietDepartureFrom.getText().toString();
                String destinationTo = tietDestinationTo.getText().toString();

                // The date comes from the shown text, converted from dd MMM yyyy back to
                // yyyy-MM-dd, which is the form setUI parses in edit mode.
                String departureDate = DisplayUtils.getFormattedDateString(actvDepartureDate.getText().toString(),
                        "dd MMM yyyy", "yyyy-MM-dd");
                // The local variables shadow the fields, hence the this prefix. A time shown as
                // 2:30 PM is saved as 14:30:00.
                String departureTime = this.departureTime.format(DateTimeFormatter.ofPattern("HH:mm:ss"));

                String arrivalDate = DisplayUtils.getFormattedDateString(actvArrivalDate.getText().toString(),
                        "dd MMM yyyy", "yyyy-MM-dd");
                String arrivalTime = this.arrivalTime.format(DateTimeFormatter.ofPattern("HH:mm:ss"));

                String numberOfPassengers = tietNoOfPassengers.getText().toString();
                String stopsRestTime = tietStopsRestTime.getText().toString();

                // A fresh object is built even in edit mode, and the one passed in is left
                // unchanged. The caller receives the position to know which entry to replace.
                JourneyPlanConvoy journeyPlanConvoy = new JourneyPlanConvoy(journeyRoute, departureFrom, destinationTo,
                        departureDate, departureTime, arrivalDate, arrivalTime, numberOfPassengers, stopsRestTime);

                // With no listener, nothing is reported and dismiss is skipped.
                if(addJourneyPlanConvoyListener != null) {
                    if(this.journeyPlanConvoy != null) addJourneyPlanConvoyListener.onJourneyPlanConvoyUpdated(journeyPlanConvoy, position);
                    else addJourneyPlanConvoyListener.onJourneyPlanConvoyAdded(journeyPlanConvoy);
                    dismiss();
                }
            }
        });
    }

    /**
     * The add and update callbacks of the fragment. Update carries the position given to
     * newInstance.
     */
    interface AddJourneyPlanConvoyListener {
        void onJourneyPlanConvoyAdded(JourneyPlanConvoy journeyPlanConvoy);
        void onJourneyPlanConvoyUpdated(JourneyPlanConvoy journeyPlanConvoy, int position);
    }

    /**
     * Fields are checked in form order and checking stops at the first empty one, so at most one
     * error is shown per tap. Text made only of spaces counts as filled.
     */
    private boolean validateInputs() {
        if(tietJourneyRoute.getText().length() == 0) {
            showTextInputLayoutError(tietJourneyRoute);
            return false;
        } else if(tietDepartureFrom.getText().length() == 0) {
            showTextInputLayoutError(tietDepartureFrom);
            return false;
        } else if(tietDestinationTo.getText().length() == 0) {
            showTextInputLayoutError(tietDestinationTo);
            return false;
        } else if(actvDepartureDate.getText().length() == 0) {
            showTextInputLayoutError(actvDepartureDate);
            return false;
        } else if(actvDepartureTime.getText().length() == 0) {
            showTextInputLayoutError(actvDepartureTime);
            return false;
        } else if(actvArrivalDate.getText().length() == 0) {
            showTextInputLayoutError(actvArrivalDate);
            return false;
        } else if(actvArrivalTime.getText().length() == 0) {
            showTextInputLayoutError(actvArrivalTime);
            return false;
        } else if(tietNoOfPassengers.getText().length() == 0) {
            showTextInputLayoutError(tietNoOfPassengers);
            return false;
        } else if(tietStopsRestTime.getText().length() == 0) {
            showTextInputLayoutError(tietStopsRestTime);
            return false;
        } else {
            return true;
        }
    }

    private void showTextInputLayoutError(View view) {
        // TextInputLayout holds its edit text inside an inner frame, so the grandparent is the
        // layout. This cast depends on that nesting.
        TextInputLayout textInputLayout = (TextInputLayout) view.getParent().getParent();
        SpannableString errorString = new SpannableString("This field is required");
        // The span makes the error message use the app font instead of the default.
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.source_sans_pro);
        errorString.setSpan(new TypefaceSpan(typeface), 0, errorString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textInputLayout.setError(errorString);
    }

    /**
     * The false argument opens the picker in 12-hour mode, starting at the hour and minute of
     * currentTime.
     */
    private void showTimePickerDialog(LocalTime currentTime, final AutoCompleteTextView autoCompleteTextView, final int requestCode) {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance((view, hourOfDay, minute, seconds) -> {
            if(requestCode == 1) {
                departureTime = LocalTime.of(hourOfDay, minute, seconds);
            } else {
                arrivalTime = LocalTime.of(hourOfDay, minute, seconds);
            }
            // Hour 14 and minute 5 become "14:5", which is parsed with H:m and shown as 2:05 PM.
            // The seconds are kept in the LocalTime but not shown.
            autoCompleteTextView.setText(DisplayUtils.getFormattedTimeString(hourOfDay + ":" + minute, "H:m", "h:mm a"));
        }, currentTime.getHour(), currentTime.getMinute(), false);
        timePickerDialog.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    /**
     * The passed calendar is mutated in place, so the next opening of the same picker starts on
     * the chosen day.
     */
    private void showDatePickerDialog(final Calendar currentDate, final AutoCompleteTextView autoCompleteTextView) {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((datePickerDialog1, year, month, day) -> {
            currentDate.set(year, month, day);
            // The picker month is zero-based, so index 2 becomes 3 and "5/3/year" is shown as "05
            // Mar year".
            autoCompleteTextView.setText(DisplayUtils.getFormattedDateString(day + "/" + (month +1) + "/" + year, "d/M/yyyy", "dd MMM yyyy"));
        }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Any text change, including one made in code, turns off the error on the surrounding
     * TextInputLayout. The message from validateInputs therefore clears as soon as the user types.
     */
    private void setTextChangeListenersToEditTexts(final TextInputEditText... textInputEditTexts) {
        for(final TextInputEditText textInputEditText : textInputEditTexts) {
            textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TextInputLayout textInputLayout = (TextInputLayout) textInputEditText.getParent().getParent();
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });
        }
    }

    /**
     * The picker callbacks set text, so choosing a date or time also clears the required-field
     * error on that field.
     */
    private void setTextChangeListenersToPickers(final AutoCompleteTextView... autoCompleteTextViews) {
        for(final AutoCompleteTextView autoCompleteTextView : autoCompleteTextViews) {
            autoCompleteTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TextInputLayout textInputLayout = (TextInputLayout) autoCompleteTextView.getParent().getParent();
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Open the bottom sheet fully expanded
        getDialog().setOnShowListener(dialogInterface -> {
            // design_bottom_sheet is the container BottomSheetDialog places the content in.
            // Expanding it shows the whole form without dragging.
            FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }

}
