/*
 * Shows a read-only summary of one inspection report as a vertical list of labelled fields. The
 * response object reaches the fragment as a Gson JSON string in its argument bundle and is parsed
 * back in onCreateView. setUI then clears the container and appends one hint/value row per field
 * through newInfoView. A fixed set of rows is added first, then a switch on the incident type
 * appends extra rows whose meaning changes with that type. setViewReportResponse reruns the same
 * rendering for a new response, and because it writes through binding it needs onCreateView to
 * have run first.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports.view_inspection_report.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentInspectionReportInformationBinding;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Data;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ReportData;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.models.misc.AlMahaInspectionDynamicFields;
import com.lanrotra.gearsqhse.models.misc.AlMahaInspectionIncidentType;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

public class InspectionReportInformationFragment extends Fragment {

    /**
     * Bundle key shared by newInstance, which writes the serialized response, and onCreateView,
     * which reads it back.
     */
    private final static String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";

    /**
     * Created in onCreateView and null before that, so setUI and setViewReportResponse depend on
     * the view already existing.
     */
    private FragmentInspectionReportInformationBinding binding;
    /**
     * Most recently rendered response, set from the arguments or from setViewReportResponse.
     */
    private ViewAlMahaReportResponse viewAlMahaReportResponse;

    /**
     * The response is turned into a JSON string so it fits in the argument bundle, which the
     * framework keeps across fragment recreation; onCreateView parses the same string back with
     * the same key.
     */
    public static InspectionReportInformationFragment newInstance(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        Bundle args = new Bundle();
        args.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewAlMahaReportResponse));
        InspectionReportInformationFragment fragment = new InspectionReportInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInspectionReportInformationBinding.inflate(inflater, container, false);
        // Relies on the fragment having been created through newInstance, since this is the only
        // place the response comes from on first display.
        viewAlMahaReportResponse = new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);
        setUI(viewAlMahaReportResponse.getData());
        return binding.getRoot();
    }

    /**
     * Removing every existing row first means a second call, such as from setViewReportResponse,
     * replaces the list instead of appending a duplicate set.
     */
    private void setUI(Data data) {
        ReportData reportData = data.getReportData();
        // The resolved type decides both the location label below and which extra rows the switch
        // adds.
        AlMahaInspectionIncidentType alMahaInspectionIncidentType = AlMahaInspectionIncidentType.findByKey(reportData.getIncidentType());

        binding.llInformationContainer.removeAllViews();
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_report_id), reportData.getReportDocumentCode()));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_reporter), reportData.getCreatedBy().getEmpName()));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_designation), reportData.getCreatedBy().getJob().getDesignation()));
        // The created timestamp is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as day,
        // short month name and year through the user-timezone helper.
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_report_date), DisplayUtils.getFormattedDateTimeAtUserTimezone(reportData.getCreatedDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_company), reportData.getCompany().getCompanyName()));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_department), reportData.getDepartment().getDescription()));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_region), reportData.getRegion().getRegionName()));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_client), reportData.getClient()));
        // Only the label changes here: FILLING_STATION reports show the filling-station label,
        // every other type shows the plain location label, and the value is the location
        // description in both cases.
        binding.llInformationContainer.addView(newInfoView(getString(alMahaInspectionIncidentType == AlMahaInspectionIncidentType.FILLING_STATION ? R.string.label_report_filling_station : R.string.label_location), reportData.getLocation().getDescription()));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_inspection_title), reportData.getDescription()));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_inspection_date), DisplayUtils.getFormattedDateTimeAtUserTimezone(data.getReportData().getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")));
        // Same input pattern as the dates above, but the output pattern h:mm a keeps only the
        // clock time with an AM/PM marker.
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_inspection_time), DisplayUtils.getFormattedDateTimeAtUserTimezone(data.getReportData().getIncidentTime(), "yyyy-MM-dd HH:mm:ss", "h:mm a")));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_inspection_checklist), data.getReportCheckListCategory().getCategoryDescription()));
        binding.llInformationContainer.addView(newInfoView(getString(R.string.label_inspected_by), reportData.getDescription6()));

        // The generic description slots mean different things per type; for example description5
        // is the make for HIAB but the vehicle number for VEHICLES. Types without a case here get
        // no extra rows.
        switch (alMahaInspectionIncidentType) {
            case HIAB: {
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_MAKE, reportData.getDescription5()));
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_MODEL_AND_CAPACITY, reportData.getDescription2()));
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_REGISTRATION_NO, reportData.getDescription3()));
                break;
            }

            case VEHICLES: {
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_VEHICLE_NO, reportData.getDescription5()));
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_VEHICLE_MAKE, reportData.getDescription2()));
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_VEHICLE_MODEL, reportData.getDescription3()));
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_DRIVER_NAME, reportData.getDescription4()));
                break;
            }

            case SITE_HSE: {
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_GENERAL_OBSERVATIONS, reportData.getDescription2()));
                break;
            }
            case TANKER: {
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_NAME, reportData.getDescription5()));
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_TRUCK_CODE, reportData.getDescription2()));
                break;
            }
            case MOBILE_CRANE: {
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_PROJECT_CODE, reportData.getDescription5()));
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_PROJECT_NAME, reportData.getDescription2()));
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_MAKE_AND_MODEL, reportData.getDescription3()));
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_OPERATOR_NAME, reportData.getDescription4()));
                // Unlike the dates above, the expiry date goes through getFormattedDateTimeString
                // rather than the user-timezone helper.
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_DRIVING_LICENCE_EXPIRY, DisplayUtils.getFormattedDateTimeString(data.getReportData().getExpireDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")));
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_REGISTRATION_NO, reportData.getDescription7()));
                break;
            }
            case FUEL_TANKER: {
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_DRIVER_NAME, reportData.getDescription5()));
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_DRIVER_GSM, reportData.getDescription2()));
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_PRY_OWNER, reportData.getDescription3()));
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_TANKER_OWNER, reportData.getDescription4()));
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_TANKER_GSM, reportData.getDescription7()));
                break;
            }
            case SCAFFOLDING: {
                binding.llInformationContainer.addView(newInfoView(AlMahaInspectionDynamicFields.DF_PROJECT_NAME, reportData.getDescription5()));
                break;
            }
        }


    }


    /**
     * Builds one labelled row. Inflating with no parent means the row's root layout attributes are
     * not applied; addView in setUI gives it the container's default layout params instead.
     */
    private View newInfoView(String label, String value) {
        View infoView = LayoutInflater.from(getContext()).inflate(R.layout.layout_information_text_input_layout, null, false);
        TextInputLayout textInputLayout = infoView.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = infoView.findViewById(R.id.textInputEditText);


        textInputLayout.setHint(label);
        // A null value shows the short not-available label instead of a blank field; an empty
        // string is shown as it is.
        value = (value != null) ? value : getString(R.string.label_not_available_short);
        textInputEditText.setText(value);
        return infoView;
    }


    /**
     * Swaps in a new response and redraws every row, which needs binding to exist.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewReportResponse) {
        viewAlMahaReportResponse = viewReportResponse;
        setUI(viewAlMahaReportResponse.getData());
    }
}
