/*
 * Lists the approval records (Datum) for a permit, with one row per approver showing name, level,
 * a status date, an icon and approve/reject buttons. Each row turns its approved and rejected
 * flags into a local status of pending, approved or rejected. Buttons appear only on a pending row
 * whose level order equals the level given to the constructor. A click reports only a boolean to
 * the listener set through setOnPTWApprovalButtonsClickedListener, so the receiver does not learn
 * which row was clicked.
 */
package com.lanrotra.gearsqhse.approvals.permit_to_work.view_permit_to_work_approval.approval;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutNcrApprovalItemBinding;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals_records.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;

import java.util.List;

public class PTWApprovalAdapter extends RecyclerView.Adapter<PTWApprovalAdapter.ViewHolder> {

    private final Context mContext;
    private final List<Datum> approvers;
    /**
     * Level compared with each row's level order to decide whether a pending row shows its
     * buttons.
     */
    private final int level;
    /**
     * Optional; while null, button clicks notify no one.
     */
    private OnPTWApprovalButtonsClickedListener onPTWApprovalButtonsClickedListener;


    public PTWApprovalAdapter(Context context, List<Datum> items, int approvalLevel) {
        this.mContext = context;
        approvers = items;
        level = approvalLevel;
    }

    public void setOnPTWApprovalButtonsClickedListener(OnPTWApprovalButtonsClickedListener listener) {
        this.onPTWApprovalButtonsClickedListener = listener;
    }

    @NonNull
    @Override
    public PTWApprovalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutNcrApprovalItemBinding binding = LayoutNcrApprovalItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PTWApprovalAdapter.ViewHolder holder, int position) {

        //Get current item
        Datum item = approvers.get(position);

        holder.binding.txtApproverName.setText(item.getApproveBy().getEmpName());
        // label_level_n is a format string filled with the row's level order.
        holder.binding.txtLevel.setText(mContext.getString(R.string.label_level_n, item.getLevelOrder()));

        // The approved flag wins: approvedYN 1 gives approved whatever rejectedYN holds.
        // approvedYN 0 with rejectedYN 0 gives pending. approvedYN 0 with any other rejectedYN
        // gives rejected.
        int approvalStatus; // This is LOCAL (0: Pending, 1: Approved, 2: Rejected)
        if (item.getApprovedYN() == 0) {
            if (item.getRejectedYN() == 0) {
                approvalStatus = 0; // 0: Pending
            } else {
                approvalStatus = 2; // 2: Rejected
            }
        } else {
            approvalStatus = 1; // 1: Approved
        }

        // Approved
        if (approvalStatus == 1) {

            // Parses a timestamp with six fractional-second digits and a literal Z, and shows it
            // as day, short month name, year and 12-hour time in the user's timezone.
            holder.binding.txtDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(item.getApprovedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "dd MMM yyyy h:mm a"));
            // Every branch sets the buttons' visibility explicitly, because recycled holders may
            // still show buttons from an earlier pending row.
            holder.binding.llButtonsContainer.setVisibility(View.GONE);
            holder.binding.imgStatusIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check_circle_mteal_24dp));
        }
        // Rejected
        else if (approvalStatus == 2) {

            holder.binding.txtDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(item.getRejectedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "dd MMM yyyy h:mm a"));
            holder.binding.llButtonsContainer.setVisibility(View.GONE);
            holder.binding.imgStatusIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_cancel_red_24dp));
        }
        // Pending
        else {

            holder.binding.txtDate.setText(R.string.label_status_pending);
            // With level 2, a pending row at level 2 shows its buttons, and pending rows at levels
            // 1 or 3 hide them.
            if (item.getLevelOrder() == level) {
                holder.binding.llButtonsContainer.setVisibility(View.VISIBLE);
            } else {
                holder.binding.llButtonsContainer.setVisibility(View.GONE);
            }
            holder.binding.imgStatusIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_help_cp_24dp));
        }

        // Approve button clicked
        holder.binding.btnApprove.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if (onPTWApprovalButtonsClickedListener != null) {
                onPTWApprovalButtonsClickedListener.onPTWApprovalButtonClicked(true);
            }
        });
        // Reject button clicked
        holder.binding.btnReject.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if (onPTWApprovalButtonsClickedListener != null) {
                onPTWApprovalButtonsClickedListener.onPTWApprovalButtonClicked(false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return approvers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LayoutNcrApprovalItemBinding binding;

        public ViewHolder(LayoutNcrApprovalItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Reports true for approve and false for reject.
     */
    public interface OnPTWApprovalButtonsClickedListener {
        void onPTWApprovalButtonClicked(boolean approved);
    }

}
