/*
 * Shows a list of journey plan convoys, one row each, with the route, departure and arrival
 * places, reformatted times, and passenger and rest-stop counts. The adapter keeps a reference to
 * the caller's list, and getItemCount reads its size on every call, so any change to that list
 * must be followed by the matching RecyclerView notify call. Each row has an overflow popup with
 * edit and delete entries. These pass the row's current adapter position to an optional listener,
 * which the host can set at any time with setOnPopUpMenuItemsClickedListener.
 */
package com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.journey_and_vehicle_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutJourneyPlanConvoyDetailsItemDraftBinding;
import com.lanrotra.gearsqhse.models.payloads.create_journey_plan.JourneyPlanConvoy;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.List;

public class JPConvoysAdapter extends RecyclerView.Adapter<JPConvoysAdapter.ViewHolder> {
    /**
     * Callbacks receive the row's adapter position at the moment the menu item is tapped, not the
     * position the row had when it was bound.
     */
    public interface OnPopUpMenuItemsClickedListener {
        void onDeleteClickedListener(int position);
        void onEditClickedListener(int position);
    }
    private final Context context;
    private final List<JourneyPlanConvoy> convoys;
    /**
     * Optional and read only at click time, so it can be set or replaced after rows are bound.
     * While it is null, edit and delete taps do nothing.
     */
    private OnPopUpMenuItemsClickedListener onPopUpMenuItemsClickedListener;

    public JPConvoysAdapter(Context context, List<JourneyPlanConvoy> convoys) {
        this.context = context;
        this.convoys = convoys;
    }

    public void setOnPopUpMenuItemsClickedListener(OnPopUpMenuItemsClickedListener onPopUpMenuItemsClickedListener) {
        this.onPopUpMenuItemsClickedListener = onPopUpMenuItemsClickedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutJourneyPlanConvoyDetailsItemDraftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JourneyPlanConvoy convoy = convoys.get(position);
        holder.binding.txtJourneyRoute.setText(convoy.getJourneyRoute());
        holder.binding.txtFrom.setText(convoy.getDepartureFrom());
        // The stored time must match "yyyy-MM-dd HH:mm:ss". It is shown as day, short month name,
        // year and a 12-hour time with AM/PM. The arrival time below uses the same two patterns.
        holder.binding.txtFromDate.setText(DisplayUtils.getFormattedDateTimeString(convoy.getDepartureDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy h:mm a"));
        holder.binding.txtTo.setText(convoy.getDestinationTo());
        holder.binding.txtToDate.setText(DisplayUtils.getFormattedDateTimeString(convoy.getArrivedDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy h:mm a"));
        holder.binding.txtNoOfPassengers.setText(context.getString(R.string.label_passengers_n, convoy.getPassengers()));
        holder.binding.txtNoOfRestStops.setText(context.getString(R.string.label_stops_rest_time_n, convoy.getStops()));

        // Only the last row hides its divider. With 3 convoys, rows 0 and 1 show it and row 2 does
        // not. INVISIBLE keeps the divider's space, so every row has the same height.
        holder.binding.divider15.setVisibility(position == getItemCount()-1 ? View.INVISIBLE : View.VISIBLE);

        holder.binding.txtOverflowMenu.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(context, holder.binding.txtOverflowMenu);
            popup.inflate(R.menu.menu_pop_up_edit_delete);

            popup.setOnMenuItemClickListener(menuItem -> {
                int itemId = menuItem.getItemId();
                if (itemId == R.id.action_edit_item_detail) {
                    if (onPopUpMenuItemsClickedListener != null)
                        onPopUpMenuItemsClickedListener.onEditClickedListener(holder.getAbsoluteAdapterPosition());
                    // The tap is reported as handled even when no listener is set.
                    return true;
                }
                if (itemId == R.id.action_delete_item_detail) {
                    if (onPopUpMenuItemsClickedListener != null)
                        onPopUpMenuItemsClickedListener.onDeleteClickedListener(holder.getAbsoluteAdapterPosition());
                    return true;
                }
                // Any other menu id is left unhandled.
                return false;
            });

            popup.show();
        });
    }

    @Override
    public int getItemCount() {
        return convoys.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views without looking
     * them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutJourneyPlanConvoyDetailsItemDraftBinding binding;
        public ViewHolder(@NonNull LayoutJourneyPlanConvoyDetailsItemDraftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
