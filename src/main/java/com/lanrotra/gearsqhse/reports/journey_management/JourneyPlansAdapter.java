/*
 * Feeds a RecyclerView with journey plan rows and with null entries that render as a loading-more
 * footer, and supports text search over the rows. setJourneyPlans installs the source list, which
 * is also the shown list until a filter runs. getFilter then builds a result list on a worker
 * thread, and publishResults swaps it in on the UI thread. Binding, item count, view types and
 * click positions all read journeyPlansFiltered, so a clicked position must be resolved through
 * getJourneyPlansFiltered rather than the full list.
 */
package com.lanrotra.gearsqhse.reports.journey_management;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutJourneyPlanItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutLoadingMoreItemBinding;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plans_list.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class JourneyPlansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

	/**
	 * Returned by getItemViewType: a non-null entry is drawn as a journey plan card, and a null
	 * entry as the loading-more row.
	 */
	private static final int VIEW_TYPE_ITEM = 1;
	private static final int VIEW_TYPE_LOADING = 2;
	private final Context context;
	private OnJourneyPlanClickedListener onJourneyPlanClickedListener;
	/**
	 * Full list as last set; each search works on a copy of it taken in getFilter.
	 */
	private List<Datum> journeyPlans = new ArrayList<>();
	/**
	 * The list that is actually shown. After setJourneyPlans it is the same object as
	 * journeyPlans; after a search it is the filter's result.
	 */
	private List<Datum> journeyPlansFiltered = new ArrayList<>();

	public JourneyPlansAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Replaces both lists with the given one, so any active search result is dropped and the whole
	 * list is shown and rebound.
	 */
	public void setJourneyPlans(List<Datum> journeyPlans) {
		this.journeyPlans = journeyPlans;
		this.journeyPlansFiltered = journeyPlans;
		this.notifyDataSetChanged();
	}

	/**
	 * Gives callers the list that adapter positions refer to, for example to look up the plan at
	 * the position passed to OnJourneyPlanClickedListener.
	 */
	public List<Datum> getJourneyPlansFiltered() {
		return journeyPlansFiltered;
	}

	public void setOnJourneyPlanClickedListener(OnJourneyPlanClickedListener onJourneyPlanClickedListener) {
		this.onJourneyPlanClickedListener = onJourneyPlanClickedListener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Any view type other than VIEW_TYPE_ITEM gets the loading row layout.
		if (viewType == VIEW_TYPE_ITEM) {
			return new ItemViewHolder(LayoutJourneyPlanItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
		} else {
			return new LoadingViewHolder(LayoutLoadingMoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Only real rows are bound; the loading row needs no data.
		if (getItemViewType(position) == VIEW_TYPE_ITEM) {
			Datum journeyPlan = journeyPlansFiltered.get(position);
			ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

			itemViewHolder.binding.txtJourneyPlanNo.setText(journeyPlan.getJpCode());

			// The document date arrives as a full timestamp string and is shown as day/month/year
			// only, converted by DisplayUtils to the user's timezone.
			itemViewHolder.binding.txtRequestDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(
					journeyPlan.getDocumentDate(),
					"yyyy-MM-dd HH:mm:ss",
					"dd/MM/yyyy"));
			itemViewHolder.binding.txtDriver.setText(journeyPlan.getDriverName());
			// A missing vehicle type shows the short not-available label after the vehicle number
			// instead of a type name.
			itemViewHolder.binding.txtVehicle.setText(journeyPlan.getVehicleNumber() + " | " + (journeyPlan.getVehicleType() == null ? this.context.getString(R.string.label_not_available_short) : journeyPlan.getVehicleType().getName()));
			itemViewHolder.binding.txtLocation.setText(journeyPlan.getLocation() == null ? "" : journeyPlan.getLocation().getDescription() + ", " + journeyPlan.getCountry().getCountryName());

			// Points arrive as a string and are parsed to set both the label text and the badge
			// colour. Below 20 is green, 20 to 29 is orange, and 30 and above is red, so "25"
			// gives an orange badge.
			itemViewHolder.binding.txtPoints.setText(this.context.getString(R.string.label_n_points, Integer.parseInt(journeyPlan.getPoints())));
			if (Integer.parseInt(journeyPlan.getPoints()) < 20) {
				itemViewHolder.binding.txtPoints.setBackgroundTintList(ContextCompat.getColorStateList(this.context, R.color.m_green_500));
			} else if (Integer.parseInt(journeyPlan.getPoints()) < 30) {
				itemViewHolder.binding.txtPoints.setBackgroundTintList(ContextCompat.getColorStateList(this.context, R.color.m_orange_500));
			} else {
				itemViewHolder.binding.txtPoints.setBackgroundTintList(ContextCompat.getColorStateList(this.context, R.color.m_red_500));
			}

			// The position is read at tap time, not captured at bind time, so it stays correct
			// after rows move; it indexes journeyPlansFiltered.
			itemViewHolder.itemView.setOnClickListener(view -> {
				if (onJourneyPlanClickedListener != null) {
					onJourneyPlanClickedListener.onJourneyPlanClicked(holder.getAbsoluteAdapterPosition());
				}
			});

			// mutate gives this view its own copy of the background, so recolouring one status
			// badge does not change the shared drawable used by other rows.
			GradientDrawable gradientDrawable = (GradientDrawable) itemViewHolder.binding.txtStatus.getBackground().mutate();

			itemViewHolder.binding.txtStatus.setText(journeyPlan.getStatusText(this.context));

			gradientDrawable.setColor(ContextCompat.getColor(context, journeyPlan.getStatusColor()));
		}
	}

	@Override
	public int getItemCount() {
		return journeyPlansFiltered.size();
	}

	@Override
	public Filter getFilter() {
		// Copied here, on the UI thread: performFiltering runs on a worker thread.
		List<Datum> snapshot = new ArrayList<>(journeyPlans);
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence key) {
				// An empty keyword restores the full list instead of filtering.
				String keyword = key.toString();
				List<Datum> result;
				if (keyword.isEmpty()) {
					result = journeyPlans;
				} else {
					// Matching is a case-insensitive substring test on code, driver name or
					// vehicle number, so "ab" matches a code of "XAB12".
					List<Datum> filteredList = new ArrayList<>();
					for (Datum row : snapshot) {
						// Null loading placeholders are kept in every search result, so the
						// loading row stays visible while filtering.
						if (row == null) {
							filteredList.add(row);
							continue;
						}
						// match on journey plan code, driver name or vehicle number
						if ((row.getJpCode().toLowerCase().contains(keyword.toLowerCase()) ||
								row.getDriverName().toLowerCase().contains(keyword.toLowerCase()) ||
								row.getVehicleNumber().toLowerCase().contains(keyword.toLowerCase())) ) {
							filteredList.add(row);
						}
					}

					result = filteredList;
				}

				FilterResults filterResults = new FilterResults();
				filterResults.values = result;
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
				// Runs on the UI thread and replaces the shown list, then rebinds everything,
				// since any row may have changed.
				journeyPlansFiltered = (ArrayList<Datum>) filterResults.values;
				notifyDataSetChanged();
			}
		};
	}

	@Override
	public int getItemViewType(int position) {
		// A null entry marks the loading footer; every other entry is a journey plan.
		return journeyPlansFiltered.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
	}

	public class ItemViewHolder extends RecyclerView.ViewHolder {

		LayoutJourneyPlanItemBinding binding;

		public ItemViewHolder(LayoutJourneyPlanItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	public class LoadingViewHolder extends RecyclerView.ViewHolder {

		LayoutLoadingMoreItemBinding binding;

		public LoadingViewHolder(LayoutLoadingMoreItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	/**
	 * Implemented by the screen that hosts the list; it receives an adapter position within the
	 * filtered list.
	 */
	public interface OnJourneyPlanClickedListener {
		void onJourneyPlanClicked(int position);
	}
}
