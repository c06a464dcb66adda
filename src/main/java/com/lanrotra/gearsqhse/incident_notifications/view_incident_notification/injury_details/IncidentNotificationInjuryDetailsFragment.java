/*
 * Lists the injured persons of one incident report in a vertical RecyclerView, or fades in a
 * no-details message when there are none. newInstance stores the response as Gson JSON in the
 * arguments. onCreateView parses it, sets the layout manager and calls setUI, which installs a new
 * InjuryDetailsAdapter over the injured-details list. setViewReportResponse repeats setUI with new
 * data once the view exists.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.injury_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Data;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.gson.Gson;

public class IncidentNotificationInjuryDetailsFragment extends Fragment {
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    @BindView(R.id.rvInjuryDetails)
    RecyclerView rvInjuryDetails;
    @BindView(R.id.txtNoDetailsText)
    TextView txtNoDetailsText;
    private ViewAlMahaReportResponse viewAlMahaReportResponse;

    public static IncidentNotificationInjuryDetailsFragment newInstance(ViewAlMahaReportResponse viewReportResponse) {

        Bundle args = new Bundle();
        args.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewReportResponse));

        IncidentNotificationInjuryDetailsFragment fragment = new IncidentNotificationInjuryDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incident_notification_injury_details, container, false);
        ButterKnife.bind(this, view);

        viewAlMahaReportResponse = new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);
        // RecyclerView lays out nothing without a layout manager; setting it once here lets each
        // setUI call simply swap the adapter.
        rvInjuryDetails.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        setUI(viewAlMahaReportResponse.getData());
        return view;
    }

    /**
     * Each call replaces the whole adapter, so earlier rows go away without explicit clearing. A
     * null list is handed to the adapter as-is, and its getItemCount treats null as zero rows.
     */
    private void setUI(Data data) {

        rvInjuryDetails.setAdapter(new InjuryDetailsAdapter(data.getInjuredDetails()));

        if (data.getInjuredDetails() == null || data.getInjuredDetails().size() == 0)
            MyViewAnimator.FadeIn(txtNoDetailsText);
    }

    /**
     * Uses rvInjuryDetails directly, so it can be called only after onCreateView has bound the
     * views.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        this.viewAlMahaReportResponse = viewAlMahaReportResponse;
        setUI(viewAlMahaReportResponse.getData());
    }
}
