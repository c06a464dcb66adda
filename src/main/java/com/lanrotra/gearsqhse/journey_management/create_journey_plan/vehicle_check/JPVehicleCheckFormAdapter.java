/*
 * Shows a flat list of VehicleCheck items, drawing title items as section headers and the rest as
 * checklist rows with a positive and negative choice and an optional comment. isTitle drives both
 * getItemViewType and the holder cast in onBindViewHolder, so it must give the same answer for a
 * position in both. Taps write straight into the VehicleCheck object and call notifyItemChanged,
 * so the row is rebound from the changed object. The vehicleType field decides whether items with
 * master ID 64 accept taps and how opaque they are drawn.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan.vehicle_check;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.VehicleCheck;

import java.util.List;

public class JPVehicleCheckFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, and the click handlers change its elements in place, so anyone holding
     * the same list sees the answers without a read-back step.
     */
    private List<VehicleCheck> vehicleChecks;
    private int vehicleType;

    public JPVehicleCheckFormAdapter(Context context, List<VehicleCheck> vehicleChecks, int vehicleType) {
        this.context = context;
        this.vehicleChecks = vehicleChecks;
        this.vehicleType = vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
        // Every row is rebound so that the dimming and the tap guards for master ID 64 follow the
        // new type.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout resource ID returned by getItemViewType, so it is compared with
        // the title layout directly, and any other value gets the checklist holder.
        if (viewType == R.layout.layout_vehicle_check_detail_title_item) {
            return new VehicleCheckTitleViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_vehicle_check_detail_title_item, parent, false));
        } else {
            return new VehicleCheckChecklistViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_vehicle_check_list_form_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast below holds only if isTitle gives the same answer here as it did when
        // getItemViewType chose this holder's type.
        VehicleCheck vehicleCheck = vehicleChecks.get(position);
        if (vehicleCheck.isTitle()) {
            ((VehicleCheckTitleViewHolder) holder).txtTitle.setText(vehicleCheck.getDescription());
        } else {
            VehicleCheckChecklistViewHolder vehicleCheckChecklistViewHolder = (VehicleCheckChecklistViewHolder) holder;
            vehicleCheckChecklistViewHolder.txtDescription.setText(vehicleCheck.getDescription());
            // Checked type 1 shows the positive icon in teal and greys the negative one. Type 2
            // greys the positive icon and shows the negative one in red. Null or any other value,
            // such as the 0 set by the fragment's reset, greys both. Master ID 39 uses thumb icons
            // instead of check and cancel circles in every case.
            if(vehicleCheck.getChekcedType() != null && (vehicleCheck.getChekcedType()==1 || vehicleCheck.getChekcedType()==2)){
                if(vehicleCheck.getChekcedType()==1) {
                    vehicleCheckChecklistViewHolder.imgCheckPositive.setImageDrawable(ContextCompat.getDrawable(context
                            , vehicleCheck.getMasterID()==39?R.drawable.ic_thumb_up_mteal_24dp:R.drawable.ic_check_circle_mteal_24dp));
                    vehicleCheckChecklistViewHolder.imgCheckNegative.setImageDrawable(ContextCompat.getDrawable(context
                            , vehicleCheck.getMasterID()==39?R.drawable.ic_thumb_down_grey_24dp:R.drawable.ic_cancel_grey_24dp));
                }else{
                    vehicleCheckChecklistViewHolder.imgCheckPositive.setImageDrawable(ContextCompat.getDrawable(context
                            , vehicleCheck.getMasterID()==39?R.drawable.ic_thumb_up_grey_24dp:R.drawable.ic_check_circle_grey_24dp));
                    vehicleCheckChecklistViewHolder.imgCheckNegative.setImageDrawable(ContextCompat.getDrawable(context
                            , vehicleCheck.getMasterID()==39?R.drawable.ic_thumb_down_mred_24dp:R.drawable.ic_cancel_red_24dp));
                }
            }else {
                vehicleCheckChecklistViewHolder.imgCheckPositive.setImageDrawable(ContextCompat.getDrawable(context
                        , vehicleCheck.getMasterID()==39?R.drawable.ic_thumb_up_grey_24dp:R.drawable.ic_check_circle_grey_24dp));
                vehicleCheckChecklistViewHolder.imgCheckNegative.setImageDrawable(ContextCompat.getDrawable(context
                        , vehicleCheck.getMasterID()==39?R.drawable.ic_thumb_down_grey_24dp:R.drawable.ic_cancel_grey_24dp));
            }

            // The divider is hidden under the last row and under a row followed by a title. For
            // items [Title, A, B, Title, C], A shows its divider while B and C hide theirs. The
            // first test short-circuits, so position + 1 is never read past the end.
            if (position == getItemCount() - 1 || vehicleChecks.get(position + 1).isTitle()) {
                vehicleCheckChecklistViewHolder.divider7.setVisibility(View.INVISIBLE);
            } else {
                vehicleCheckChecklistViewHolder.divider7.setVisibility(View.VISIBLE);
            }

            // Whitespace-only text counts as empty, so the container is GONE for null, "" or "  ".
            // The DELETE action below relies on this when it stores "".
            if (vehicleCheck.getComment() != null && vehicleCheck.getComment().trim().length() != 0) {
                vehicleCheckChecklistViewHolder.txtComment.setText(vehicleCheck.getComment());
                vehicleCheckChecklistViewHolder.flCommentContainer.setVisibility(View.VISIBLE);
            }else {
                vehicleCheckChecklistViewHolder.flCommentContainer.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind because holders are recycled, and each lambda
            // captures this bind's vehicleCheck and position.
            vehicleCheckChecklistViewHolder.imgCheckPositive.setOnClickListener(view -> {
                //check 64 is only editable for vehicle type 2
                if(vehicleCheck.getMasterID()==64 && vehicleType !=2){
                    return;
                }
                // The choice is stored in the model before notifyItemChanged, so the rebind picks
                // the icon colours from it.
                vehicleCheck.setChekcedType(1);
                notifyItemChanged(position);
            });
            vehicleCheckChecklistViewHolder.imgCheckNegative.setOnClickListener(view -> {
                //check 64 is only editable for vehicle type 2
                if(vehicleCheck.getMasterID()==64 && vehicleType !=2){
                    return;
                }
                vehicleCheck.setChekcedType(2);
                notifyItemChanged(position);
            });
            vehicleCheckChecklistViewHolder.imgAddComment.setOnClickListener(view -> {
                //check 64 is only editable for vehicle type 2
                if(vehicleCheck.getMasterID()==64 && vehicleType !=2){
                    return;
                }
                // The dialog is pre-filled with the current comment. ADD stores the entered text,
                // which may be blank, and DELETE stores an empty string. Both then rebind the row,
                // which shows or hides the comment container.
                new MaterialDialog.Builder(context)
                        .title("Add Comment")
                        .content(vehicleCheck.getDescription())
                        .input("Enter a comment", vehicleCheck.getComment(), new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                vehicleCheck.setComment(input.toString());
                                notifyItemChanged(position);
                            }
                        })
                        .positiveText("ADD")
                        .negativeText("DELETE")
                        .negativeColor(ContextCompat.getColor(context, R.color.m_red_500))
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                vehicleCheck.setComment("");
                                notifyItemChanged(position);
                            }
                        })
                        .show();
            });

            // Alpha is set on every bind, including the reset to 1, because a recycled holder may
            // still carry 0.5 from an earlier master ID 64 row.
            if(vehicleCheck.getMasterID()==64 && vehicleType !=2) {
                holder.itemView.setAlpha(0.5f);
            }else {
                holder.itemView.setAlpha(1.0f);
            }
        }
    }

    @Override
    public int getItemCount() {
        return vehicleChecks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Layout resource IDs serve as the two view-type values, so no separate constants are
        // needed.
        return (vehicleChecks.get(position).isTitle()) ?
                R.layout.layout_vehicle_check_detail_title_item :
                R.layout.layout_vehicle_check_list_form_item;
    }

    /**
     * Fields are package-private so that ButterKnife.bind in the constructor can assign them; the
     * layout must contain every bound ID.
     */
    class VehicleCheckChecklistViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDescription)
        TextView txtDescription;
        @BindView(R.id.divider7)
        View divider7;
        @BindView(R.id.imgCheckPositive)
        ImageView imgCheckPositive;
        @BindView(R.id.imgCheckNegative)
        ImageView imgCheckNegative;
        @BindView(R.id.imgAddComment)
        ImageView imgAddComment;
        @BindView(R.id.flCommentContainer)
        FrameLayout flCommentContainer;
        @BindView(R.id.txtComment)
        TextView txtComment;

        VehicleCheckChecklistViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class VehicleCheckTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView txtTitle;

        VehicleCheckTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
