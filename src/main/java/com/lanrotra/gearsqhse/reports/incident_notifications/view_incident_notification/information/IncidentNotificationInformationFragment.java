/*
 * Shows one incident report as a column of read-only labelled rows. newInstance stores the
 * response as Gson JSON in the fragment arguments, onCreateView parses it back and passes its Data
 * to setUI, and setUI appends one row per field to llInformationContainer through newInfoView. The
 * report's system id decides which of the optional rows appear. setViewReportResponse clears and
 * rebuilds the rows, so it needs the binding that onCreateView creates.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentIncidentNotificationInformationBinding;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Data;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Incident;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.List;

public class IncidentNotificationInformationFragment extends Fragment {
    /**
     * Argument key: newInstance writes the JSON under this key and onCreateView reads it back from
     * the same key.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";

    private FragmentIncidentNotificationInformationBinding binding;
    /**
     * Holds the response most recently rendered; onCreateView and setViewReportResponse each
     * replace it.
     */
    private ViewAlMahaReportResponse viewAlMahaReportResponse;

    /**
     * The framework re-creates fragments through this no-argument constructor, so the report data
     * travels in the arguments bundle and not through constructor parameters.
     */
    public IncidentNotificationInformationFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     * @param viewAlMahaReportResponse for setting UI
     * @return A new instance of fragment IncidentNotificationInformationFragment.
     */
    public static Fragment newInstance(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        Bundle args = new Bundle();
        // The response goes into the Bundle as a JSON string, so it needs no Parcelable support.
        // It is kept with the arguments when the fragment is re-created.
        args.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewAlMahaReportResponse));
        Fragment fragment = new IncidentNotificationInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment host attaches the returned root view
        // itself.
        binding = FragmentIncidentNotificationInformationBinding.inflate(inflater, container, false);
        // set the view report response
        viewAlMahaReportResponse = new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);
        // The arguments must be parsed before setUI, which reads every row from the parsed Data.
        setUI(viewAlMahaReportResponse.getData());
        return binding.getRoot();
    }

    /**
     * Rows are appended in a fixed order and never cleared here, so a second call on the same view
     * duplicates them. The nested objects (report data, reporter, designation, company,
     * department, region, location, safety observation) are read directly and must be present.
     * Only a null leaf string is shown as the short not-available text, which newInfoView
     * supplies.
     */
    private void setUI(Data viewAlMahaData) {
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_report_type), getReportType(viewAlMahaData)));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_report_id),
                viewAlMahaData.getReportData().getReportDocumentCode()));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_reporter), viewAlMahaData.getReportData().getReportedBy().getEmpName()));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_designation), viewAlMahaData.getReportData().getDesignation().getDesignation()));
        // The stored value is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and shown as day,
        // short month name and year ("dd MMM yyyy").
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_report_date), DisplayUtils.getFormattedDateTimeAtUserTimezone(
                viewAlMahaData.getReportData().getCreatedDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_company), viewAlMahaData.getReportData().getCompany().getCompanyName()));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_department), viewAlMahaData.getReportData().getDepartment().getDescription()));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_region), viewAlMahaData.getReportData().getRegion().getRegionName()));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_location), viewAlMahaData.getReportData().getLocation().getDescription()));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_title_of_incident), viewAlMahaData.getReportData().getDescription2()));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_date_of_incident), DisplayUtils.getFormattedDateTimeAtUserTimezone(
                viewAlMahaData.getReportData().getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")));
        // The incident time is parsed with the same full date-time pattern, but only the clock
        // part is shown, as "h:mm a" (for example 2:30 PM).
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_time_of_incident), DisplayUtils.getFormattedDateTimeAtUserTimezone(
                viewAlMahaData.getReportData().getIncidentTime(), "yyyy-MM-dd HH:mm:ss", "h:mm a")));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_weather_condition),
                viewAlMahaData.getReportData().getSafetyObservation().getObservationType()));
        // The system id selects the optional rows. Id 37 adds immediate causes, underlying causes
        // and corrective actions, and leaves out the damage description. Id 46 adds the two
        // vehicle counts and keeps the damage description. Any other id shows only the damage
        // description.
        if (viewAlMahaData.getReportData().getReportNewSystemID() == 37) {
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_immediate_causes),
                    viewAlMahaData.getReportData().getImmediateCausesC()));
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_underlying_causes),
                    viewAlMahaData.getReportData().getUnderlyingCausesC()));
            // A null corrective action is replaced with the not-available text before HTML
            // parsing. toString then passes the parsed result to newInfoView as plain text.
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_corrective_actions),
                    DisplayUtils.fromHtml(viewAlMahaData.getReportData().getCorrectiveActionC() == null ?
                            getString(R.string.label_not_available_short) :
                            viewAlMahaData.getReportData().getCorrectiveActionC())
                            .toString()));
        }
        if (viewAlMahaData.getReportData().getReportNewSystemID() == 46) {
            // Both counts are converted to text with String.valueOf, because newInfoView takes
            // only strings.
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_no_of_persons_in_the_vehicle),
                    String.valueOf(viewAlMahaData.getReportData().getNoOfPerson())));
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_no_of_damaged_vehicles),
                    String.valueOf(viewAlMahaData.getReportData().getNoDamageVehicles())));
        }
        if (viewAlMahaData.getReportData().getReportNewSystemID() != 37) {
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_description_of_damage),
                    viewAlMahaData.getReportData().getDescription3()));
        }
        // A null description becomes the not-available text. Otherwise its HTML is parsed by
        // DisplayUtils.fromHtml.
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_detailed_description),
                viewAlMahaData.getReportData().getDescription() == null ?
                        getString(R.string.label_not_available_short) :
                        DisplayUtils.fromHtml(viewAlMahaData.getReportData().getDescription())));
    }

    /**
     * Inflates one label/value row with no parent, because the caller attaches it with addView.
     * The label becomes the TextInputLayout hint, and a null value is shown as the short
     * not-available text.
     */
    private View newInfoView(String labelText, String infoText) {
        View parent = LayoutInflater.from(getContext()).inflate(R.layout.layout_information_text_input_layout,
                null, false);
        TextInputLayout informationTextInputLayout = parent.findViewById(R.id.textInputLayout);
        TextInputEditText infoTextInputEditText = parent.findViewById(R.id.textInputEditText);
        informationTextInputLayout.setHint(labelText);
        infoTextInputEditText.setText(infoText == null ? getString(R.string.label_not_available_short) : infoText);
        return parent;
    }

    /**
     * Linear search over the incident types for the first one whose id equals the report's system
     * id. For example, with system id 46 and types with ids 37 and 46, it returns the second
     * type's description. It returns an empty string when nothing matches, and the incidents list
     * must be non-null for the loop to run.
     */
    private String getReportType(Data viewAlMahaData) {
        int reportTypeId = viewAlMahaData.getReportData().getReportNewSystemID();
        List<Incident> incidents = viewAlMahaData.getIncidents();
        for (Incident incident : incidents) {
            if (incident.getId() == reportTypeId) return incident.getTypeDescription();
        }
        return "";
    }

    /**
     * Rebuilds from a new response. setUI only appends, so rows already in the container are removed
     * first. The view must already be created.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        this.viewAlMahaReportResponse = viewAlMahaReportResponse;
        binding.llInformationContainer.removeAllViews();
        setUI(viewAlMahaReportResponse.getData());
    }
}
