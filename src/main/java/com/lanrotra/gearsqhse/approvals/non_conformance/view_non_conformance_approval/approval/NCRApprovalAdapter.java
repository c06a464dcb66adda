/*
 * Binds one row per approval record, showing the approver's name, level, a status icon, and either
 * the decision time or a pending label. Status is derived from the approved and rejected flags,
 * with the approved flag checked first. Approve and reject buttons appear only on a pending row
 * whose level equals the level passed to the constructor. Their clicks go to a single listener,
 * set after construction, that receives only whether the action was an approval.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.approval;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutNcrApprovalItemBinding;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals_records.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;

import java.util.List;

public class NCRApprovalAdapter extends RecyclerView.Adapter<NCRApprovalAdapter.ViewHolder> {

    private final Context mContext;
    private final List<Datum> approvers;
    /**
     * The approval level whose pending row shows the action buttons.
     */
    private final int level;

    public NCRApprovalAdapter(Context mContext, List<Datum> approvers, int level) {
        this.mContext = mContext;
        this.approvers = approvers;
        this.level = level;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NCRApprovalAdapter.ViewHolder(LayoutNcrApprovalItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Datum approver = approvers.get(position);

        holder.binding.txtApproverName.setText(approver.getApproveBy().getEmpName());
        holder.binding.txtLevel.setText(mContext.getString(R.string.label_level_n,approver.getLevelOrder()));

        // 1 = approved, 2 = rejected, 0 = pending
        int status = approver.getApprovedYN() != 0? 1 : (approver.getRejectedYN() != 0? 2 : 0);
        // A record with both flags non-zero counts as approved, because the approved flag is
        // tested first.
        if(status == 1) {
            // The input pattern expects six fractional-second digits and a literal Z. The output
            // is day, short month name, year and 12-hour time.
            holder.binding.txtDate.setText(
                    DisplayUtils.getFormattedDateTimeAtUserTimezone(
                            approver.getApprovedDate(),
                            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
                            "dd MMM yyyy h:mm a"));
            // Every branch sets the button visibility and the icon explicitly, because recycled
            // holders would otherwise keep a previous row's state.
            holder.binding.llButtonsContainer.setVisibility(View.GONE);
            holder.binding.imgStatusIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check_circle_mteal_24dp));
        } else if(status == 2){
            holder.binding.txtDate.setText(
                    DisplayUtils.getFormattedDateTimeAtUserTimezone(
                            approver.getRejectedDate(),
                            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
                            "dd MMM yyyy h:mm a"));
            holder.binding.llButtonsContainer.setVisibility(View.GONE);
            holder.binding.imgStatusIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_cancel_red_24dp));
        }else {
            holder.binding.txtDate.setText(R.string.label_status_pending);
            // On a pending row, the buttons show only when its level order equals the level, so
            // other levels' pending rows stay passive.
            if(approver.getLevelOrder() == level)
                holder.binding.llButtonsContainer.setVisibility(View.VISIBLE);
            else
                holder.binding.llButtonsContainer.setVisibility(View.GONE);
            holder.binding.imgStatusIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_help_cp_24dp));
        }

        // The click handlers are reattached on every bind. The callback carries only the decision,
        // not the row position. With no listener set, a click does nothing beyond the
        // disableDuplicateClick call.
        holder.binding.btnApprove.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            if(onNCRApprovalButtonsClickedListener != null)
                onNCRApprovalButtonsClickedListener.onNCRApprovalButtonClicked(true);
        });

        holder.binding.btnReject.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            if(onNCRApprovalButtonsClickedListener != null)
                onNCRApprovalButtonsClickedListener.onNCRApprovalButtonClicked(false);
        });
    }

    @Override
    public int getItemCount() {
        return approvers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LayoutNcrApprovalItemBinding binding;

        public ViewHolder(LayoutNcrApprovalItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public interface OnNCRApprovalButtonsClickedListener{
        void onNCRApprovalButtonClicked(boolean isApproved);
    }

    /**
     * Set through setOnNCRApprovalButtonsClickedListener and may stay null, which is why the click
     * handlers check it.
     */
    private OnNCRApprovalButtonsClickedListener onNCRApprovalButtonsClickedListener;

    public void setOnNCRApprovalButtonsClickedListener(OnNCRApprovalButtonsClickedListener onNCRApprovalButtonsClickedListener) {
        this.onNCRApprovalButtonsClickedListener = onNCRApprovalButtonsClickedListener;
    }
}
