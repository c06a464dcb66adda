/*
 * Displays the recommended corrective actions of a report as a read-only list, and fades in a
 * message when there are none. newInstance serialises the report response to JSON in the fragment
 * arguments. onCreateView parses it back, binds the views and calls setUI, and
 * setViewReportResponse reruns setUI with a new response. setUI builds a fresh
 * RecommendationActionsAdapter with deletion off and this fragment as its click listener.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.recommendations_actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class IncidentNotificationRecommendationsActionsFragment extends Fragment implements RecommendationActionsAdapter.OnCorrectiveActionsClickListener {
    /**
     * Argument key under which the report response is stored as a JSON string.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    @BindView(R.id.rvCorrectiveActions)
    RecyclerView rvCorrectiveActions;
    @BindView(R.id.txtNoDetailsText)
    TextView txtNoDetailsText;

    private ViewAlMahaReportResponse viewAlMahaReportResponse;
    private RecommendationActionsAdapter recommendationActionsAdapter;

    public static IncidentNotificationRecommendationsActionsFragment newInstance(ViewAlMahaReportResponse viewAlMahaReportResponse){
        Bundle args = new Bundle();
        // Storing the response as a JSON String keeps it in the argument Bundle, which survives
        // fragment recreation.
        args.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewAlMahaReportResponse));
        IncidentNotificationRecommendationsActionsFragment fragment = new IncidentNotificationRecommendationsActionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incident_notification_recommendations_actions, container, false);
        ButterKnife.bind(this, view);
        // getArguments() is assumed non-null, so the fragment must be created through newInstance.
        // The parsed object is a new instance, not the one handed to newInstance.
        viewAlMahaReportResponse = new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);

        rvCorrectiveActions.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        setUI(viewAlMahaReportResponse.getData());

        return view;
    }

    //Setting up UI components here
    private void setUI(Data data){
        //Setting up corrective action recyclerview
        recommendationActionsAdapter = new RecommendationActionsAdapter(data.getActions(), false);
        // Each call replaces the adapter with one over the current actions, passing false so items
        // are not deletable.
        recommendationActionsAdapter.setOnCorrectiveActionsClickListener(this);
        rvCorrectiveActions.setAdapter(recommendationActionsAdapter);
        // Null and empty action lists both count as having no details, so the message fades in.
        // Otherwise it fades out.
        if (data.getActions() == null || data.getActions().size() == 0){
            MyViewAnimator.FadeIn(txtNoDetailsText);
        }else {
            MyViewAnimator.FadeOut(txtNoDetailsText);
        }
    }

    /**
     * Call only after onCreateView, because setUI uses the bound RecyclerView and TextView. The
     * new response replaces the parsed one, while the fragment arguments keep the old JSON.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        this.viewAlMahaReportResponse = viewAlMahaReportResponse;
        setUI(viewAlMahaReportResponse.getData());
    }

    @Override
    public void onDeleteActionClicked(int position) {
        //This is not applicable here so left empty
    }

    /**
     * Row taps arrive here with the tapped adapter position, and nothing is done with it.
     */
    @Override
    public void onViewActionClicked(int position) {
    }
}
