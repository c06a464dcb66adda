/*
 * Shows each approval step of a journey plan as one RecyclerView row with approver, level, a
 * tinted status label, the decision date and, for rejections, the comment. The list is kept as
 * given and read on every bind, so its size decides the row count. Each bind derives one status
 * code from the approved and rejected flags and then sets every varying view from it, so a
 * recycled row never keeps another item's date, comment or color.
 */
package com.lanrotra.gearsqhse.journey_management.view_journey_plan;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals_records.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.List;

public class JourneyPlanApprovalDetailsAdapter extends RecyclerView.Adapter<JourneyPlanApprovalDetailsAdapter.ViewHolder> {

    /**
     * Used only to resolve color resources in onBindViewHolder.
     */
    private Context mContext;
    private List<Datum> approvers;

    public JourneyPlanApprovalDetailsAdapter(Context context, List<Datum> approvers) {
        this.mContext = context;
        this.approvers = approvers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_approval_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Datum approver = approvers.get(position);

        holder.txtApproverName.setText(approver.getApproveBy().getEmpName());
        holder.txtLevel.setText("Level " + approver.getLevelOrder());

        // 0 = pending, 1 = approved, 2 = rejected
        int status = approver.getApprovedYN().equals(0)
                ? (approver.getRejectedYN().equals(0)) ? 0 : 2
                : 1;

        // status comes from the flags above. Any approved flag other than 0 gives 1, whatever the
        // rejected flag holds. Approved 0 with rejected 0 gives 0, and approved 0 with any other
        // rejected value gives 2. Example: approved 0 and rejected 1 gives 2. Both flags are
        // compared with equals, so they must be non-null.
        if (status == 1){
            // Approved rows pass the approval date to DisplayUtils with input pattern yyyy-MM-dd
            // HH:mm:ss and display pattern dd MMM yyyy, and always hide the comment box.
            holder.txtDate.setText(DisplayUtils.getFormattedDateString(approver.getApprovedDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
            holder.flCommentContainer.setVisibility(View.GONE);
        } else if (status == 2){
            holder.txtDate.setText(DisplayUtils.getFormattedDateString(approver.getRejectedDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));

            // The comment box shows only for a rejected step with a non-empty comment; a null or
            // empty comment hides it.
            if (approver.getRejectedComment() == null || approver.getRejectedComment().length() <= 0) {
                holder.flCommentContainer.setVisibility(View.GONE);
            } else {
                holder.txtComment.setText(approver.getRejectedComment());
                holder.flCommentContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // Pending rows clear the date explicitly so a recycled view does not keep an earlier
            // row's date.
            holder.txtDate.setText("");
            holder.flCommentContainer.setVisibility(View.GONE);
        }

        // mutate gives this view its own drawable state, so setColor below tints only this label
        // and not every view sharing the same background resource. The cast requires txtStatus to
        // have a GradientDrawable background.
        GradientDrawable backgroundColor = (GradientDrawable) holder.txtStatus.getBackground().mutate();
        String statusText;
        int statusColor;

        switch (status){
            case 1:
                statusColor = R.color.m_teal_500;
                statusText = "Approved";
                break;
            case 0:
                statusColor = R.color.m_orange_500;
                statusText = "Pending Approval";
                break;
            case 2:
                statusColor = R.color.m_red_500;
                statusText = "Rejected";
                break;
            default:
                statusColor = R.color.black;
                statusText = "Deleted";
                break;
        }

        holder.txtStatus.setText(statusText);
        // statusColor is a color resource id, turned into an actual color through mContext before
        // tinting.
        backgroundColor.setColor(ContextCompat.getColor(mContext, statusColor));
    }

    @Override
    public int getItemCount() { return approvers.size(); }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtApproverName)
        TextView txtApproverName;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtLevel)
        TextView txtLevel;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.flCommentContainer)
        FrameLayout flCommentContainer;
        @BindView(R.id.txtComment)
        TextView txtComment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
