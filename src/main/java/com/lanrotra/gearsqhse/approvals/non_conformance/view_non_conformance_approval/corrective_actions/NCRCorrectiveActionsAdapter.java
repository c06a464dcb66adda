/*
 * Shows a list of corrective actions as RecyclerView rows, one row per item of the list passed in.
 * Each row has an index, title, description, responsible person, target date and a colored status
 * pill. The adapter keeps the caller's list itself rather than a copy, so the caller removes items
 * from that list and then sends the matching notify call. Row taps and delete-icon taps go to one
 * listener as adapter positions, and one flag set at construction shows or hides the delete icon
 * on every row.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.corrective_actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutCorrectiveActionItemBinding;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.Action;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.List;

public class NCRCorrectiveActionsAdapter extends RecyclerView.Adapter<NCRCorrectiveActionsAdapter.ViewHolder> {

    /**
     * Both callbacks get the row's adapter position at tap time, which the receiver uses to index
     * the same list.
     */
    public interface OnCorrectiveActionsClickListener {
        void onViewActionClicked(int position);

        void onDeleteActionClicked(int position);
    }

    private OnCorrectiveActionsClickListener onCorrectiveActionsClickListener;
    private Context context;
    private final List<Action> actions;
    /**
     * Fixed for the adapter's lifetime and applied to every row alike.
     */
    private final boolean actionItemDeletable;

    public NCRCorrectiveActionsAdapter(Context context,
                                       List<Action> actions, boolean actionItemDeletable) {
        this.context = context;
        this.actions = actions;
        this.actionItemDeletable = actionItemDeletable;
    }

    public void setOnCorrectiveActionsClickListener(OnCorrectiveActionsClickListener onCorrectiveActionsClickListener) {

        this.onCorrectiveActionsClickListener = onCorrectiveActionsClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutCorrectiveActionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Action action = actions.get(position);
        //  date : target date : yyyy-MM-dd HH:mm:ss


        holder.binding.txtRowIndex.setText(context.getString(R.string.label_hash_n, position + 1));
        holder.binding.txtActionTitle.setText(action.getActionTitle());
        holder.binding.txtActionDescription.setText(action.getActionDescription());
        if (action.getPerson() != null) {
            holder.binding.txtPersonResponsible.setText(action.getPerson().getEmpName());
        } else {
            holder.binding.txtPersonResponsible.setText(R.string.label_not_available_short);
        }


        holder.binding.txtTargetDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(
                action.getTargetDate(),
                "yyyy-MM-dd HH:mm:ss",
                "dd MMM yyyy"));

        holder.binding.txtStatus.setText(action.getStatusText(this.context));

        // mutate gives this row's background its own state, so setting the color does not change
        // the pill of other rows that share the same drawable resource.
        Drawable pill_shape = holder.binding.txtStatus.getBackground().mutate();

        ((GradientDrawable) pill_shape).setColor(ContextCompat.getColor
                (holder.binding.txtStatus.getContext(), action.getStatusColor()));
        // The position is read when the tap happens, not captured at bind time, so it reflects
        // items removed after this row was bound. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onCorrectiveActionsClickListener != null) {
                onCorrectiveActionsClickListener.onViewActionClicked(holder.getAbsoluteAdapterPosition());
            }
        });

        holder.binding.imgDeleteAction.setOnClickListener(v -> {
            if (onCorrectiveActionsClickListener != null) {
                onCorrectiveActionsClickListener.onDeleteActionClicked(holder.getAbsoluteAdapterPosition());
            }
        });

        // INVISIBLE, unlike GONE, keeps the icon's space, so the row layout is the same whether
        // deletion is allowed or not.
        holder.binding.imgDeleteAction.setVisibility(actionItemDeletable ? View.VISIBLE : View.INVISIBLE);

    }


    @Override
    public int getItemCount() {
        return actions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LayoutCorrectiveActionItemBinding binding;

        public ViewHolder(LayoutCorrectiveActionItemBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }
}
