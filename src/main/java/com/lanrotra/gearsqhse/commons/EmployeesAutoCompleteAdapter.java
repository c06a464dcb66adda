/*
 * Backs an employee auto-complete drop-down whose suggestions come from a server search instead of
 * local matching. The filter runs the search with the typed text, and its results are written back
 * into the same list object that getView and getCount read, which is cleared and refilled in
 * place. A country ID of -1 means no country was given, and it decides which search overload is
 * called. Failed or empty searches leave the list empty and invalidate the drop-down.
 */
package com.lanrotra.gearsqhse.commons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutCustomDropDownItemBinding;
import com.lanrotra.gearsqhse.models.api.employees.Datum;
import com.lanrotra.gearsqhse.models.api.employees.SearchEmployeesResponse;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EmployeesAutoCompleteAdapter extends ArrayAdapter<Datum> {

    private final Context context;
    /**
     * The filter clears and refills this exact list object, so the caller's list, getView and
     * getCount all see the latest search results.
     */
    private final List<Datum> employees;
    private final int companySystemID;
    private final int countryID;

    public EmployeesAutoCompleteAdapter(@NonNull Context context, List<Datum> employees, int companySystemID){
        super(context, R.layout.layout_custom_drop_down_item, employees);

        this.context = context;
        this.employees = employees;
        this.companySystemID = companySystemID;
        // -1 marks "no country" and makes the filter call the search overload without a country
        // argument.
        this.countryID = -1;
    }

    public EmployeesAutoCompleteAdapter(@NonNull Context context, List<Datum> employees, int companySystemID, int countryID) {
        super(context, R.layout.layout_custom_drop_down_item, employees);

        this.context = context;
        this.employees = employees;
        this.companySystemID = companySystemID;
        this.countryID = countryID;
    }

    public int getSelectedCountryID() {
        return countryID;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutCustomDropDownItemBinding binding;

        // Rows are recycled: the binding is stored as the view's tag on first inflate and read
        // back for reused views, so no view is inflated twice.
        if (convertView == null){
            binding = LayoutCustomDropDownItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();

            convertView.setTag(binding);
        }
        else {
            binding = (LayoutCustomDropDownItemBinding) convertView.getTag();
        }

        // Guards against a list emptied by a search that was published while this row was being
        // laid out.
        if(employees != null && employees.size() > 0){
            Datum employee = employees.get(position);

            binding.text1.setText(employee.toString());
        }

        return convertView;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // A new filter is built on each call and carries the IDs fixed at construction, so
        // changing the search scope needs a new adapter.
        return new EmployeesAutoCompleteFilter(this, companySystemID, countryID);
    }

    public List<Datum> getEmployees() {
        return employees;
    }

    @Override
    public int getCount() {
        // Reads the list the filter refills, so the count follows each published search.
        return employees.size();
    }

    private static class EmployeesAutoCompleteFilter extends Filter{

        private final EmployeesAutoCompleteAdapter employeesAutoCompleteAdapter;
        private final int companySystemID;
        private final int countryID;

        EmployeesAutoCompleteFilter(EmployeesAutoCompleteAdapter employeesAutoCompleteAdapter, int companySystemID, int countryID) {
            super();
            this.employeesAutoCompleteAdapter = employeesAutoCompleteAdapter;
            this.companySystemID = companySystemID;
            this.countryID = countryID;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Any failure, such as a network error or a null response body, returns null, which
            // publishResults treats as no results.
            try {
                FilterResults filterResults = new FilterResults();

                // Null or empty text skips the request and yields an empty result.
                if (constraint != null && constraint.length() != 0) {
                    APIService apiService = ServiceGenerator.createService(APIService.class);

                    // Only the text before the first '|' is used as the search term
                    String userInput = constraint.toString().substring(0, !constraint.toString().contains("|") ? constraint.toString().length() : constraint.toString().indexOf("|"));
                    // For example, input "Ann|42" is sent as "Ann"; with countryID -1 only the
                    // company ID goes along, otherwise the country ID is passed too.
                    Call<SearchEmployeesResponse> responseCall = this.countryID == -1 ? apiService.searchEmployees(userInput, this.companySystemID) : apiService.searchEmployees(userInput, this.companySystemID, this.countryID);
                    // execute() blocks, which works here because performFiltering runs on the
                    // filter's worker thread, not the UI thread.
                    Response<SearchEmployeesResponse> response = responseCall.execute();

                    SearchEmployeesResponse responseBody = response.body();

                    filterResults.values = responseBody.getData();
                    filterResults.count = responseBody.getData().size();
                } else {
                    filterResults.values = new ArrayList<Datum>();
                    filterResults.count = 0;
                }

                return filterResults;
            }
            catch (Exception e){
                return null;
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            // The list is cleared before the results are checked, so a failed or empty search
            // empties the drop-down and invalidates it.
            employeesAutoCompleteAdapter.employees.clear();

            if (filterResults != null && filterResults.count > 0) {
                employeesAutoCompleteAdapter.employees.addAll((List<Datum>) filterResults.values);
                employeesAutoCompleteAdapter.notifyDataSetChanged();
            }
            else {
                employeesAutoCompleteAdapter.notifyDataSetInvalidated();
            }
        }
    }
}
