/*
 * Shows one viewed report's details in read-only fields. The response can arrive before or after
 * the view exists. setViewReportResponse stores it and fills the views at once only if the
 * fragment is added, and onCreateView fills them from the stored copy after inflating. setUI
 * copies the report data into the fields, writing "-" where a value is missing, and uses frmSource
 * to choose both the source of the reporter's name and phone and which description blocks are
 * visible.
 */
package com.lanrotra.gearsqhse.reports.you_see_you_say_reports.view_ysys_report.information.freezone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentYouSeeYouSayReportInformationFreezoneBinding;
import com.lanrotra.gearsqhse.models.api.view_report.Data;
import com.lanrotra.gearsqhse.models.api.view_report.ReportData;
import com.lanrotra.gearsqhse.models.api.view_report.SubmiitedBy;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

public class YouSeeYouSayReportInformationFragmentFreezone extends Fragment {

    private FragmentYouSeeYouSayReportInformationFreezoneBinding binding;
    /**
     * Kept so that a response delivered before onCreateView is not lost; it is read again each
     * time onCreateView runs, so a recreated view is refilled.
     */
    private ViewReportResponse viewReportResponse;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentYouSeeYouSayReportInformationFreezoneBinding.inflate(inflater, container, false);
        if (viewReportResponse != null) {
            setUI(viewReportResponse.getData());
        }
        return binding.getRoot();
    }

    /**
     * Keeps the response and fills the views only while the fragment is attached. If it is not
     * attached, the response is only stored and no view is touched, because binding may not exist
     * yet; onCreateView fills the views from it.
     */
    public void setViewReportResponse(ViewReportResponse viewReportResponse) {
        this.viewReportResponse = viewReportResponse;
        if(isAdded()){
            setUI(viewReportResponse.getData());
        }
    }

    /**
     * Needs binding to be set and data to carry a non-null ReportData; every branch sets all three
     * description layouts' visibility, so the result does not rely on layout defaults.
     */
    private void setUI(Data data) {
        String emptyText = "-";
        ReportData reportData = data.getReportData();
        binding.tietReportID.setText(reportData.getReportDocumentCode());
        SubmiitedBy submiitedBy = reportData.getSubmiitedBy();
        String nameOfReporter;
        String mobileNumber;

        // getFrmSource is compared with null, so it returns a boxed value; the null test comes
        // first so the == 4 comparison never unboxes null. For source 4 the phone comes from the
        // report itself, and a missing submitter gives the external-reporter label built from the
        // third-party name.
        if (reportData.getFrmSource() != null && reportData.getFrmSource() == 4) {
            nameOfReporter = submiitedBy != null ? submiitedBy.getEmpDisplayName() : getString(R.string.reporter_name_with_external_label, reportData.getThirdPartyReporterName());
            mobileNumber = reportData.getPhoneNumberPW();
        } else {
            // Other sources take the name and phone only from the submitter, with "-" for each
            // missing part.
            if (submiitedBy != null) {
                nameOfReporter = submiitedBy.getEmpDisplayName();
                if (submiitedBy.getEmpTelMobile() != null) {
                    mobileNumber = submiitedBy.getEmpTelMobile();
                } else {
                    mobileNumber = emptyText;
                }
            } else {
                nameOfReporter = emptyText;
                mobileNumber = emptyText;
            }
        }
        binding.tietNameOfReporter.setText(nameOfReporter);
        binding.tietMobileNumber.setText(mobileNumber);

        binding.tietLocation.setText(
                reportData.getLocation() == null ?
                        emptyText :
                        reportData.getLocation().getDescription()
        );

        // The stored value is parsed as yyyy-MM-dd HH:mm:ss and shown as day, short month name and
        // year; the time field below shows h:mm a, so a converted clock time of 15:30 reads 3:30
        // PM.
        binding.tietEventDate.setText(
                reportData.getIncidateDate() == null ?
                        emptyText :
                        DisplayUtils.getFormattedDateTimeAtUserTimezone(
                                reportData.getIncidateDate(),
                                "yyyy-MM-dd HH:mm:ss",
                                "dd MMM yyyy"
                        )
        );

        binding.tietEventTime.setText(
                reportData.getIncidentTime() == null ?
                        emptyText :
                        DisplayUtils.getFormattedDateTimeAtUserTimezone(
                                reportData.getIncidentTime(),
                                "yyyy-MM-dd HH:mm:ss",
                                "h:mm a"
                        )
        );
        // Visible description blocks depend on the source: null shows all three, 1 shows only the
        // detailed description, and any other value shows only the saw and said blocks. Only the
        // detailed description is checked for null before fromHtml.
        if(reportData.getFrmSource() == null){
            binding.tietWhatDidYouSee.setText(DisplayUtils.fromHtml(reportData.getDescription3()));
            binding.tietWhatDidYouSay.setText(DisplayUtils.fromHtml(reportData.getDescription4()));
            binding.tietDetailedDescription.setText(
                    reportData.getDescription() == null ?
                            emptyText :
                            DisplayUtils.fromHtml(reportData.getDescription())
            );
            binding.tilWhatDidYouSee.setVisibility(View.VISIBLE);
            binding.tilWhatDidYouSay.setVisibility(View.VISIBLE);
            binding.tilDetailedDescription.setVisibility(View.VISIBLE);
        } else if(reportData.getFrmSource() == 1){
            binding.tietDetailedDescription.setText(
                    reportData.getDescription() == null ?
                            emptyText :
                            DisplayUtils.fromHtml(reportData.getDescription())
            );
            binding.tilWhatDidYouSee.setVisibility(View.GONE);
            binding.tilWhatDidYouSay.setVisibility(View.GONE);
            binding.tilDetailedDescription.setVisibility(View.VISIBLE);
        } else {
            binding.tietWhatDidYouSee.setText(DisplayUtils.fromHtml(reportData.getDescription3()));
            binding.tietWhatDidYouSay.setText(DisplayUtils.fromHtml(reportData.getDescription4()));
            binding.tilWhatDidYouSee.setVisibility(View.VISIBLE);
            binding.tilWhatDidYouSay.setVisibility(View.VISIBLE);
            binding.tilDetailedDescription.setVisibility(View.GONE);
        }

        // With no comment the field gets "-", but its layout is hidden, so the dash is never seen.
        binding.tietQHSEDepartmentComments.setText(reportData.getQhseMgrComment() != null ? DisplayUtils.fromHtml(reportData.getQhseMgrComment()) : emptyText);
        binding.tilQHSEDepartmentComments.setVisibility(reportData.getQhseMgrComment() == null ? View.GONE : View.VISIBLE);
    }
}
