/*
 * Binds a report's corrective actions into list rows. Each row shows a one-based index, title,
 * description, responsible department, target date and a status badge whose background is tinted
 * per status. Taps on a row or on its delete icon go to an optional listener as the row's current
 * adapter position. The delete icon is set invisible on every bind.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.recommendations_actions;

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
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Action;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.List;

public class RecommendationActionsAdapter extends RecyclerView.Adapter<RecommendationActionsAdapter.ViewHolder> {

    private final List<Action> correctiveActions;
    private final boolean actionItemDeletable;
    /**
     * May stay null: both click handlers check it first, so rows can be bound without a listener.
     */
    private OnCorrectiveActionsClickListener onCorrectiveActionsClickListener;
    /**
     * Used for the index string and the status text, and held for the adapter's lifetime.
     */
    private Context context;

    public RecommendationActionsAdapter(Context context, List<Action> correctiveActions, boolean actionItemDeletable) {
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
        LayoutCorrectiveActionItemBinding binding =
                LayoutCorrectiveActionItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false
                );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Action action = correctiveActions.get(position);

        // The index is one-based: position 0 fills the label_hash_n resource with 1.
        holder.binding.txtRowIndex.setText(context.getString(R.string.label_hash_n, position + 1));
        holder.binding.txtActionTitle.setText(action.getActionTitle());
        holder.binding.txtActionDescription.setText(action.getActionDescription());
        // The responsible field shows the action's department description, so getDepartment() must
        // not be null.
        holder.binding.txtPersonResponsible.setText(action.getDepartment().getDescription());
        // The stored date is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and shown as "dd MMM
        // yyyy" in the user's timezone.
        holder.binding.txtTargetDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(action.getTargetDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        // On the next line the background is cast to GradientDrawable and mutated before it is
        // tinted. Drawables made from the same resource share their state, so without mutate() one
        // status colour could spread to the other rows' badges.
        holder.binding.txtStatus.setText(action.getStatusText(context));
        ((GradientDrawable) holder.binding.txtStatus.getBackground().mutate()).setColor(ContextCompat.getColor(holder.binding.txtStatus.getContext(), action.getStatusColor()));


        // Listeners are set again on every bind. The position is read at click time, so a row that
        // moved after binding still reports its current index. RecyclerView gives NO_POSITION (-1)
        // for a row whose position is not yet known.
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

        // INVISIBLE keeps the icon's space in the layout, unlike GONE, so row contents stay
        // aligned.
        holder.binding.imgDeleteAction.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return correctiveActions.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutCorrectiveActionItemBinding binding;

        public ViewHolder(@NonNull LayoutCorrectiveActionItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

        }
    }

    /**
     * Both callbacks receive the absolute adapter position of the tapped row.
     */
    public interface OnCorrectiveActionsClickListener {
        void onViewActionClicked(int position);

        void onDeleteActionClicked(int position);
    }
}
