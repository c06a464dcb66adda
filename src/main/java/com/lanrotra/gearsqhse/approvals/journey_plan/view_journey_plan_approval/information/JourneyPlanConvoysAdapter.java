/*
 * Binds each `Convoy` of a journey plan to one row: route, departure and arrival places with their
 * times, and passenger and rest-stop labels. It hides the divider under the last row so the list
 * ends without a trailing line.
 */
package com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.information;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutJourneyDetailsItemBinding;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Convoy;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.List;

public class JourneyPlanConvoysAdapter extends RecyclerView.Adapter<JourneyPlanConvoysAdapter.ViewHolder> {

    private final Context context;
    private final List<Convoy> convoys;

    public JourneyPlanConvoysAdapter(Context context, List<Convoy> convoys) {
        this.context = context;
        this.convoys = convoys;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, while the stored context is used for string
        // resources in binding.
        LayoutJourneyDetailsItemBinding binding = LayoutJourneyDetailsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Convoy item = convoys.get(position);
        holder.binding.txtJourneyRoute.setText(item.getJourneyRoute());
        holder.binding.txtFrom.setText(item.getDepartureFrom());
        // Departure and arrival times are parsed from "yyyy-MM-dd HH:mm:ss" and shown in the
        // user's timezone with a 12-hour clock and an AM/PM marker.
        holder.binding.txtFromDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(item.getDepartureDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy h:mm a"));
        holder.binding.txtTo.setText(item.getDestinationTo());
        holder.binding.txtToDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(item.getArrivedDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy h:mm a"));
        // `getPassengers` and `getStops` take the context, and their results are formatted into
        // the count string resources.
        holder.binding.txtNoOfPassengers.setText(context.getString(R.string.label_passengers_n, item.getPassengers(context)));
        holder.binding.txtNoOfRestStops.setText(context.getString(R.string.label_stops_rest_time_n, item.getStops(context)));

        // With three convoys, positions 0 and 1 show the divider and position 2 hides it.
        // `INVISIBLE` keeps the row height unchanged. The else branch is needed because a recycled
        // holder keeps the visibility of the last row it showed.
        if (position == getItemCount() - 1) {
            holder.binding.divider15.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.divider15.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return convoys.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is held so `onBindViewHolder` can reach the row's views without
         * `findViewById`.
         */
        LayoutJourneyDetailsItemBinding binding;

        public ViewHolder(LayoutJourneyDetailsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
