/*
 * Renders a flat list of vehicle checks in which each entry is either a section title or a
 * checklist row. getItemViewType picks a layout from the entry's header flag, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder to the same type, so all
 * three must agree on which layout belongs to headers. Checklist rows get a status icon, a
 * divider, an optional comment, and an alpha that depends on the vehicle type given at
 * construction.
 */
package com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.vehicle_check;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutVehicleCheckDetailChecklistItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutVehicleCheckDetailTitleItemBinding;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.VehicleCheck;

import java.util.List;

/**
 * Read-only counterpart of JPVehicleCheckFormAdapter: header rows are section titles, the other
 * rows show the recorded check and comment.
 */
public class VehicleCheckDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<VehicleCheck> vehicleChecks;
    /**
     * Items with master ID 64 apply only while this is 2; otherwise they are dimmed.
     */
    private final int vehicleType;

    /**
     * The list is kept by reference. The adapter has no method to replace it, so changes show up
     * only after whoever holds the list calls one of the notify methods.
     */
    public VehicleCheckDetailsAdapter(Context context, List<VehicleCheck> vehicleChecks, int vehicleType) {
        this.context = context;
        this.vehicleChecks = vehicleChecks;
        this.vehicleType = vehicleType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout resource ID from getItemViewType.
        return viewType == R.layout.layout_vehicle_check_detail_title_item
                ? new VehicleCheckTitleViewHolder(LayoutVehicleCheckDetailTitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
                : new VehicleCheckChecklistViewHolder(LayoutVehicleCheckDetailChecklistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes the list directly, since there are no extra rows such as footers;
        // getItemCount is simply the list size.
        VehicleCheck vehicleCheck = vehicleChecks.get(position);

        // Title
        if (vehicleCheck.isHeader()) {
            ((VehicleCheckTitleViewHolder) holder).binding.txtTitle.setText(vehicleCheck.getDescription());
            return;
        }

        // Checklist
        VehicleCheckChecklistViewHolder checklistHolder = (VehicleCheckChecklistViewHolder) holder;
        checklistHolder.binding.txtDescription.setText(vehicleCheck.getDescription());

        // 1 = satisfactory, 2 = unsatisfactory, anything else = not checked. Master ID 39 uses
        // thumb icons instead of check/cancel icons.
        boolean thumbs = vehicleCheck.getMasterID() == 39;
        // Example: checked type 2 with master ID 39 gives the red thumb-down icon, and a null
        // checked type falls through to the grey icon of the row's style.
        int icon;
        // The null test comes first because the == comparison unboxes the value and would throw on
        // null.
        if (vehicleCheck.getChekcedType() != null && vehicleCheck.getChekcedType() == 1)
            icon = thumbs ? R.drawable.ic_thumb_up_mteal_24dp : R.drawable.ic_check_circle_mteal_24dp;
        else if (vehicleCheck.getChekcedType() != null && vehicleCheck.getChekcedType() == 2)
            icon = thumbs ? R.drawable.ic_thumb_down_mred_24dp : R.drawable.ic_cancel_red_24dp;
        else
            icon = thumbs ? R.drawable.ic_thumb_up_grey_24dp : R.drawable.ic_check_circle_grey_24dp;
        checklistHolder.binding.imgCheck.setImageDrawable(ContextCompat.getDrawable(context, icon));

        // Hidden on the last row and above a title row.
        checklistHolder.binding.divider7.setVisibility((position != getItemCount() - 1 && !vehicleChecks.get(position + 1).isHeader()) ? View.VISIBLE : View.INVISIBLE);

        // A comment made only of whitespace counts as empty. The container is then GONE, so it
        // takes no space instead of showing a blank box.
        if (vehicleCheck.getComment() == null || vehicleCheck.getComment().trim().length() == 0) {
            checklistHolder.binding.flCommentContainer.setVisibility(View.GONE);
        } else {
            checklistHolder.binding.txtComment.setText(vehicleCheck.getComment());
            checklistHolder.binding.flCommentContainer.setVisibility(View.VISIBLE);
        }

        // Alpha is set in both branches because holders are recycled.
        holder.itemView.setAlpha(vehicleCheck.getMasterID() == 64 && vehicleType != 2 ? 0.5f : 1.0f);
    }

    @Override
    public int getItemCount() {
        return vehicleChecks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Layout resource IDs double as view type values, which keeps the two kinds distinct
        // without separate constants.
        return vehicleChecks.get(position).isHeader() ? R.layout.layout_vehicle_check_detail_title_item : R.layout.layout_vehicle_check_detail_checklist_item;
    }

    /**
     * Holds the title binding so onBindViewHolder can reach txtTitle directly.
     */
    static class VehicleCheckTitleViewHolder extends RecyclerView.ViewHolder {
        final LayoutVehicleCheckDetailTitleItemBinding binding;

        VehicleCheckTitleViewHolder(@NonNull LayoutVehicleCheckDetailTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the checklist binding, whose icon, description, divider and comment views are all
     * reset on each bind.
     */
    static class VehicleCheckChecklistViewHolder extends RecyclerView.ViewHolder {
        final LayoutVehicleCheckDetailChecklistItemBinding binding;

        VehicleCheckChecklistViewHolder(@NonNull LayoutVehicleCheckDetailChecklistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
