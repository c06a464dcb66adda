/*
 * Shows an employee's profile from a Master record. newInstance stores the record as a JSON string
 * in the fragment arguments; onCreateView parses it back, builds the localized marital status and
 * employment type labels, then calls setUI to fill the fields. Coded values such as blood group,
 * marital status and employment type become text through getValueFromList, which treats the code
 * as a 1-based index into a label list. Related objects such as gender, country or reporting
 * manager show "-" when null.
 */
package com.lanrotra.gearsqhse.hse_passport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentHseProfileBinding;
import com.lanrotra.gearsqhse.models.api.hse_passport.Company;
import com.lanrotra.gearsqhse.models.api.hse_passport.Country;
import com.lanrotra.gearsqhse.models.api.hse_passport.Detail;
import com.lanrotra.gearsqhse.models.api.hse_passport.EmployeeGrade;
import com.lanrotra.gearsqhse.models.api.hse_passport.Gender;
import com.lanrotra.gearsqhse.models.api.hse_passport.Job;
import com.lanrotra.gearsqhse.models.api.hse_passport.Location;
import com.lanrotra.gearsqhse.models.api.hse_passport.Master;
import com.lanrotra.gearsqhse.models.api.hse_passport.Nation;
import com.lanrotra.gearsqhse.models.api.hse_passport.ReportingManager;
import com.lanrotra.gearsqhse.models.api.hse_passport.Segment;
import com.lanrotra.gearsqhse.models.api.hse_passport.WorkPlace;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HSEProfileFragment extends Fragment {
    public static final String HSE_MASTER_GSON = "hseMasterGson";
    private FragmentHseProfileBinding binding;

    private Master hseMaster;
    /**
     * Order matters: code 1 is A+, code 2 is A-, and so on up to code 8 for AB-.
     */
    private final List<String> bloodGroups = Arrays.asList("A+", "A-", "B+", "B-", "O+", "O-", "AB+", "AB-");
    /**
     * Filled in onCreateView rather than at field initialisation, because getString needs the
     * fragment attached to a context.
     */
    private List<String> maritalStatuses = new ArrayList<>();
    private List<String> employmentTypes = new ArrayList<>();

    public static HSEProfileFragment newInstance(Master hseMaster) {
        Bundle args = new Bundle();
        args.putString(HSE_MASTER_GSON, new Gson().toJson(hseMaster));

        HSEProfileFragment fragment = new HSEProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHseProfileBinding.inflate(inflater, container, false);

        // Throws if the fragment was created without newInstance, since only that method sets the
        // arguments.
        hseMaster = new Gson().fromJson(getArguments().getString(HSE_MASTER_GSON), Master.class);

        // A label's list position plus one is its stored code, so 1 maps to single, 2 to married,
        // 3 to divorced and 4 to widowed.
        maritalStatuses = Arrays.asList(getString(R.string.label_marital_status_single), getString(R.string.label_marital_status_married), getString(R.string.label_marital_status_divorced), getString(R.string.label_marital_status_widowed));

        employmentTypes = Arrays.asList(
                getString(R.string.label_employment_type_permanent),
                getString(R.string.label_employment_type_temporary),
                getString(R.string.label_employment_type_casual),
                getString(R.string.label_employment_type_permanent),
                getString(R.string.label_employment_type_temporary),
                getString(R.string.label_employment_type_casual));

        setUI();
        return binding.getRoot();
    }

    private void setUI() {
        // The image URL is the API base URL with the profile image path appended. Picasso loads it
        // in the background and sets it into the view when it arrives.
        Picasso.get().load(ServiceGenerator.getBaseUrl() + hseMaster.getProfileImage()).into(binding.imgEmpImage);

        // The record must carry a Detail, since its getters are called directly below, including
        // for the work place; the other related objects are null-checked where they are used.
        Detail detail = hseMaster.getDetail();
        Gender gender = hseMaster.getGender();
        Country country = hseMaster.getCountry();
        Location location = hseMaster.getLocation();
        Nation nation = hseMaster.getNation();
        Company company = hseMaster.getCompany();
        Segment segment = hseMaster.getSegment();
        Job job = hseMaster.getJob();
        WorkPlace workPlace = detail.getWorkPlace();
        EmployeeGrade employeeGrade = hseMaster.getEmployeeGrade();
        ReportingManager reportingManager = hseMaster.getReportingManager();

        binding.txtEmpName.setText(hseMaster.getEmpFullName());
        binding.txtEmpEmail.setText(hseMaster.getEmpEmail());
        binding.txtDateOfBirth.setText(DisplayUtils.getFormattedDateString(detail.getDateofbirthday(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        binding.txtGender.setText(gender == null ? "-" : gender.getDescription());
        // The blood group arrives as a string and, when present, must hold a decimal integer; for
        // example "3" shows "B+", a missing or empty value shows "-", and a non-numeric value
        // throws NumberFormatException.
        String bloodGroup = detail.getBloodGroup();
        binding.txtBloodGroup.setText(bloodGroup == null || bloodGroup.isEmpty() ? "-" : getValueFromList(bloodGroups, Integer.parseInt(bloodGroup)));
        binding.txtPassportNumber.setText(detail.getPassportNo());
        binding.txtStaffNumber.setText(detail.getStaffNo());
        binding.txtCountry.setText(country == null ? "-" : country.getCountryName());
        binding.txtLocation.setText(location == null ? "-" : location.getDescription());
        binding.txtNationality.setText(nation == null ? "-" : nation.getNationality());
        // Marital status and employment type codes go through the same 1-based lookup, so 0 or any
        // code past the end of the list shows "-".
        binding.txtMaritalStatus.setText(getValueFromList(maritalStatuses, detail.getMartialStatus()));
        binding.txtSpouseName.setText(detail.getSpouseName());
        binding.txtInternalPhoneNumber.setText(hseMaster.getEmpTelMobile());
        binding.txtPermanentAddress.setText(detail.getPermanentAddress());
        binding.txtCompany.setText(company == null ? "-" : company.getCompanyName());
        binding.txtSegment.setText(segment == null ? "-" : segment.getSegmentDescription());
        binding.txtDesignation.setText(job == null ? "-" : job.getDesignation());
        binding.txtEmploymentType.setText(getValueFromList(employmentTypes, hseMaster.getEmploymentType()));
        binding.txtPlaceOfWork.setText(workPlace == null ? "-" : workPlace.getDescription());
        binding.txtOtherPhoneNumber.setText(hseMaster.getEmpLandLineNo());
        binding.txtTemporaryAddress.setText(detail.getTemporaryAddress());
        binding.txtEmployeeGrade.setText(employeeGrade == null ? "-" : employeeGrade.getGradeDescription());
        binding.txtReportingManager.setText(reportingManager == null ? "-" : reportingManager.getEmpFullName());
    }

    /**
     * Converts a 1-based code to its label. Value 3 reads index 2, while 0, negatives and values
     * greater than the list size return "-"; for bloodGroups, 8 gives AB- and 9 gives "-".
     * Integer.MIN_VALUE minus one wraps to Integer.MAX_VALUE, which fails the upper bound, so it
     * also returns "-".
     */
    private String getValueFromList(List<String> list, int value) {
        if (value - 1 >= 0 && value - 1 < list.size()) {
            return list.get(value - 1);
        } else {
            return "-";
        }
    }
}
