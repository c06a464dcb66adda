/*
 * Loads the approval history for one journey plan from the API and lists it with
 * JourneyPlanApprovalDetailsAdapter, or shows an empty-state text when there is none. newInstance
 * stores the master id in the arguments. onCreateView binds the views, builds the API service and
 * starts the request. The callback then either fills the list or shows a toast with the server or
 * network message. The request is asynchronous, so the view is returned before any data arrives.
 */
package com.lanrotra.gearsqhse.journey_management.view_journey_plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals_records.AllApprovalRecordsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals_records.Datum;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JourneyPlanApprovalDetailsFragment extends Fragment {

    private APIService apiService;
    private final static String KEY_MASTER_ID = "masterId";
    /**
     * Fixed document system id sent with every approval-records request alongside the master id.
     */
    private final static Integer DOCUMENT_SYSTEM_ID = 16;

    @BindView(R.id.rvApprovers)
    RecyclerView rvApprovers;
    @BindView(R.id.txtNoApprovalDetailsText)
    TextView txtNoApprovalDetailsText;

    public JourneyPlanApprovalDetailsFragment() {}

    /**
     * Use this instead of the constructor so the master id is kept in the arguments bundle when
     * the fragment is recreated.
     */
    public static JourneyPlanApprovalDetailsFragment newInstance(int masterId) {
        Bundle args = new Bundle();
        args.putInt(KEY_MASTER_ID, masterId);
        JourneyPlanApprovalDetailsFragment fragment = new JourneyPlanApprovalDetailsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ncr_approval, container, false);
        ButterKnife.bind(this, view);
        apiService = ServiceGenerator.createService(APIService.class);
        // Reads the id stored by newInstance, with -1 if the key is missing. A new request is sent
        // each time the view is created.
        fetchApprovalDetails(getArguments().getInt(KEY_MASTER_ID, -1));
        return view;
    }

    private void fetchApprovalDetails(int masterId) {
        Call<AllApprovalRecordsResponse> request = apiService.getAllApprovalRecords(masterId, DOCUMENT_SYSTEM_ID);
        request.enqueue(new Callback<AllApprovalRecordsResponse>() {
            @Override
            public void onResponse(Call<AllApprovalRecordsResponse> call, Response<AllApprovalRecordsResponse> response) {
                // The callback can arrive after the fragment has been detached; a null context
                // means there is nothing to show, so the response is dropped.
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    // A 2xx response can still report failure in its body; in that case only the
                    // body's message is shown.
                    if (response.body().getSuccess()) {
                        setUI(response.body().getData());
                    } else {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Non-2xx responses are handed to ErrorUtils, and the resulting APIError
                    // supplies the toast message.
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), apiError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllApprovalRecordsResponse> call, Throwable t) {
                if (getContext() == null) return;
                // Network or conversion failures show the throwable's localized message.
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setUI(List<Datum> data) {
        // For an empty list no adapter is set and the empty-state text is faded in through
        // MyViewAnimator.
        if (data.size() == 0) {
            MyViewAnimator.FadeIn(txtNoApprovalDetailsText);
        } else {
            txtNoApprovalDetailsText.setVisibility(View.GONE);
            JourneyPlanApprovalDetailsAdapter adapter = new JourneyPlanApprovalDetailsAdapter(getContext(), data);
            rvApprovers.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            rvApprovers.setAdapter(adapter);
        }
    }

}
