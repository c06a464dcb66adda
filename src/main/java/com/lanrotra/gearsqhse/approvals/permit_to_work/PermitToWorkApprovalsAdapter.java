/*
 * Shows approval records in a RecyclerView and turns each Datum into one inflated row holding its
 * document code, location, level label and reformatted timestamp. setApprovals replaces the whole
 * list and redraws every row. A click reports the row's current adapter position to one optional
 * listener, which can then read the record through getApprovals. The constructor's context
 * supplies the string resource for the level label.
 */
package com.lanrotra.gearsqhse.approvals.permit_to_work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutApprovalItemPtwBinding;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists permit to work approvals, one row per approval level.
 */
public class PermitToWorkApprovalsAdapter extends RecyclerView.Adapter<PermitToWorkApprovalsAdapter.ItemViewHolder> {

    private final Context mContext;
    /**
     * Starts empty so getItemCount is 0 before setApprovals is called; after that it is the
     * caller's own list object, and a null list would make getItemCount throw.
     */
    private List<Datum> approvals = new ArrayList<>();
    private OnPermitToWorkApprovalClickedListener onPermitToWorkApprovalClickedListener;

    public PermitToWorkApprovalsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setApprovals(List<Datum> approvals) {
        this.approvals = approvals;
        // Without this call the RecyclerView would keep showing the old rows; every row is rebound
        // because no diff is computed.
        notifyDataSetChanged();
    }

    public List<Datum> getApprovals() {
        return approvals;
    }

    public void setOnPermitToWorkApprovalClickedListener(OnPermitToWorkApprovalClickedListener onPermitToWorkApprovalClickedListener) {
        this.onPermitToWorkApprovalClickedListener = onPermitToWorkApprovalClickedListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutApprovalItemPtwBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Datum datum = approvals.get(position);

        holder.binding.txtPTWApprovalNo.setText(datum.getDocumentCode());
        // Joins the two names with a comma and space, so location "Plant" and country "Country"
        // give "Plant, Country"; a null name prints as "null".
        holder.binding.txtLocation.setText(String.format("%s, %s", datum.getLocationName(), datum.getCountryName()));
        // The level order arrives as a string and must parse as an integer.
        holder.binding.txtLevel.setText(mContext.getString(R.string.label_level_n, Integer.parseInt(datum.getLevelOrder())));
        // The timestamp is read with the pattern yyyy-MM-dd HH:mm:ss and shown with dd MMM yyyy,
        // so the row shows only the day, month and year.
        holder.binding.txtDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(datum.getTimestamp(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));

        // The position is read when the click happens, not when the row is bound, so it stays
        // right after rows move; it can be RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, so one set after binding still gets clicks; with
            // none set, clicks do nothing.
            if (onPermitToWorkApprovalClickedListener != null)
                onPermitToWorkApprovalClickedListener.onPermitToWorkApprovalClicked(holder.getAbsoluteAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return approvals.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        LayoutApprovalItemPtwBinding binding;

        public ItemViewHolder(LayoutApprovalItemPtwBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnPermitToWorkApprovalClickedListener {
        /**
         * position indexes the list returned by getApprovals.
         */
        void onPermitToWorkApprovalClicked(int position);
    }
}
