/*
 * Shows the corrective actions of an incident report as a vertical list, with a no-details message
 * when there are none. The report travels in the fragment arguments as a Gson JSON string, so the
 * fragment is expected to be made through newInstance. onCreateView parses that string back and
 * calls setUI. setViewReportResponse can later swap in another report, which is rendered through
 * the same setUI path. Rows come from RecommendationActionsAdapter, created with deletion turned
 * off and with this fragment as its click listener.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.recommendations_actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrotra.gearsqhse.databinding.FragmentIncidentNotificationRecommendationsActionsBinding;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Data;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.gson.Gson;

public class IncidentNotificationRecommendationsActionsFragment extends Fragment implements RecommendationActionsAdapter.OnCorrectiveActionsClickListener {
    /**
     * Bundle key shared by newInstance, which writes the JSON, and onCreateView, which reads it.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    private ViewAlMahaReportResponse viewAlMahaReportResponse;
    private FragmentIncidentNotificationRecommendationsActionsBinding binding;
    private RecommendationActionsAdapter recommendationActionsAdapter;

    public static IncidentNotificationRecommendationsActionsFragment newInstance(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        Bundle args = new Bundle();
        // Turning the response into a JSON string lets it pass through a Bundle without the model
        // being Parcelable. Arguments are kept when the fragment is re-created, so the report
        // comes back after a configuration change.
        args.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewAlMahaReportResponse));
        IncidentNotificationRecommendationsActionsFragment fragment = new IncidentNotificationRecommendationsActionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIncidentNotificationRecommendationsActionsBinding.inflate(inflater, container, false);
        // getArguments() is non-null only when the fragment was built by newInstance. Each call to
        // onCreateView parses a fresh object from the stored string.
        viewAlMahaReportResponse = new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);
        binding.rvCorrectiveActions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        setUI(viewAlMahaReportResponse.getData());
        return binding.getRoot();
    }

    /**
     * A new adapter is created on every call, so a second call replaces all rows instead of
     * merging them with the old ones.
     */
    private void setUI(Data data) {
        recommendationActionsAdapter = new RecommendationActionsAdapter(getContext(), data.getActions(), false);
        recommendationActionsAdapter.setOnCorrectiveActionsClickListener(this);
        binding.rvCorrectiveActions.setAdapter(recommendationActionsAdapter);
        // Null and empty both count as having no actions: the message fades in, otherwise it fades
        // out.
        if (data.getActions() == null || data.getActions().size() == 0) {
            MyViewAnimator.FadeIn(binding.txtNoDetailsText);
        } else {
            MyViewAnimator.FadeOut(binding.txtNoDetailsText);
        }
    }

    /**
     * Uses binding, so it must be called only after onCreateView has run; before that binding is
     * still null. The new report is not written back into the arguments.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewReportResponse) {
        this.viewAlMahaReportResponse = viewReportResponse;
        setUI(viewAlMahaReportResponse.getData());
    }

    @Override
    public void onViewActionClicked(int position) {

    }

    @Override
    public void onDeleteActionClicked(int position) {

    }
}
