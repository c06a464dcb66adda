/*
 * Displays report rows in a RecyclerView, with a text filter over report code and description.
 * setReports makes the activity's list both the full list and the shown list. getFilter then
 * builds a new reportsFiltered on a worker thread and publishes it back. Item count, view types
 * and bindings all read reportsFiltered. A null entry becomes a loading row, and a click passes
 * the row's position in the filtered list to OnReportClickedListener.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.databinding.LayoutLoadingMoreItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutReportItemBinding;
import com.lanrotra.gearsqhse.models.api.reports.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RiskIdentificationAndLossReportsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

	/**
	 * getItemViewType maps a null entry to VIEW_TYPE_LOADING and any other entry to
	 * VIEW_TYPE_ITEM.
	 */
	private static final int VIEW_TYPE_ITEM = 1;
	private static final int VIEW_TYPE_LOADING = 2;
	private final Context context;
	private OnReportClickedListener onReportClickedListener;
	/**
	 * The same list object the activity holds, assigned in setReports without copying.
	 */
	private List<Datum> reports = new ArrayList<>();
	private List<Datum> reportsFiltered = new ArrayList<>();

	public RiskIdentificationAndLossReportsAdapter(Context context) {
		this.context = context;
	}

	public void setOnReportClickedListener(OnReportClickedListener onReportClickedListener) {
		this.onReportClickedListener = onReportClickedListener;
	}

	public void setReports(List<Datum> reports) {
		this.reports = reports;
		// Both fields point at the same list until a non-empty query replaces reportsFiltered.
		this.reportsFiltered = reports;
		notifyDataSetChanged();
	}

	public List<Datum> getReportsFiltered() {
		return reportsFiltered;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == VIEW_TYPE_ITEM) {
			LayoutReportItemBinding binding = LayoutReportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			return new ItemViewHolder(binding);
		} else {
			// Any view type other than VIEW_TYPE_ITEM inflates the loading row.
			LayoutLoadingMoreItemBinding binding = LayoutLoadingMoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			return new LoadingViewHolder(binding);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Loading rows need no binding, so only VIEW_TYPE_ITEM is handled.
		switch (getItemViewType(position)) {
			case VIEW_TYPE_ITEM: {
				Datum report = reportsFiltered.get(position);
				ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

				itemViewHolder.binding.txtReportTypeCode.setText(report.getIncidentType().getShortCode());
				itemViewHolder.binding.txtReportID.setText(report.getReportDocumentCode());
				itemViewHolder.binding.txtReportDescription.setText(DisplayUtils.fromHtml(report.getDescription2()));
				// Reformats the server date from yyyy-MM-dd HH:mm:ss to dd/MM/yyyy in the user's
				// time zone.
				itemViewHolder.binding.txtReportDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(report.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));
				String city = report.getLocation().getDescription();
				String country = report.getCountry().getCountryName();
				itemViewHolder.binding.txtCityAndCountry.setText(city + ", " + country);
				// The country's alpha-2 code is looked up by reflection as a field name in
				// R.drawable. If no such drawable exists, getId throws and the failure is only
				// logged.
				try {
					Picasso.get().load(getId(report.getCountry().getAlpha2Code(), R.drawable.class)).into(itemViewHolder.binding.imgCountryFlag);
				} catch (Exception e) {
					Log.d(MyApplication.TAG, "Flag not found for Alpha2Code - " + report.getCountry().getAlpha2Code());
				}
				// A report with no reporter shows an empty name.
				itemViewHolder.binding.txtReporterName.setText(report.getReportedBy() == null ? "" : report.getReportedBy().getEmpName());

				String status;
				int colorId;
				// mutate() gives this view its own drawable, so recoloring it does not affect
				// other views that share the background resource.
				GradientDrawable bgShape = (GradientDrawable) itemViewHolder.binding.txtStatus.getBackground().mutate();
				// Deleted takes precedence over the open or closed flag; for example, a deleted
				// report with rilrClose 0 still shows Deleted in grey.
				if (report.getIsDeleted() == 1) {
					status = context.getString(R.string.label_status_deleted);
					colorId = R.color.m_grey_900;

				} else if (report.getRilrClose() == 0) {
					status = context.getString(R.string.label_status_open);
					colorId = R.color.colorPrimary;

				} else {
					status = context.getString(R.string.label_status_closed);
					colorId = R.color.m_red_500;
				}
				itemViewHolder.binding.txtStatus.setText(status);
				bgShape.setColor(ContextCompat.getColor(context, colorId));

				itemViewHolder.itemView.setOnClickListener(view -> {
					if (onReportClickedListener != null) {
						// The absolute position is read at click time, so it stays current after
						// rows change; the activity uses it to index reportsFiltered.
						onReportClickedListener.onReportViewClicked(itemViewHolder.getAbsoluteAdapterPosition());
					}
				});
			}
		}
	}

	/**
	 * Reads a static int field by name from the given class through reflection. Any missing field
	 * or access error is rethrown as a RuntimeException that names the resource and the class.
	 */
	public static int getId(String resourceName, Class<?> c) {
		try {
			Field idField = c.getDeclaredField(resourceName);
			return idField.getInt(idField);
		} catch (Exception e) {
			throw new RuntimeException("No resource ID found for: "
					+ resourceName + " / " + c, e);
		}
	}

	@Override
	public int getItemCount() {
		return reportsFiltered == null ? 0 : reportsFiltered.size();
	}

	@Override
	public Filter getFilter() {
		// Copied here, on the UI thread: performFiltering runs on a worker thread.
		List<Datum> snapshot = new ArrayList<>(reports);
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence charSequence) {
				// An empty query returns the full list. Otherwise a row matches when its code or
				// description contains the query, ignoring case, and null placeholder rows always
				// pass so a loading row stays visible.
				String charString = charSequence.toString();
				List<Datum> result;
				if(charString.isEmpty()) {
					result = reports;
				} else {
					List<Datum> filteredList = new ArrayList<>();
					for(Datum report : snapshot) {
						if(report == null) {
							filteredList.add(report);
						} else if(report.getReportDocumentCode().toLowerCase().contains(charString.toLowerCase())
								|| (report.getDescription2()!=null && report.getDescription2().toLowerCase().contains(charString.toLowerCase())))
						{
							filteredList.add(report);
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
				// Runs on the UI thread; the published list becomes the source for counts, view
				// types and bindings.
				reportsFiltered = (ArrayList<Datum>) filterResults.values;
				notifyDataSetChanged();
			}
		};
	}

	@Override
	public int getItemViewType(int position) {
		// A null entry, added by the activity during a page load, renders as the loading row.
		if (reportsFiltered.get(position) == null) {
			return VIEW_TYPE_LOADING;
		} else {
			return VIEW_TYPE_ITEM;
		}
	}

	public class ItemViewHolder extends RecyclerView.ViewHolder {
		LayoutReportItemBinding binding;

		public ItemViewHolder(LayoutReportItemBinding binding) {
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
	 * The activity implements this; the position it receives indexes the filtered list.
	 */
	public interface OnReportClickedListener {
		void onReportViewClicked(int position);
	}
}
