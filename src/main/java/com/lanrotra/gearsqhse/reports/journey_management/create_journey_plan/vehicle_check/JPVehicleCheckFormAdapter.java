/*
 * Shows a flat list of vehicle checks: entries marked as titles become section headers, and the
 * rest become checklist rows. Each checklist row has a positive icon, a negative icon, an optional
 * comment and an add-comment button. Tapping an icon or saving a comment changes the VehicleCheck
 * object in place and rebinds that row, so the caller's list holds the answers. vehicleType
 * controls the rows whose master ID is 64: they are dimmed and ignore taps unless the type is 2.
 * getItemViewType returns layout resource ids, and onCreateViewHolder uses them to pick which
 * binding to inflate.
 */
package com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.vehicle_check;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutVehicleCheckDetailTitleItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutVehicleCheckListFormItemBinding;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.VehicleCheck;

import java.util.List;

public class JPVehicleCheckFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<VehicleCheck> vehicleChecks;
    /**
     * Compared only with 2, to decide whether rows with master ID 64 can be edited.
     */
    private int vehicleType;

    public JPVehicleCheckFormAdapter(Context context, List<VehicleCheck> vehicleChecks, int vehicleType) {
        this.context = context;
        this.vehicleChecks = vehicleChecks;
        this.vehicleType = vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
        // Every row is rebound, because whether a row is dimmed or ignores taps depends on the new
        // type.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType. Anything other than the title layout
        // gets the checklist holder.
        return viewType == R.layout.layout_vehicle_check_detail_title_item
                ? new VehicleCheckTitleViewHolder(LayoutVehicleCheckDetailTitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
                : new VehicleCheckChecklistViewHolder(LayoutVehicleCheckListFormItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below are correct only because getItemViewType uses the same isTitle test that
        // decides the holder type.
        VehicleCheck vehicleCheck = vehicleChecks.get(position);

        // Title
        if (vehicleCheck.isTitle()) {
            ((VehicleCheckTitleViewHolder) holder).binding.txtTitle.setText(vehicleCheck.getDescription());
            // Title rows have no icons, comment or listeners, so binding stops here.
            return;
        }

        // Checklist
        VehicleCheckChecklistViewHolder checklistHolder = (VehicleCheckChecklistViewHolder) holder;
        checklistHolder.binding.txtDescription.setText(vehicleCheck.getDescription());

        // 1 = satisfactory, 2 = unsatisfactory
        if (vehicleCheck.getChekcedType() != null && (vehicleCheck.getChekcedType() == 1 || vehicleCheck.getChekcedType() == 2))
            if (vehicleCheck.getChekcedType() == 1) {
                // Checked type 1 highlights the positive icon in teal and greys the negative one.
                // Rows with master ID 39 use thumb icons instead of check and cancel icons.
                checklistHolder.binding.imgCheckPositive.setImageDrawable(ContextCompat.getDrawable(context, vehicleCheck.getMasterID() == 39 ? R.drawable.ic_thumb_up_mteal_24dp : R.drawable.ic_check_circle_mteal_24dp));
                checklistHolder.binding.imgCheckNegative.setImageDrawable(ContextCompat.getDrawable(context, vehicleCheck.getMasterID() == 39 ? R.drawable.ic_thumb_down_grey_24dp : R.drawable.ic_cancel_grey_24dp));
            } else {
                // Checked type 2 greys the positive icon and shows the negative one in red.
                checklistHolder.binding.imgCheckPositive.setImageDrawable(ContextCompat.getDrawable(context, vehicleCheck.getMasterID() == 39 ? R.drawable.ic_thumb_up_grey_24dp : R.drawable.ic_check_circle_grey_24dp));
                checklistHolder.binding.imgCheckNegative.setImageDrawable(ContextCompat.getDrawable(context, vehicleCheck.getMasterID() == 39 ? R.drawable.ic_thumb_down_mred_24dp : R.drawable.ic_cancel_red_24dp));
            }
        else {
            // A null type or any other value, such as the 0 set when a row is reset, leaves both
            // icons grey.
            checklistHolder.binding.imgCheckPositive.setImageDrawable(ContextCompat.getDrawable(context, vehicleCheck.getMasterID() == 39 ? R.drawable.ic_thumb_up_grey_24dp : R.drawable.ic_check_circle_grey_24dp));
            checklistHolder.binding.imgCheckNegative.setImageDrawable(ContextCompat.getDrawable(context, vehicleCheck.getMasterID() == 39 ? R.drawable.ic_thumb_down_grey_24dp : R.drawable.ic_cancel_grey_24dp));
        }

        // The divider shows only when a next row exists and is not a title. For [title, A, B,
        // title, C], A shows it, B hides it because a title follows, and C hides it because it is
        // last. position + 1 is read only when the row is not last.
        checklistHolder.binding.divider7.setVisibility((position != getItemCount() - 1 && !vehicleChecks.get(position + 1).isTitle()) ? View.VISIBLE : View.INVISIBLE);

        // A null, empty or whitespace-only comment hides the comment box, so "  " counts as no
        // comment.
        if (vehicleCheck.getComment() == null || vehicleCheck.getComment().trim().length() == 0) {
            checklistHolder.binding.flCommentContainer.setVisibility(View.GONE);
        } else {
            checklistHolder.binding.txtComment.setText(vehicleCheck.getComment());
            checklistHolder.binding.flCommentContainer.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind, so a recycled holder acts on the VehicleCheck it
        // now shows. Rows that are locked return without changing anything.
        checklistHolder.binding.imgCheckPositive.setOnClickListener(v -> {
            if (vehicleCheck.getMasterID() == 64 && vehicleType != 2)
                return;
            vehicleCheck.setChekcedType(1);
            notifyItemChanged(position);
        });

        checklistHolder.binding.imgCheckNegative.setOnClickListener(v -> {
            if (vehicleCheck.getMasterID() == 64 && vehicleType != 2)
                return;
            vehicleCheck.setChekcedType(2);
            notifyItemChanged(position);
        });

        checklistHolder.binding.imgAddComment.setOnClickListener(v -> {
            if (vehicleCheck.getMasterID() == 64 && vehicleType != 2)
                return;
            // The dialog opens with the current comment filled in. Add stores the input exactly as
            // typed, so whitespace-only input is kept but hidden by the check above. Delete sets
            // the comment to the empty string.
            new MaterialDialog.Builder(context)
                    .title(R.string.label_add_comment)
                    .content(vehicleCheck.getDescription())
                    .input(context.getString(R.string.label_enter_a_comment), vehicleCheck.getComment(), (dialog, input) -> {
                        vehicleCheck.setComment(input.toString());
                        notifyItemChanged(position);
                    })
                    .positiveText(R.string.button_add)
                    .negativeText(R.string.button_delete)
                    .negativeColor(ContextCompat.getColor(context, R.color.m_red_500))
                    .onNegative((dialog, which) -> {
                        vehicleCheck.setComment("");
                        notifyItemChanged(position);
                    })
                    .show();
        });

        // Alpha is set in both branches because holders are recycled. Without the else branch, a
        // row reused after a dimmed one would stay at 0.5.
        if (vehicleCheck.getMasterID() == 64 && vehicleType != 2)
            holder.itemView.setAlpha(0.5f);
        else
            holder.itemView.setAlpha(1.0f);
    }

    @Override
    public int getItemCount() {
        return vehicleChecks.size();
    }

    @Override
    public int getItemViewType(int position) {
        return vehicleChecks.get(position).isTitle() ? R.layout.layout_vehicle_check_detail_title_item : R.layout.layout_vehicle_check_list_form_item;
    }

    /**
     * Header row holding the title layout's binding.
     */
    class VehicleCheckTitleViewHolder extends RecyclerView.ViewHolder {
        LayoutVehicleCheckDetailTitleItemBinding binding;

        VehicleCheckTitleViewHolder(@NonNull LayoutVehicleCheckDetailTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Checklist row holding the icons, divider and comment views.
     */
    class VehicleCheckChecklistViewHolder extends RecyclerView.ViewHolder {
        LayoutVehicleCheckListFormItemBinding binding;

        VehicleCheckChecklistViewHolder(@NonNull LayoutVehicleCheckListFormItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
