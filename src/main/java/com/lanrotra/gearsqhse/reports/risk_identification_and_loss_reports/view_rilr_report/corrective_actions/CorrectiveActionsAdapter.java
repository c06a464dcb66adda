/*
 * Lists a report's corrective actions as numbered cards showing title, description, responsible
 * person, target date and a colour-coded status. Taps on a card or on its delete icon go to an
 * optional listener along with the row's position at tap time, and the owner decides what viewing
 * or deleting means. Whether the delete icon is visible depends on the flag passed to the
 * constructor and on each action's submitted value.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.view_rilr_report.corrective_actions;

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

public class CorrectiveActionsAdapter  extends  RecyclerView.Adapter<CorrectiveActionsAdapter.ViewHolder> {
    private Context context;
    private final List<Action> correctiveActions;
    /**
     * When false, the delete icon stays hidden on every row.
     */
    private final boolean actionItemDeletable;

    /**
     * May be null or set after construction. It is read at tap time, so taps made before it is set
     * are ignored.
     */
    private OnCorrectiveActionsClickListener onCorrectiveActionsClickListener;

    /**
     * Callbacks receive the absolute adapter position, which the owner uses as an index into its
     * action list.
     */
    public interface OnCorrectiveActionsClickListener {
        void onViewActionClicked(int position);
        void onDeleteActionClicked(int position);
    }

    public void setOnCorrectiveActionsClickListener(OnCorrectiveActionsClickListener onCorrectiveActionsClickListener) {
        this.onCorrectiveActionsClickListener = onCorrectiveActionsClickListener;
    }

    public CorrectiveActionsAdapter(Context context, List<Action> correctiveActions, boolean actionItemDeletable) {
        this.context = context;
        this.correctiveActions = correctiveActions;
        this.actionItemDeletable = actionItemDeletable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutCorrectiveActionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Action correctiveAction = correctiveActions.get(position);

        // Numbering is one-based from the bound position, so position 0 shows label_hash_n filled
        // with 1.
        holder.binding.txtRowIndex.setText(context.getString(R.string.label_hash_n, (position + 1)));
        holder.binding.txtActionTitle.setText(correctiveAction.getActionTitle());
        holder.binding.txtActionDescription.setText(correctiveAction.getActionDescription());
        // A missing person shows the short not-available label instead of a name.
        holder.binding.txtPersonResponsible.setText((correctiveAction.getPerson() == null) ? context.getString(R.string.label_not_available_short) : correctiveAction.getPerson().getEmpName());
        // The target date arrives as yyyy-MM-dd HH:mm:ss and is shown as day, short month and
        // year, converted to the user's timezone by DisplayUtils.
        holder.binding.txtTargetDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(correctiveAction.getTargetDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        // The status background must be a GradientDrawable. The mutate() call on the next line
        // gives this view its own drawable state, so recolouring one row does not recolour other
        // rows that share the same background resource.
        holder.binding.txtStatus.setText(correctiveAction.getStatusText(context));
        ((GradientDrawable)holder.binding.txtStatus.getBackground().mutate()).setColor(ContextCompat.getColor(holder.binding.txtStatus.getContext(), correctiveAction.getStatusColor()));
        // Listeners report getAbsoluteAdapterPosition at tap time rather than the bound position,
        // so the index stays correct after rows are inserted or removed without a rebind.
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

        // The delete icon is visible only when deletion is allowed and the action's submitted
        // value is 0. Otherwise INVISIBLE keeps its space, so the row layout does not shift.
        if(actionItemDeletable && correctiveAction.getSubmitted() == 0) {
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
        return this.correctiveActions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutCorrectiveActionItemBinding binding;

        public ViewHolder(LayoutCorrectiveActionItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
