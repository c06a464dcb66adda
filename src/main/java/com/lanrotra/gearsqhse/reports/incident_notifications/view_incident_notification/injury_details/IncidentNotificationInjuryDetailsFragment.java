/*
 * Shows the injured persons of an incident report as a vertical RecyclerView list, and fades in a
 * no-details text when there are none. The response arrives as Gson JSON in the fragment arguments
 * and is decoded in onCreateView. Its Data then goes to setUI, which sets the adapter and decides
 * whether the empty text appears. setViewReportResponse runs setUI again on the existing view.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.injury_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.FragmentIncidentNotificationInjuryDetailsBinding;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Data;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.gson.Gson;

public class IncidentNotificationInjuryDetailsFragment extends Fragment {
    /**
     * Argument key shared by newInstance, which writes the JSON, and onCreateView, which reads it.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";

    private FragmentIncidentNotificationInjuryDetailsBinding binding;
    private ViewAlMahaReportResponse viewAlMahaReportResponse;

    public IncidentNotificationInjuryDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @param viewAlMahaReportResponse for setting UI
     * @return A new instance of fragment IncidentNotificationInjuryDetailsFragment.
     */
    public static IncidentNotificationInjuryDetailsFragment newInstance(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        Bundle args = new Bundle();
        args.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewAlMahaReportResponse));
        IncidentNotificationInjuryDetailsFragment fragment = new IncidentNotificationInjuryDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIncidentNotificationInjuryDetailsBinding.inflate(inflater, container, false);
        // set the view report response
        viewAlMahaReportResponse = new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);
        // The layout manager is set before setUI installs the adapter, so the list can lay out as
        // soon as it has items.
        binding.rvInjuryDetails.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        setUI(viewAlMahaReportResponse.getData());
        return binding.getRoot();
    }

    private void setUI(Data viewAlMahaData) {
        // A null injured list sets the adapter to null, which clears the list. Otherwise a new
        // adapter wraps the list as returned.
        binding.rvInjuryDetails.setAdapter(viewAlMahaData.getInjuredDetails() == null ? null : new InjuryDetailsAdapter(viewAlMahaData.getInjuredDetails()));
        // The no-details text is faded in when the list is null or has zero entries.
        if (viewAlMahaData.getInjuredDetails() == null || viewAlMahaData.getInjuredDetails().size() == 0)
            MyViewAnimator.FadeIn(binding.txtNoDetailsText);
    }

    /**
     * Stores the new response and re-runs setUI. It relies on binding, so it must be called only
     * after onCreateView.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        this.viewAlMahaReportResponse = viewAlMahaReportResponse;
        setUI(viewAlMahaReportResponse.getData());
    }
}
