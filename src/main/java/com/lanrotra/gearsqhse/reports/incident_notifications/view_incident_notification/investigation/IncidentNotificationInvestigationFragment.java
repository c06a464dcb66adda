/*
 * Shows the investigation part of an incident report: read-only narrative rows plus tappable
 * sections, each of which opens a bottom sheet listing that section's entries. The response is
 * passed as Gson JSON in the arguments, decoded in onCreateView, rendered by setUI, and kept in a
 * field. Each tap builds its adapter from the field at tap time.
 * showInvestigationDetailBottomSheetDialog opens the sheet only when the adapter has items and
 * shows a toast otherwise.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.investigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentIncidentNotificationInvestigationBinding;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Data;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;

public class IncidentNotificationInvestigationFragment extends Fragment {
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    /**
     * Tag of the bottom sheet in the child fragment manager. Looking it up stops a second sheet
     * from opening while one is already added.
     */
    private static final String TAG_INVESTIGATION_DETAILS_DIALOG = "investigationDetailDialog";

    private FragmentIncidentNotificationInvestigationBinding binding;
    /**
     * The click lambdas read this field when tapped, not when registered. So after
     * setViewReportResponse, later taps show the new response's sections.
     */
    private ViewAlMahaReportResponse viewAlMahaReportResponse;

    public IncidentNotificationInvestigationFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @param viewAlMahaReportResponse for setting UI
     * @return A new instance of fragment IncidentNotificationInvestigationFragment.
     */
    public static IncidentNotificationInvestigationFragment newInstance(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        Bundle args = new Bundle();
        args.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewAlMahaReportResponse));
        IncidentNotificationInvestigationFragment fragment = new IncidentNotificationInvestigationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIncidentNotificationInvestigationBinding.inflate(inflater, container, false);
        // set the view report response
        viewAlMahaReportResponse = new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);
        setUI(viewAlMahaReportResponse.getData());
        // Listeners are set after setUI, once the field above holds the parsed response.
        setOnClickListeners();
        return binding.getRoot();
    }

    /**
     * Each of the eight sections builds a fresh adapter on every tap. The team section uses the
     * meeting attendees and the event sequence uses the first detail list. The other six copy
     * their detail list into a new ArrayList for InvestigationSimpleDescriptionAdapter.
     */
    private void setOnClickListeners() {
        binding.clInvestigationTeam.setOnClickListener(view -> {
            InvestigationTeamAdapter adapter = new InvestigationTeamAdapter(viewAlMahaReportResponse.getData().getMeetingAttendees());
            showInvestigationDetailBottomSheetDialog(getString(R.string.label_investigation_team), adapter);
        });
        binding.clEventSequence.setOnClickListener(view -> {
            InvestigationEventSequenceAdapter adapter = new InvestigationEventSequenceAdapter(viewAlMahaReportResponse.getData().getDetailOne());
            showInvestigationDetailBottomSheetDialog(getString(R.string.label_sequence_of_the_event_stated), adapter);
        });
        binding.clPersonInvolved.setOnClickListener(view -> {
            InvestigationSimpleDescriptionAdapter adapter = new InvestigationSimpleDescriptionAdapter(new ArrayList<>(viewAlMahaReportResponse.getData().getDetailSeven()));
            showInvestigationDetailBottomSheetDialog(getString(R.string.label_person_involved_in_incident), adapter);
        });
        binding.clFindings.setOnClickListener(view -> {
            InvestigationSimpleDescriptionAdapter adapter = new InvestigationSimpleDescriptionAdapter(new ArrayList<>(viewAlMahaReportResponse.getData().getDetailTwo()));
            showInvestigationDetailBottomSheetDialog(getString(R.string.label_findings), adapter);
        });
        binding.clInitialIncidentDetails.setOnClickListener(view -> {
            InvestigationSimpleDescriptionAdapter adapter = new InvestigationSimpleDescriptionAdapter(new ArrayList<>(viewAlMahaReportResponse.getData().getDetailThree()));
            showInvestigationDetailBottomSheetDialog(getString(R.string.label_initial_incident_details), adapter);
        });
        binding.clFailures.setOnClickListener(view -> {
            InvestigationSimpleDescriptionAdapter adapter = new InvestigationSimpleDescriptionAdapter(new ArrayList<>(viewAlMahaReportResponse.getData().getDetailFour()));
            showInvestigationDetailBottomSheetDialog(getString(R.string.label_failures), adapter);
        });
        binding.clImmediateCauses.setOnClickListener(view -> {
            InvestigationSimpleDescriptionAdapter adapter = new InvestigationSimpleDescriptionAdapter(new ArrayList<>(viewAlMahaReportResponse.getData().getDetailFive()));
            showInvestigationDetailBottomSheetDialog(getString(R.string.label_immediate_causes), adapter);
        });
        binding.clUnderlyingCauses.setOnClickListener(view -> {
            InvestigationSimpleDescriptionAdapter adapter = new InvestigationSimpleDescriptionAdapter(new ArrayList<>(viewAlMahaReportResponse.getData().getDetailSix()));
            showInvestigationDetailBottomSheetDialog(getString(R.string.label_underlying_causes), adapter);
        });
    }

    /**
     * Takes any RecyclerView adapter, so all three adapter types share one path.
     */
    private void showInvestigationDetailBottomSheetDialog(String title, RecyclerView.Adapter adapter) {
        if (adapter.getItemCount() > 0) {
            if (getChildFragmentManager().findFragmentByTag(TAG_INVESTIGATION_DETAILS_DIALOG) == null) {
                InvestigationDetailsDialogFragment investigationDetailsDialogFragment = InvestigationDetailsDialogFragment.newInstance(title);
                investigationDetailsDialogFragment.setDetailsAdapter(adapter);
                // commitAllowingStateLoss lets the add run even after the fragment's state has
                // been saved, at the cost that this add may not be restored. The adapter is handed
                // over through a setter, not the arguments.
                getChildFragmentManager().beginTransaction().add(investigationDetailsDialogFragment, TAG_INVESTIGATION_DETAILS_DIALOG).commitAllowingStateLoss();
            }
        } else {
            // An empty section shows a short no-data toast instead of an empty sheet.
            Toast.makeText(getContext(), R.string.message_no_data, Toast.LENGTH_SHORT).show();
        }
    }

    private void setUI(Data viewAlMahaData) {
        // The container is emptied first, so calls from setViewReportResponse replace the rows
        // instead of appending to them.
        binding.llInvestigationDetailsContainer.removeAllViews();
        binding.llInvestigationDetailsContainer.addView(newInfoView(getString(R.string.label_summary), viewAlMahaData.getReportData().getDescription4()));
        binding.llInvestigationDetailsContainer.addView(newInfoView(getString(R.string.label_prior_to_the_incident), viewAlMahaData.getReportData().getDescription5()));
        binding.llInvestigationDetailsContainer.addView(newInfoView(getString(R.string.label_incident_description), viewAlMahaData.getReportData().getDescription6()));
        binding.llInvestigationDetailsContainer.addView(newInfoView(getString(R.string.label_response_and_immediate_action_taken), viewAlMahaData.getReportData().getDescription7()));
        // This row is filled from getImmediateCausesC().
        binding.llInvestigationDetailsContainer.addView(newInfoView(getString(R.string.label_incident_investigation), viewAlMahaData.getReportData().getImmediateCausesC()));
    }

    /**
     * Inflates one label/value row with no parent, because the caller adds it to the container.
     * The label becomes the hint, and a null value shows the short not-available text.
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
     * Replaces the narrative rows. The section taps then read the new response.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        // Uses binding inside setUI, so it must be called only after onCreateView.
        this.viewAlMahaReportResponse = viewAlMahaReportResponse;
        setUI(viewAlMahaReportResponse.getData());
    }
}
