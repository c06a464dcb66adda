/*
 * Runs a bottom-sheet form for adding or editing one convoy leg of a journey plan: route, origin,
 * destination, departure and arrival date and time, passengers, and stops. The caller chooses add
 * or edit mode through one of the two factory methods. It may also pass the previous leg's arrival
 * and the next leg's departure, and these become the lower and upper limits for the date and time
 * pickers. onCreateView reads the arguments, sets the working date and time fields, fills the form
 * and wires the listeners. The pickers then update those fields and keep arrival from falling
 * before departure. On submit the inputs are validated, packed into a new JourneyPlanConvoy in API
 * formats, and handed to the registered listener.
 */
package com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.journey_and_vehicle_details;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.databinding.FragmentAddJpConvoyDetailDialogBinding;
import com.lanrotra.gearsqhse.models.payloads.create_journey_plan.JourneyPlanConvoy;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

public class AddJPConvoyDetailDialogFragment extends BottomSheetDialogFragment {

    /**
     * Bundle keys shared by the factory methods and onCreateView; a key written under one name
     * must be read under the same name, or that argument is silently ignored.
     */
    private static final String TAG_JP_CONVOY = "journeyPlanConvoy";
    private static final String TAG_POSITION = "position";
    private static final String TAG_PREVIOUS_ARRIVAL_DATE = "previousArrivalDate";
    private static final String TAG_PREVIOUS_ARRIVAL_TIME = "previousArrivalTime";
    private static final String TAG_NEXT_DEPARTURE_DATE = "nextDepartureDate";
    private static final String TAG_NEXT_DEPARTURE_TIME = "nextDepartureTime";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    /**
     * A non-null value marks edit mode: setUI fills the form from it, and the add button reports
     * an update instead of an addition.
     */
    private JourneyPlanConvoy journeyPlanConvoy = null;
    /**
     * Index of the edited item, passed back unchanged to onJourneyPlanConvoyUpdated; it stays -1
     * in add mode.
     */
    private int position = -1;
    private FragmentAddJpConvoyDetailDialogBinding binding;

    /**
     * The selected values that the pickers and validateInputs actually use; the text fields only
     * display them, and times are read from these fields, not from the text, on submit.
     */
    private LocalDate arrivalDate;
    private LocalTime arrivalTime;
    private LocalDate departureDate;
    private LocalTime departureTime;

    /**
     * Seed the initial day shown by each date picker; Calendar months are zero-based, unlike
     * LocalDate months.
     */
    private Calendar arrivalCalendar;
    private Calendar departureCalendar;

    // Constraints to ensure correct selection of date & time
    private String previousArrivalDate = null;
    private String previousArrivalTime = null;
    private String nextDepartureDate = null;
    private String nextDepartureTime = null;
    /**
     * Parsed bounds; set only when both the date and time strings of the matching pair were
     * supplied, so a non-null previousArrivalTime or nextDepartureTime implies these are non-null.
     */
    private LocalDate minDepartureDate;
    private LocalTime minDepartureTime;
    private LocalDate maxArrivalDate;
    private LocalTime maxArrivalTime;

    private AddJourneyPlanConvoyListener addJourneyPlanConvoyListener;

    // Overloaded newInstance() --> Add a new JP Convoy details
    public static AddJPConvoyDetailDialogFragment newInstance(String previousArrivalDate, String previousArrivalTime) {
        // Add mode stores no convoy JSON, so onCreateView leaves journeyPlanConvoy null; a null
        // date or time here means no lower bound is applied.
        Bundle args = new Bundle();
        args.putString(TAG_PREVIOUS_ARRIVAL_DATE, previousArrivalDate);
        args.putString(TAG_PREVIOUS_ARRIVAL_TIME, previousArrivalTime);
        AddJPConvoyDetailDialogFragment fragment = new AddJPConvoyDetailDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Overloaded newInstance() --> Edit an existing JP Convoy details
    public static AddJPConvoyDetailDialogFragment newInstance(JourneyPlanConvoy journeyPlanConvoy, int position,
                                                              String previousArrivalDate, String previousArrivalTime,
                                                              String nextDepartureDate, String nextDepartureTime) {
        Bundle args = new Bundle();

        // The convoy goes into the Bundle as a JSON string and is turned back into an object with
        // Gson in onCreateView, so the dialog edits a copy, not the caller's instance.
        String jsonData = new Gson().toJson(journeyPlanConvoy);
        args.putString(TAG_JP_CONVOY, jsonData);
        args.putInt(TAG_POSITION, position);

        args.putString(TAG_PREVIOUS_ARRIVAL_DATE, previousArrivalDate);
        args.putString(TAG_PREVIOUS_ARRIVAL_TIME, previousArrivalTime);

        // Limits the upper bound on arrival so this leg cannot overlap the leg that follows it.
        args.putString(TAG_NEXT_DEPARTURE_DATE, nextDepartureDate);
        args.putString(TAG_NEXT_DEPARTURE_TIME, nextDepartureTime);

        AddJPConvoyDetailDialogFragment fragment = new AddJPConvoyDetailDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments, sets the working dates and times, fills the UI and wires listeners, in
     * that order; setUI must run after the bounds are applied so edit-mode values override the
     * bound-based defaults.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddJpConvoyDetailDialogBinding.inflate(inflater, container, false);

        // Edit mode is detected by the presence of the convoy JSON alone; the position is read
        // only in that case.
        if (getArguments() != null && getArguments().getString(TAG_JP_CONVOY) != null) {
            String jsonData = getArguments().getString(TAG_JP_CONVOY);
            journeyPlanConvoy = new Gson().fromJson(jsonData, JourneyPlanConvoy.class);
            position = getArguments().getInt(TAG_POSITION);
        }

        // Both halves of a pair must be present; a date without its time, or the reverse, leaves
        // the bound unset.
        if (getArguments() != null && getArguments().getString(TAG_PREVIOUS_ARRIVAL_DATE) != null &&
                getArguments().getString(TAG_PREVIOUS_ARRIVAL_TIME) != null) {
            previousArrivalDate = getArguments().getString(TAG_PREVIOUS_ARRIVAL_DATE);
            previousArrivalTime = getArguments().getString(TAG_PREVIOUS_ARRIVAL_TIME);
        }

        if (getArguments() != null && getArguments().getString(TAG_NEXT_DEPARTURE_DATE) != null &&
                getArguments().getString(TAG_NEXT_DEPARTURE_TIME) != null) {
            nextDepartureDate = getArguments().getString(TAG_NEXT_DEPARTURE_DATE);
            nextDepartureTime = getArguments().getString(TAG_NEXT_DEPARTURE_TIME);
        }

        // Defaults to the current date and time when no bound or existing convoy gives a starting
        // value.
        departureDate = LocalDate.now();
        arrivalDate = LocalDate.now();
        departureTime = LocalTime.now();
        arrivalTime = LocalTime.now();
        departureCalendar = Calendar.getInstance();
        arrivalCalendar = Calendar.getInstance();

        // Previous Arrival
        if (previousArrivalDate != null && previousArrivalTime != null) {
            // Dates are expected as "yyyy-MM-dd", and times in ISO local form such as "08:30" or
            // "08:30:00"; any other format makes parse throw while the view is created.
            final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(
                    "yyyy-MM-dd").withLocale(Locale.ENGLISH);
            minDepartureDate = LocalDate.parse(previousArrivalDate, formatter);
            minDepartureTime = LocalTime.parse(previousArrivalTime);
            // Departure and arrival dates both start at the previous arrival date, and departure
            // time starts at the previous arrival time; arrival time keeps its default.
            departureDate = minDepartureDate;
            arrivalDate = minDepartureDate;
            departureTime = minDepartureTime;
            // Calendar months run 0 to 11, so LocalDate month 3 is stored as 2.
            departureCalendar.set(minDepartureDate.getYear(), departureDate.getMonthValue()-1,
                    departureDate.getDayOfMonth());
        }

        // Next Departure
        if (nextDepartureDate != null && nextDepartureTime != null) {
            final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(
                    "yyyy-MM-dd").withLocale(Locale.ENGLISH);
            // Parsed only for bounding the pickers; these values never seed the selected fields.
            maxArrivalDate = LocalDate.parse(nextDepartureDate, formatter);
            maxArrivalTime = LocalTime.parse(nextDepartureTime);
        }

        setUI();

        setTextChangeListenersToEditTexts(binding.tietJourneyRoute, binding.tietDepartureFrom,
                binding.tietDestinationTo, binding.tietNoOfPassengers, binding.tietStopsRestTime);
        setTextChangeListenersToPickers(binding.actvArrivalDate, binding.actvArrivalTime,
                binding.actvDepartureDate, binding.actvDepartureTime);
        setOnClickListeners();

        return binding.getRoot();
    }

    /**
     * In edit mode this fills every field from the convoy and switches the title and button text.
     * In both modes the two date fields are always shown, while the time fields stay blank in add
     * mode.
     */
    private void setUI() {
        if (journeyPlanConvoy != null) {
            binding.txtTitle.setText(R.string.label_edit_detail);
            binding.btnAdd.setText(R.string.button_update);

            final DateTimeFormatter apiDateFormatter = DateTimeFormatter.ofPattern(
                    "yyyy-MM-dd").withLocale(Locale.ENGLISH);
            // Stored convoy dates use the API pattern "yyyy-MM-dd", and times are parsed as ISO
            // local times, the same formats the add button writes.
            departureDate = LocalDate.parse(journeyPlanConvoy.getDepartureDate(), apiDateFormatter);
            arrivalDate = LocalDate.parse(journeyPlanConvoy.getArrivedDate(), apiDateFormatter);
            departureCalendar.set(departureDate.getYear(), departureDate.getMonthValue()-1, departureDate.getDayOfMonth());
            arrivalCalendar.set(arrivalDate.getYear(), arrivalDate.getMonthValue()-1, arrivalDate.getDayOfMonth());

            departureTime = LocalTime.parse(journeyPlanConvoy.getDepartureTime());
            arrivalTime = LocalTime.parse(journeyPlanConvoy.getArrivedTime());

            binding.tietJourneyRoute.setText(journeyPlanConvoy.getJourneyRoute());
            binding.tietDepartureFrom.setText(journeyPlanConvoy.getDepartureFrom());
            binding.tietDestinationTo.setText(journeyPlanConvoy.getDestinationTo());
            // Times are displayed in 12-hour form, for example 14:05 shows as "2:05 PM"; in add
            // mode these fields stay empty, so validateInputs makes the user pick both times.
            binding.actvDepartureTime.setText(departureTime.format(DateTimeFormatter
                    .ofPattern("h:mm a").withLocale(Locale.ENGLISH)));
            binding.actvArrivalTime.setText(arrivalTime.format(DateTimeFormatter
                    .ofPattern("h:mm a").withLocale(Locale.ENGLISH)));
            binding.tietNoOfPassengers.setText(journeyPlanConvoy.getPassengers());
            binding.tietStopsRestTime.setText(journeyPlanConvoy.getStops());
        }
        // Display "Departure Date" & "Arrival Date"
        binding.actvDepartureDate.setText(DisplayUtils.getFormattedDateString(departureDate
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        .withLocale(Locale.ENGLISH)), "yyyy-MM-dd", "dd MMM yyyy"));
        // The display pattern "dd MMM yyyy" is converted back to "yyyy-MM-dd" on submit, so both
        // places must keep the same pattern.
        binding.actvArrivalDate.setText(DisplayUtils.getFormattedDateString(arrivalDate
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")
                .withLocale(Locale.ENGLISH)), "yyyy-MM-dd", "dd MMM yyyy"));
    }

    /**
     * Callback through which the host receives the result; which method is called depends on
     * whether journeyPlanConvoy was set at creation.
     */
    interface AddJourneyPlanConvoyListener {
        void onJourneyPlanConvoyAdded(JourneyPlanConvoy journeyPlanConvoy);
        void onJourneyPlanConvoyUpdated(JourneyPlanConvoy newJourneyPlanConvoy, int position);
    }

    // Set listener notified when a convoy detail is added or updated
    public void setAddJourneyPlanConvoyListener(AddJourneyPlanConvoyListener mAddJourneyPlanConvoyListener) {
        // Must be set before the user submits; without it the add button validates but neither
        // delivers the result nor closes the sheet.
        this.addJourneyPlanConvoyListener = mAddJourneyPlanConvoyListener;
    }

    /**
     * Each date or time field opens its picker from both a tap on the text and a tap on its end
     * icon. The third argument selects the target: 1 for departure, 2 for arrival.
     */
    private void setOnClickListeners() {

        binding.actvDepartureDate.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);

            showDatePickerDialog(departureCalendar, binding.actvDepartureDate, 1);
        });

        binding.tilDepartureDate.setEndIconOnClickListener( v -> {
            MyCommonUtils.disableDuplicateClick(v);

            showDatePickerDialog(departureCalendar, binding.actvDepartureDate, 1);
        });

        binding.actvArrivalDate.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);

            showDatePickerDialog(arrivalCalendar, binding.actvArrivalDate, 2);
        });

        binding.tilArrivalDate.setEndIconOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);

            showDatePickerDialog(arrivalCalendar, binding.actvArrivalDate, 2);
        });

        binding.actvDepartureTime.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);

            // departureTime is read when the click happens, so the picker opens on the latest
            // selection rather than the value at wiring time.
            showTimePickerDialog(departureTime, binding.actvDepartureTime, 1);
        });

        binding.tilDepartureTime.setEndIconOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);

            showTimePickerDialog(departureTime, binding.actvDepartureTime, 1);
        });

        binding.actvArrivalTime.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);

            showTimePickerDialog(arrivalTime, binding.actvArrivalTime, 2);
        });

        binding.tilArrivalTime.setEndIconOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);

            showTimePickerDialog(arrivalTime, binding.actvArrivalTime, 2);
        });

        // Builds a new convoy from the current inputs; no existing object is mutated, even in edit
        // mode.
        binding.btnAdd.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);

            if (validateInputs()) {
                String journeyRoute = binding.tietJourneyRoute.getText().toString();
                String departureFrom = binding.tietDepartureFrom.getText().toString();
                String destinationTo = binding.tietDestinationTo.getText().toString();
                // Reverses the display conversion, for example "05 Mar" plus the year becomes the
                // API form "yyyy-MM-dd".
                String departureDateStr = DisplayUtils.getFormattedDateString(binding.actvDepartureDate.getText()
                        .toString(), "dd MMM yyyy", "yyyy-MM-dd");
                // Times come from the LocalTime fields with seconds, for example 2:05 PM becomes
                // "14:05:00".
                String departureTime = this.departureTime.format(DateTimeFormatter.ofPattern("HH:mm:ss")
                        .withLocale(Locale.ENGLISH));
                String arrivalDateStr = DisplayUtils.getFormattedDateString(binding.actvArrivalDate.getText()
                        .toString(), "dd MMM yyyy", "yyyy-MM-dd");
                String arrivalTime = this.arrivalTime.format(DateTimeFormatter.ofPattern("HH:mm:ss")
                        .withLocale(Locale.ENGLISH));
                String noOfPassengers = binding.tietNoOfPassengers.getText().toString();
                String stopsRestTime = binding.tietStopsRestTime.getText().toString();

                JourneyPlanConvoy newJourneyPlanConvoy = new JourneyPlanConvoy(journeyRoute, departureFrom,
                        destinationTo, departureDateStr, departureTime, arrivalDateStr, arrivalTime,
                        noOfPassengers, stopsRestTime);

                // The sheet is dismissed only after a listener has received the result.
                if (addJourneyPlanConvoyListener != null) {
                    // Edit mode reports the original position so the host can replace that entry;
                    // add mode lets the host append.
                    if (journeyPlanConvoy != null) { //edit mode
                        addJourneyPlanConvoyListener.onJourneyPlanConvoyUpdated(newJourneyPlanConvoy, position);
                    } else { //add mode
                        addJourneyPlanConvoyListener.onJourneyPlanConvoyAdded(newJourneyPlanConvoy);
                    }

                    dismiss();
                }
            }
        });
    }

    /**
     * Checks fields in form order and stops at the first failure, so only one error is shown at a
     * time. Empty required fields get an inline error on their layout, while ordering problems get
     * a toast.
     */
    private boolean validateInputs() {
        if (binding.tietJourneyRoute.getText().length() == 0) {
            showTextInputLayoutError(binding.tietJourneyRoute);
            return false;
        } else if (binding.tietDepartureFrom.getText().length() == 0) {
            showTextInputLayoutError(binding.tietDepartureFrom);
            return false;
        } else if (binding.tietDestinationTo.getText().length() == 0) {
            showTextInputLayoutError(binding.tietDestinationTo);
            return false;
        } else if (binding.actvDepartureDate.getText().length() == 0) {
            showTextInputLayoutError(binding.actvDepartureDate);
            return false;
        } else if (binding.actvDepartureTime.getText().length() == 0) {
            showTextInputLayoutError(binding.actvDepartureTime);
            return false;
        } else if (binding.actvArrivalDate.getText().length() == 0) {
            showTextInputLayoutError(binding.actvArrivalDate);
            return false;
        } else if (binding.actvArrivalTime.getText().length() == 0) {
            showTextInputLayoutError(binding.actvArrivalTime);
            return false;
        } else if (departureDate.isAfter(arrivalDate)) { // Date Validation
            Toast.makeText(getContext(), R.string.error_departure_date_cannot_be_after_arrival_date, Toast.LENGTH_SHORT).show();
            return false; // Return from code if error is encountered, to avoid multiple validations
        } else if (departureDate.equals(arrivalDate) && departureTime.isAfter(arrivalTime)) { // Time Validation
            // Show time error only if same date selected
            Toast.makeText(getContext(), R.string.error_departure_time_cannot_be_after_arrival_time, Toast.LENGTH_SHORT).show();
            return false; // Return from code if error is encountered, to avoid multiple validations
        } else if (binding.tietNoOfPassengers.getText().length() == 0) {
            showTextInputLayoutError(binding.tietNoOfPassengers);
            return false;
        } else if (binding.tietStopsRestTime.getText().length() == 0) {
            showTextInputLayoutError(binding.tietStopsRestTime);
            return false;
        }
        return true;
    }

    private void showTextInputLayoutError(View textInputEditText) {
        // Material wraps the edit text in a frame inside the TextInputLayout, so the grandparent
        // is the layout; any view not placed directly in a TextInputLayout would make this cast
        // fail.
        TextInputLayout til = (TextInputLayout) textInputEditText.getParent().getParent();

        final SpannableString errorMessage = new SpannableString(getString(R.string.error_this_field_is_required));

        // Applies the app font to the error text through a span, because setError would otherwise
        // use the layout's default font.
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.source_sans_pro);
        TypefaceSpan typefaceSpan = new TypefaceSpan(typeface);
        errorMessage.setSpan(typefaceSpan, 0, errorMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        til.setError(errorMessage);
    }

    /**
     * Opens a 12-hour time picker preset to the given time, applies bound-based minimum and
     * maximum times, and on confirmation updates the selected time field and the matching text
     * view.
     */
    private void showTimePickerDialog(final LocalTime localTime, AutoCompleteTextView autoCompleteTextView,
                                      int whichPicker) {
        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> {
                    // Departure: on the same date, a departure at or after the current arrival
                    // pushes arrival to match. For example, with arrival at 10:00 and a new
                    // departure of 11:30, both become 11:30 and the arrival field shows "11:30
                    // AM".
                    if (whichPicker == 1/*DeparturePicker*/) {
                        departureTime = LocalTime.of(hourOfDay, minute, second); // Hour in 24 hour format, Minute, Second
                        // If Departure Date & Arrival Date are same, then the Arrival Time cannot be before Departure Time
                        if (departureDate.isEqual(arrivalDate)
                                && (departureTime.equals(arrivalTime) || departureTime.isAfter(arrivalTime))) {
                            arrivalTime = departureTime;
                            // Set Arrival Time UI
                            binding.actvArrivalTime.setText(arrivalTime.format(DateTimeFormatter
                                    .ofPattern("h:mm a").withLocale(Locale.ENGLISH)));
                        }
                    } else { //whichPicker == 2/*ArrivalPicker*/
                        // An arrival pick is not re-checked here, because the minimum time set
                        // below already keeps it from falling before departure on the same date.
                        arrivalTime = LocalTime.of(hourOfDay, minute, second); // Hour in 24 hour format, Minute, Second
                    }

                    // Builds an unpadded string such as "14:5" and parses it with "H:m", so it is
                    // shown as "2:05 PM".
                    String time = hourOfDay + ":" + minute;
                    autoCompleteTextView.setText(DisplayUtils.getFormattedTimeString(time, "H:m",
                            "h:mm a"));
                },
                localTime.getHour(),
                localTime.getMinute(),
                false /*use24HourMode*/);

        // Departure Time cannot be before the previous arrival time when on the previous arrival date
        if (whichPicker == 1 && previousArrivalTime != null && departureDate.equals(minDepartureDate)) {
            // Applied only when departure falls on the previous arrival date; on later dates any
            // time is allowed.
            timePickerDialog.setMinTime(minDepartureTime.getHour(), minDepartureTime.getMinute(), minDepartureTime.getSecond());
        }
        // Arrival Time cannot be before Departure Time when both are on the same date
        if (whichPicker == 2 && arrivalDate.isEqual(departureDate)) {
            // Uses departure time as the floor only while both dates are equal.
            timePickerDialog.setMinTime(departureTime.getHour(), departureTime.getMinute(), departureTime.getSecond());
        }

        // Arrival Time cannot be after the next departure time when on the next departure date
        if (whichPicker == 2 && nextDepartureTime != null && arrivalDate.equals(maxArrivalDate)) {
            // Caps arrival only on the next departure date itself; earlier dates are unrestricted.
            timePickerDialog.setMaxTime(maxArrivalTime.getHour(), maxArrivalTime.getMinute(), maxArrivalTime.getSecond());
        }

        timePickerDialog.setLocale(Locale.ENGLISH);
        // Uses the child fragment manager so the picker is tied to this sheet's lifecycle.
        timePickerDialog.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }


    /**
     * Opens a date picker on the given calendar's day with bounds that depend on the target, then
     * updates the selected date, the display text and that calendar. A departure change can also
     * push the arrival date and time forward.
     */
    private void showDatePickerDialog(Calendar calendar, AutoCompleteTextView autoCompleteTextView,
                                      int whichPicker) {
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (datePickerDialog1, year, monthOfYear, dayOfMonth) -> {
                    if (whichPicker == 1/*DeparturePicker*/) {
                        // The picker reports zero-based months, so monthOfYear 2 becomes LocalDate
                        // month 3.
                        departureDate = LocalDate.of(year, monthOfYear+1, dayOfMonth); // year, monthOfYear, dayOfMonth

                        // Arrival Date cannot be before Departure Date
                        if (departureDate.isEqual(arrivalDate) || departureDate.isAfter(arrivalDate)) {
                            // A departure on or after the current arrival drags arrival to the
                            // same date, so the pair never inverts.
                            arrivalDate = departureDate;

                            // Set Arrival Date UI
                            binding.actvArrivalDate.setText(DisplayUtils.getFormattedDateString(arrivalDate
                                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")
                                            .withLocale(Locale.ENGLISH)), "yyyy-MM-dd",
                                    "dd MMM yyyy"));

                            // With the dates now equal, an arrival time earlier than departure is
                            // raised to the departure time.
                            if (departureTime.isAfter(arrivalTime)) {
                                arrivalTime = departureTime;

                                // Set Arrival Time UI
                                binding.actvArrivalTime.setText(arrivalTime.format(DateTimeFormatter
                                        .ofPattern("h:mm a").withLocale(Locale.ENGLISH)));
                            }
                        }
                    } else { //whichPicker == 2/*ArrivalPicker*/
                        arrivalDate = LocalDate.of(year, monthOfYear+1, dayOfMonth); // year, monthOfYear, dayOfMonth

                        // Choosing the departure day as arrival can leave arrival time earlier
                        // than departure, so it is raised the same way.
                        if (arrivalDate.isEqual(departureDate)) {
                            if (departureTime.isAfter(arrivalTime)) {
                                arrivalTime = departureTime;

                                // Set Arrival Time UI
                                binding.actvArrivalTime.setText(arrivalTime.format(DateTimeFormatter
                                        .ofPattern("h:mm a").withLocale(Locale.ENGLISH)));
                            }
                        }
                    }

                    // Set Date UI
                    calendar.set(year, monthOfYear, dayOfMonth);
                    // For example, dayOfMonth 5 and monthOfYear 2 give "5/3/" plus the year, which
                    // "d/M/yyyy" turns into "05 Mar" plus the year.
                    String selectedDate = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                    autoCompleteTextView.setText(DisplayUtils.getFormattedDateString(selectedDate,
                            "d/M/yyyy", "dd MMM yyyy"));
                },
                calendar.get(Calendar.YEAR), // initial year
                calendar.get(Calendar.MONTH), // initial month
                calendar.get(Calendar.DAY_OF_MONTH) // initial day
        );

        // Departure Date cannot be before the previous arrival date, when one is given
        if (whichPicker == 1 && previousArrivalDate != null) { //departureDate
            // Reset minimum date
            Calendar minCalendar = Calendar.getInstance();
            // The departure picker cannot go before the previous arrival date; without a previous
            // leg it has no lower limit.
            minCalendar.set(minDepartureDate.getYear(), minDepartureDate.getMonthValue()-1, minDepartureDate.getDayOfMonth());
            datePickerDialog.setMinDate(minCalendar);
        }
        if (whichPicker == 2) { //arrivalDate
            // Reset minimum date
            Calendar minCalendar = Calendar.getInstance();
            // The arrival picker's floor is the current departure date, so arrival can never
            // precede it.
            minCalendar.set(departureDate.getYear(), departureDate.getMonthValue()-1, departureDate.getDayOfMonth());
            datePickerDialog.setMinDate(minCalendar);
        }

        // Neither date can be after the next departure date, when one is given
        if (nextDepartureDate != null) {
            // Reset maximum date
            Calendar maxCalendar = Calendar.getInstance();
            // The same ceiling applies to both pickers, because neither departure nor arrival may
            // reach past the next leg's departure date.
            maxCalendar.set(maxArrivalDate.getYear(), maxArrivalDate.getMonthValue()-1, maxArrivalDate.getDayOfMonth());
            datePickerDialog.setMaxDate(maxCalendar);
        }

        // Finally, show DatePicker Dialog
        datePickerDialog.setLocale(Locale.ENGLISH);
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Clears a field's inline error as soon as its text changes, so an error from validateInputs
     * disappears once the user types.
     */
    private void setTextChangeListenersToEditTexts(TextInputEditText... fields) {
        for (TextInputEditText tiet : fields) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Do Nothing
                }

                // Relies on the same TextInputLayout grandparent structure as
                // showTextInputLayoutError.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ((TextInputLayout) tiet.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Do Nothing
                }
            });
        }
    }

    /**
     * The picker fields are read-only, so their errors clear when a picker callback writes new
     * text through setText.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... fields) {
        for (AutoCompleteTextView actv : fields) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Do Nothing
                }

                // Disabling the error also removes the space reserved for it under the field.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ((TextInputLayout) actv.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Do Nothing
                }
            });
        }
    }

    /**
     * Adjusts the window for the keyboard and opens the sheet fully expanded, so no input is
     * hidden behind the keyboard or a half-open sheet.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resize mode shrinks the window above the keyboard, so focused lower fields stay visible.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().setOnShowListener(dialog1 -> {
            BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog1;
            // design_bottom_sheet is the Material container that holds the sheet content;
            // expanding it skips the collapsed peek state.
            BottomSheetBehavior.from((FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }
}
