/*
 * Fetches and lists the approval chain for one journey plan. onCreateView reads masterId from the
 * arguments and starts an asynchronous request for the approval records. The callback then fills a
 * RecyclerView through setUI or shows a toast. The binding field is shared between the lifecycle
 * methods and the callback. onDestroyView cancels the pending call and nulls binding, and both
 * callback paths return early when binding is null, so a late reply never touches a destroyed
 * view.
 */
package com.lanrotra.gearsqhse.reports.journey_management.view_journey_plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.FragmentNcrApprovalBinding;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals_records.AllApprovalRecordsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals_records.Datum;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JourneyPlanApprovalDetailsFragment extends Fragment {

    private static final String KEY_MASTER_ID = "masterId";
    /**
     * This fixed value is sent as the second argument of every approval-records request from this
     * screen.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 16;

    private FragmentNcrApprovalBinding binding;
    private APIService apiService;
    private Call<AllApprovalRecordsResponse> approvalCall;

    public JourneyPlanApprovalDetailsFragment() {}

    /**
     * masterId goes into the arguments bundle instead of a field, so the system can restore it
     * when it recreates the fragment.
     */
    public static JourneyPlanApprovalDetailsFragment newInstance(int masterId) {
        Bundle args = new Bundle();
        args.putInt(KEY_MASTER_ID, masterId);
        JourneyPlanApprovalDetailsFragment fragment = new JourneyPlanApprovalDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNcrApprovalBinding.inflate(inflater, container, false);

        apiService = ServiceGenerator.createService(APIService.class);
        // If the argument is missing, -1 is sent to the server as the master id unchanged.
        int masterId = getArguments().getInt(KEY_MASTER_ID, -1);
        fetchApprovalDetails(masterId);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops an in-flight request from this view. Any callback that still arrives
        // finds binding null and returns.
        if (approvalCall != null) approvalCall.cancel();
        binding = null;
    }

    private void fetchApprovalDetails(int masterId) {
        // The call is kept in a field only so that onDestroyView can cancel it.
        approvalCall = apiService.getAllApprovalRecords(masterId, DOCUMENT_SYSTEM_ID);
        approvalCall.enqueue(new Callback<AllApprovalRecordsResponse>() {
            @Override
            public void onResponse(Call<AllApprovalRecordsResponse> call, Response<AllApprovalRecordsResponse> response) {
                if (binding == null) return;
                if(response.isSuccessful()) {
                    // An HTTP success can still carry an application-level failure. In that case
                    // the server's message is shown instead of the list.
                    if(response.body().getSuccess()) {
                        setUI(response.body().getData());
                    } else {
                        Toast.makeText(getContext(), response.body().getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For non-2xx replies the error body is parsed into an APIError, and its
                    // message is shown.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllApprovalRecordsResponse> call, Throwable t) {
                if (binding == null) return;
                // Log the error
                SentryUtils.captureOnFailureNonNetworkError(t);
                // Transport or parsing failures show the throwable's localized message after being
                // reported.
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setUI(List<Datum> data) {
        // An empty list fades in the placeholder text and returns, leaving the RecyclerView
        // without an adapter.
        if(data.size() == 0) {
            MyViewAnimator.FadeIn(binding.txtNoApprovalDetailsText);
            return;
        } else {
            binding.txtNoApprovalDetailsText.setVisibility(View.GONE);
        }
        // A new adapter and layout manager are set on each successful response, wrapping the
        // returned list directly.
        JourneyPlanApprovalDetailsAdapter adapter = new JourneyPlanApprovalDetailsAdapter(getContext(), data);
        binding.rvApprovers.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvApprovers.setAdapter(adapter);
    }
}
