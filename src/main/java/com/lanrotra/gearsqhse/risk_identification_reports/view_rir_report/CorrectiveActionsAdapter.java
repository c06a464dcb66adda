/*
 * Displays a list of corrective actions as RecyclerView rows and forwards row and delete-icon taps
 * to an optional listener. The list is held by reference, so the caller changes it and notifies
 * the adapter, while getItemCount and onBindViewHolder read it directly. Each bind writes the
 * index, title, description, responsible person, formatted target date and a status chip coloured
 * from the action. It shows the delete icon only when the adapter was built as deletable and the
 * action is unsubmitted.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.view_rir_report;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.view_report.Action;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.List;

public class CorrectiveActionsAdapter extends RecyclerView.Adapter<CorrectiveActionsAdapter.ViewHolder> {
    private List<Action> correctiveActions;
    /**
     * Adapter-wide switch. When it is false, no row shows a delete icon regardless of each
     * action's submitted value.
     */
    private boolean actionItemDeletable;
    /**
     * May be null or set at any time. The click lambdas read it when tapped, not when bound, so
     * setting it after rows are shown still takes effect.
     */
    private OnCorrectiveActionsClickListener onCorrectiveActionsClickListener;

    public CorrectiveActionsAdapter(List<Action> correctiveActions, boolean actionItemDeletable) {
        this.correctiveActions = correctiveActions;
        this.actionItemDeletable = actionItemDeletable;
    }

    public void setOnCorrectiveActionsClickListener(OnCorrectiveActionsClickListener onCorrectiveActionsClickListener) {
        this.onCorrectiveActionsClickListener = onCorrectiveActionsClickListener;
    }

    @Override
    public CorrectiveActionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_corrective_action_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CorrectiveActionsAdapter.ViewHolder holder, int position) {
        Action action = correctiveActions.get(position);

        // Positions are zero-based, so the first row shows #1 and position 4 shows #5.
        holder.txtRowIndex.setText("#" + (position + 1));
        holder.txtActionTitle.setText(action.getActionTitle());
        holder.txtActionDescription.setText(action.getActionDescription());
        // A missing person shows N/A instead of throwing on getEmpName.
        holder.txtPersonResponsible.setText(action.getPerson() == null ? "N/A" : action.getPerson().getEmpName());

        holder.txtTargetDate.setText(DisplayUtils.getFormattedDateString(action.getTargetDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        holder.txtStatus.setText(action.getStatusText());
        // The status background must be a GradientDrawable or the cast throws. mutate gives this
        // view its own drawable state, so colouring one row's chip does not recolour others
        // sharing the same resource.
        GradientDrawable drawable = (GradientDrawable) holder.txtStatus.getBackground().mutate();
        drawable.setColor(ContextCompat.getColor(holder.txtStatus.getContext(), action.getStatusColor()));

        // getAdapterPosition is read at tap time, so the index matches the current list after
        // items move. A listener may receive NO_POSITION (-1) if the row is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (onCorrectiveActionsClickListener != null)
                onCorrectiveActionsClickListener.onViewActionClicked(holder.getAdapterPosition());
        });

        holder.imgDeleteAction.setOnClickListener(v -> {
            if (onCorrectiveActionsClickListener != null)
                onCorrectiveActionsClickListener.onDeleteActionClicked(holder.getAdapterPosition());
        });

        // Only actions that have not been submitted yet can be deleted
        if (actionItemDeletable && action.getSubmitted() == 0) {
            holder.imgDeleteAction.setVisibility(View.VISIBLE);
            holder.imgDeleteAction.setOnClickListener(v -> {
                if (onCorrectiveActionsClickListener != null)
                    onCorrectiveActionsClickListener.onDeleteActionClicked(holder.getAdapterPosition());
            });
        } else {
            // INVISIBLE keeps the icon's space, so row layout stays the same, and an invisible
            // view gets no taps.
            holder.imgDeleteAction.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return correctiveActions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtRowIndex)
        TextView txtRowIndex;
        @BindView(R.id.txtActionTitle)
        TextView txtActionTitle;
        @BindView(R.id.imgDeleteAction)
        ImageView imgDeleteAction;
        @BindView(R.id.txtActionDescription)
        TextView txtActionDescription;
        @BindView(R.id.imageView3)
        ImageView imageView3;
        @BindView(R.id.txtPersonResponsible)
        TextView txtPersonResponsible;
        @BindView(R.id.imageView10)
        ImageView imageView10;
        @BindView(R.id.txtTargetDate)
        TextView txtTargetDate;
        @BindView(R.id.txtStatus)
        TextView txtStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnCorrectiveActionsClickListener {
        void onDeleteActionClicked(int pos);

        void onViewActionClicked(int pos);
    }
}
