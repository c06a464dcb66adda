/*
 * Binds a list of corrective actions to rows showing an index, title, description, responsible
 * person, target date and a coloured status badge. Taps on a row or its delete icon go to an
 * optional listener with the row's current adapter position, and the caller maps that position
 * back to its own list. The delete icon is visible only when the adapter was built as deletable
 * and the action is unsubmitted.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports.view_rir_report.corrective_actions;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutCorrectiveActionItemBinding;
import com.lanrotra.gearsqhse.models.api.view_report.Action;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.List;

public class CorrectiveActionsAdapter extends RecyclerView.Adapter<CorrectiveActionsAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied. Changes the caller makes to it show only after the matching
     * notify call.
     */
    private final List<Action> correctiveActions;
    private final boolean actionItemDeletable;
    /**
     * Optional and can be set after construction. Taps are ignored while it is null.
     */
    private OnCorrectiveActionsClickListener onCorrectiveActionsClickListener;

    public CorrectiveActionsAdapter(Context context, List<Action> correctiveActions, boolean actionItemDeletable) {
        this.context = context;
        this.correctiveActions = correctiveActions;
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
        Action action = correctiveActions.get(position);

        // Row numbers are 1-based, so position 0 is formatted with 1.
        holder.binding.txtRowIndex.setText(context.getString(R.string.label_hash_n, position + 1));
        holder.binding.txtActionTitle.setText(action.getActionTitle());
        holder.binding.txtActionDescription.setText(action.getActionDescription());
        // A missing person shows the short not-available label instead of a name.
        holder.binding.txtPersonResponsible.setText(action.getPerson() == null ? context.getString(R.string.label_not_available_short): action.getPerson().getEmpName());
        // The stored target date is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown with the
        // pattern dd MMM yyyy.
        holder.binding.txtTargetDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(action.getTargetDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        // The status badge background must be a GradientDrawable for the cast below. mutate()
        // gives this view its own drawable state, so colouring it does not recolour other rows
        // whose backgrounds share that state.
        holder.binding.txtStatus.setText(action.getStatusText(context));
        ((GradientDrawable) holder.binding.txtStatus.getBackground().mutate()).setColor(ContextCompat.getColor(holder.binding.txtStatus.getContext(), action.getStatusColor()));

        // The position is read at tap time, not captured at bind time, so it stays correct after
        // rows above are inserted or removed.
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

        // Delete is offered only for unsubmitted actions (submitted 0) of a deletable report.
        // INVISIBLE keeps the icon's space, so rows stay the same width.
        if (actionItemDeletable && action.getSubmitted() == 0) {

            holder.binding.imgDeleteAction.setVisibility(View.VISIBLE);
            holder.binding.imgDeleteAction.setOnClickListener(v -> {

                if (onCorrectiveActionsClickListener != null) {
                    onCorrectiveActionsClickListener.onDeleteActionClicked(holder.getAbsoluteAdapterPosition());
                }
            });
        } else {
            holder.binding.imgDeleteAction.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return correctiveActions.size();
    }

    /**
     * Both callbacks receive an adapter position, which can be RecyclerView.NO_POSITION if the row
     * is being removed when it is tapped.
     */
    public interface OnCorrectiveActionsClickListener {

        void onViewActionClicked(int position);
        void onDeleteActionClicked(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LayoutCorrectiveActionItemBinding binding;

        /**
         * Keeps the row binding so onBindViewHolder can reach its views directly.
         */
        public ViewHolder(LayoutCorrectiveActionItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
