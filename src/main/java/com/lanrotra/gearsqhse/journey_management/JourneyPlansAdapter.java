/*
 * Shows journey plans as cards in a RecyclerView and narrows them by search text. setJourneyPlans
 * stores the full list and also uses it as the visible list. The Filter builds a new visible list
 * from the full one and swaps it in, and every item count, bind and click position refers to the
 * visible list. Each bound row shows the code, date, driver, vehicle, location, a points badge
 * coloured by score and a status badge. Row clicks are reported by position through
 * OnJourneyPlanClickedListener.
 */
package com.lanrotra.gearsqhse.journey_management;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plans_list.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class JourneyPlansAdapter extends RecyclerView.Adapter<JourneyPlansAdapter.ViewHolder> implements Filterable  {
    private Context context;
    /**
     * Full, unfiltered data; the filter always searches this list.
     */
    private List<Datum> journeyPlans = new ArrayList<>();

    /**
     * Visible subset that drives getItemCount and onBindViewHolder. It is the same list object as
     * journeyPlans until a filter result replaces it.
     */
    private List<Datum> journeyPlansFiltered = new ArrayList<>();

    public JourneyPlansAdapter(Context context) {
        this.context = context;
    }

    public void setJourneyPlans(List<Datum> journeyPlans) {
        this.journeyPlans = journeyPlans;
        this.journeyPlansFiltered = journeyPlans;
        notifyDataSetChanged();
    }

    /**
     * Click positions index this list, not the full one, so callers should look up the clicked
     * plan here.
     */
    public List<Datum> getJourneyPlansFiltered() {
        return journeyPlansFiltered;
    }

    private OnJourneyPlanClickedListener onJourneyPlanClickedListener;

    public void setOnJourneyPlanClickedListener(OnJourneyPlanClickedListener onJourneyPlanClickedListener) {
        this.onJourneyPlanClickedListener = onJourneyPlanClickedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_journey_plan_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Datum journeyPlan = journeyPlansFiltered.get(position);

        holder.txtJourneyPlanNo.setText(journeyPlan.getJpCode());
        // Drops the time part and reorders the year-month-day date into day/month/year for
        // display.
        holder.txtRequestDate.setText(DisplayUtils.getFormattedDateString(journeyPlan.getDocumentDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));
        holder.txtDriver.setText(journeyPlan.getDriverName());
        holder.txtVehicle.setText(journeyPlan.getVehicleNumber() + " | " + journeyPlan.getVehicleType().getName());
        // The null check guards the whole concatenation: with no location the text is empty,
        // otherwise it is the description, a comma and the country name.
        holder.txtLocation.setText(
                (journeyPlan.getLocation() == null) ? "" : journeyPlan.getLocation().getDescription() + ", " +
                        journeyPlan.getCountry().getCountryName());

        holder.txtPoints.setText(journeyPlan.getPoints() + " Points");
        // Points are parsed as an integer. Below 20 tints the badge green, 20 to 29 orange, and 30
        // or more red; for example "25" fails the first test and passes the second, giving orange.
        if (Integer.parseInt(journeyPlan.getPoints()) < 20) {
            holder.txtPoints.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.m_green_500));
        } else if (Integer.parseInt(journeyPlan.getPoints()) < 30) {
            holder.txtPoints.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.m_orange_500));
        } else {
            holder.txtPoints.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.m_red_500));
        }

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks. getAdapterPosition gives the row's current position rather than the one captured
        // at bind time.
        holder.itemView.setOnClickListener(view -> {
            if (onJourneyPlanClickedListener != null) onJourneyPlanClickedListener.onJourneyPlanClicked(holder.getAdapterPosition());
        });

        // mutate gives this view its own drawable state, so recolouring one row's status badge
        // does not change other rows that share the same background resource.
        GradientDrawable drawable = (GradientDrawable) holder.txtStatus.getBackground().mutate();
        holder.txtStatus.setText(journeyPlan.getStatusText());
        drawable.setColor(ContextCompat.getColor(context, journeyPlan.getStatusColor()));
    }

    @Override
    public int getItemCount() {
        return journeyPlansFiltered.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs on a background thread. Matching is a case-insensitive substring search
                // over plan code, driver name and vehicle number; for example "ab" keeps a plan
                // whose code contains "AB". An empty query restores the full list.
                String query = charSequence.toString();
                List<Datum> result;
                if (query.isEmpty()) {
                    result = journeyPlans;
                } else {
                    List<Datum> filtered = new ArrayList<>();
                    for (Datum jp : journeyPlans) {
                        if (jp.getJpCode().toLowerCase().contains(query.toLowerCase()) ||
                                jp.getDriverName().toLowerCase().contains(query.toLowerCase()) ||
                                jp.getVehicleNumber().toLowerCase().contains(query.toLowerCase())) {
                            filtered.add(jp);
                        }
                    }
                    result = filtered;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread and replaces the visible list wholesale before redrawing
                // every row.
                journeyPlansFiltered = (ArrayList<Datum>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface OnJourneyPlanClickedListener {
        void onJourneyPlanClicked(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtJourneyPlanNo)
        TextView txtJourneyPlanNo;
        @BindView(R.id.txtRequestDate)
        TextView txtRequestDate;
        @BindView(R.id.imageView1)
        ImageView imageView1;
        @BindView(R.id.txtDriver)
        TextView txtDriver;
        @BindView(R.id.imageView2)
        ImageView imageView2;
        @BindView(R.id.txtVehicle)
        TextView txtVehicle;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.imageView3)
        ImageView imageView3;
        @BindView(R.id.txtLocation)
        TextView txtLocation;
        @BindView(R.id.txtPoints)
        TextView txtPoints;
        @BindView(R.id.txtStatus)
        TextView txtStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
