/*
 * Fills a read-only report detail screen from a view-report response. The response may come before
 * the view is inflated. setViewReportResponse keeps it and draws it immediately only when the
 * fragment is added, and onCreateView draws the kept copy right after inflating. setUI puts each
 * report value into its field, with "-" for missing ones, and reads frmSource twice: once to pick
 * where the reporter's name and phone come from, once to pick which description blocks are shown.
 */
package com.lanrotra.gearsqhse.reports.you_see_you_say_reports.view_ysys_report.information.mwasalat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentYouSeeYouSayReportInformationMwasalatBinding;
import com.lanrotra.gearsqhse.models.api.view_report.Data;
import com.lanrotra.gearsqhse.models.api.view_report.ReportData;
import com.lanrotra.gearsqhse.models.api.view_report.SubmiitedBy;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

public class YouSeeYouSayReportInformationFragmentMwasalat extends Fragment {

    private FragmentYouSeeYouSayReportInformationMwasalatBinding binding;
    /**
     * Held so that data set before the view exists is drawn by onCreateView, including after the
     * view is recreated.
     */
    private ViewReportResponse viewReportResponse;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentYouSeeYouSayReportInformationMwasalatBinding.inflate(inflater, container, false);
        if (viewReportResponse != null) {
            setUI(viewReportResponse.getData());
        }
        return binding.getRoot();
    }

    /**
     * Keeps the response and fills the views only while the fragment is attached. If it is not
     * attached, the response is only stored, and onCreateView fills the views from it.
     */
    public void setViewReportResponse(ViewReportResponse viewReportResponse) {
        this.viewReportResponse = viewReportResponse;
        if(isAdded()){
            setUI(viewReportResponse.getData());
        }
    }

    /**
     * Assumes binding is inflated and data has a non-null ReportData; both branches below set the
     * visibility of all three description layouts.
     */
    private void setUI(Data data) {
        String emptyText = "-";
        ReportData reportData = data.getReportData();
        binding.tietReportID.setText(reportData.getReportDocumentCode());
        SubmiitedBy submiitedBy = reportData.getSubmiitedBy();
        String nameOfReporter;
        String mobileNumber;

        // The null check must stay first: == 4 on the boxed source would throw if it were null.
        // Source 4 uses the report's own phone number, and when there is no submitter the name
        // becomes the external-reporter label around the third-party name.
        if (reportData.getFrmSource() != null && reportData.getFrmSource() == 4) {
            nameOfReporter = submiitedBy != null ? submiitedBy.getEmpDisplayName() : getString(R.string.reporter_name_with_external_label, reportData.getThirdPartyReporterName());
            mobileNumber = reportData.getPhoneNumberPW();
        } else {
            // For every other source, the name and phone come only from the submitter; each
            // missing part becomes "-".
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

        binding.tietEventDate.setText(
                reportData.getIncidateDate() == null ?
                        emptyText :
                        DisplayUtils.getFormattedDateTimeAtUserTimezone(
                                reportData.getIncidateDate(),
                                "yyyy-MM-dd HH:mm:ss",
                                "dd MMM yyyy"
                        )
        );

        // Same input format as the date above, but the h:mm a output gives a 12-hour time with
        // AM/PM, so a converted 09:05 reads 9:05 AM.
        binding.tietEventTime.setText(
                reportData.getIncidentTime() == null ?
                        emptyText :
                        DisplayUtils.getFormattedDateTimeAtUserTimezone(
                                reportData.getIncidentTime(),
                                "yyyy-MM-dd HH:mm:ss",
                                "h:mm a"
                        )
        );
        // Here there are only two cases: a null source shows all three description blocks, and any
        // non-null source hides the detailed description and shows the saw and said blocks.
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
        } else {
            binding.tietWhatDidYouSee.setText(DisplayUtils.fromHtml(reportData.getDescription3()));
            binding.tietWhatDidYouSay.setText(DisplayUtils.fromHtml(reportData.getDescription4()));
            binding.tilWhatDidYouSee.setVisibility(View.VISIBLE);
            binding.tilWhatDidYouSay.setVisibility(View.VISIBLE);
            binding.tilDetailedDescription.setVisibility(View.GONE);
        }

        // A missing comment sets "-" but also hides the layout, so the placeholder never shows.
        binding.tietQHSEDepartmentComments.setText(reportData.getQhseMgrComment() != null ? DisplayUtils.fromHtml(reportData.getQhseMgrComment()) : emptyText);
        binding.tilQHSEDepartmentComments.setVisibility(reportData.getQhseMgrComment() == null ? View.GONE : View.VISIBLE);
    }
}
