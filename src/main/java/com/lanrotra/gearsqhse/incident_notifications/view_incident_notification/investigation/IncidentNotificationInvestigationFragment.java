/*
 * Shows the investigation part of a viewed incident report as a column of read-only labelled text
 * rows plus eight tappable sections, each of which opens a bottom-sheet list. The report response
 * travels as a Gson JSON string in the fragment arguments and is parsed again in onCreateView. It
 * is then kept in viewAlMahaReportResponse, where setUI reads it for the rows and each click
 * listener reads it for its list. A tap builds its adapter from the current response and hands it
 * to InvestigationDetailsDialogFragment, or shows a "No Data" toast when the list is empty.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.investigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Data;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;

public class IncidentNotificationInvestigationFragment extends Fragment {
    /**
     * The first key names the JSON argument; the second is the child-fragment tag used to find a
     * details sheet that is already open.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson",
            TAG_INVESTIGATION_DETAILS_DIALOG = "investigationDetailDialog";
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.llInvestigationDetailsContainer)
    LinearLayout llInvestigationDetailsContainer;
    @BindView(R.id.clInvestigationTeam)
    ConstraintLayout clInvestigationTeam;
    @BindView(R.id.clEventSequence)
    ConstraintLayout clEventSequence;
    @BindView(R.id.clPersonInvolved)
    ConstraintLayout clPersonInvolved;
    @BindView(R.id.clFindings)
    ConstraintLayout clFindings;
    @BindView(R.id.clInitialIncidentDetails)
    ConstraintLayout clInitialIncidentDetails;
    @BindView(R.id.clFailures)
    ConstraintLayout clFailures;
    @BindView(R.id.clImmediateCauses)
    ConstraintLayout clImmediateCauses;
    @BindView(R.id.clUnderlyingCauses)
    ConstraintLayout clUnderlyingCauses;

    /**
     * Click listeners read this field only when tapped, so a sheet always lists the latest
     * response, whether it came from the arguments or from setViewReportResponse.
     */
    private ViewAlMahaReportResponse viewAlMahaReportResponse;

    /**
     * Serializes the whole response to JSON in the arguments Bundle so the fragment can be rebuilt
     * from its arguments. A fragment made with the plain constructor has no arguments, and
     * onCreateView would fail when it reads them.
     */
    public static IncidentNotificationInvestigationFragment newInstance(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        Bundle bundle = new Bundle();
        bundle.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewAlMahaReportResponse));

        IncidentNotificationInvestigationFragment fragment = new IncidentNotificationInvestigationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incident_notification_investigation, container, false);
        ButterKnife.bind(this, view);

        // Re-reads the response from the arguments on every view creation, which overrides any
        // response given earlier through setViewReportResponse. setUI must run after
        // ButterKnife.bind because it adds rows to the bound container.
        String viewReportResponseGson = getArguments().getString(VIEW_REPORT_RESPONSE_GSON);
        viewAlMahaReportResponse = new Gson().fromJson(viewReportResponseGson, ViewAlMahaReportResponse.class);
        setUI(viewAlMahaReportResponse.getData());
        setOnClickListeners();
        return view;
    }

    /**
     * Each listener builds a fresh adapter on each tap rather than once here, so the sheet
     * reflects the response held at tap time.
     */
    private void setOnClickListeners() {
        clInvestigationTeam.setOnClickListener(view -> showInvestigationDetailBottomSheetDialog(
                "Investigation team",
                new InvestigationTeamAdapter(viewAlMahaReportResponse.getData().getMeetingAttendees()))
        );
        clEventSequence.setOnClickListener(view -> showInvestigationDetailBottomSheetDialog(
                "Sequence of the event stated",
                new InvestigationEventSequenceAdapter(viewAlMahaReportResponse.getData().getDetailOne()))

        );
        // Copying into a new ArrayList gives the adapter the List<InvestigationDescription> it
        // takes. Java generics are invariant, so a list typed with a subtype could not be passed
        // directly. The event sequence list above goes in as is because it already has its
        // adapter's element type.
        clPersonInvolved.setOnClickListener(view -> showInvestigationDetailBottomSheetDialog(
                "Person involved in incident",
                new InvestigationSimpleDescriptionAdapter(new ArrayList<>(viewAlMahaReportResponse.getData().getDetailSeven())))

        );
        clFindings.setOnClickListener(view -> showInvestigationDetailBottomSheetDialog(
                "Findings",
                new InvestigationSimpleDescriptionAdapter(new ArrayList<>(viewAlMahaReportResponse.getData().getDetailTwo())))
        );
        clInitialIncidentDetails.setOnClickListener(view -> showInvestigationDetailBottomSheetDialog(
                "Initial incident details",
                new InvestigationSimpleDescriptionAdapter(new ArrayList<>(viewAlMahaReportResponse.getData().getDetailThree())))
        );
        clFailures.setOnClickListener(view -> showInvestigationDetailBottomSheetDialog(
                "Failures",
                new InvestigationSimpleDescriptionAdapter(new ArrayList<>(viewAlMahaReportResponse.getData().getDetailFour())))
        );
        clImmediateCauses.setOnClickListener(view -> showInvestigationDetailBottomSheetDialog(
                "Immediate causes",
                new InvestigationSimpleDescriptionAdapter(new ArrayList<>(viewAlMahaReportResponse.getData().getDetailFive())))
        );
        clUnderlyingCauses.setOnClickListener(view -> showInvestigationDetailBottomSheetDialog(
                "Underlying causes",
                new InvestigationSimpleDescriptionAdapter(new ArrayList<>(viewAlMahaReportResponse.getData().getDetailSix())))
        );


    }

    /**
     * An adapter with no items shows a toast instead of an empty sheet. While a sheet with the
     * shared tag is in the child fragment manager, a tap adds no second one. The adapter is handed
     * over before show so the dialog's onCreateView finds it.
     */
    private void showInvestigationDetailBottomSheetDialog(String title, RecyclerView.Adapter adapter) {
        if (adapter.getItemCount() > 0) {
            if (getChildFragmentManager().findFragmentByTag(TAG_INVESTIGATION_DETAILS_DIALOG) == null) {
                InvestigationDetailsDialogFragment dialogFragment = InvestigationDetailsDialogFragment.newInstance(title);
                dialogFragment.setDetailsAdapter(adapter);
                dialogFragment.show(getChildFragmentManager(), TAG_INVESTIGATION_DETAILS_DIALOG);
            }
        } else {
            Toast.makeText(getContext(), "No Data", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends five rows in fixed order, each pairing a label with one report field. It only adds
     * rows, so a rebuild must clear the container first.
     */
    private void setUI(Data data) {
        // summary
        llInvestigationDetailsContainer.addView(
                newInfoView("Summary", data.getReportData().getDescription4()));
        // prior to incident
        llInvestigationDetailsContainer.addView(
                newInfoView("Prior to the incident", data.getReportData().getDescription5()));
        // incident description
        llInvestigationDetailsContainer.addView(
                newInfoView("Incident description", data.getReportData().getDescription6()));
        // response and immediate action taken
        llInvestigationDetailsContainer.addView(
                newInfoView("Response and immediate action taken", data.getReportData().getDescription7()));
        // incident investigation
        llInvestigationDetailsContainer.addView(
                newInfoView("Incident investigation", data.getReportData().getImmediateCausesC()));
    }

    /**
     * Inflates one row without a parent, so the layout root's own layout params are dropped and
     * the container's addView applies its defaults. Only null becomes "N/A"; an empty string shows
     * a blank field.
     */
    private View newInfoView(String hintText, String infoText) {
        // inflate the layout
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_information_text_input_layout, null, false);
        TextInputLayout textInputLayout = view.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = view.findViewById(R.id.textInputEditText);

        // set hint and text
        textInputLayout.setHint(hintText);
        textInputEditText.setText(infoText == null ? "N/A" : infoText);

        return view;
    }

    /**
     * Replaces the response used by later taps and replaces the rows with rows for it. This needs the bound
     * container, so it is valid only after onCreateView.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewReportResponse) {
        this.viewAlMahaReportResponse = viewReportResponse;
        // Clearing first stops the five rows from being appended a second time.
        llInvestigationDetailsContainer.removeAllViews();
        setUI(viewReportResponse.getData());
    }
}
