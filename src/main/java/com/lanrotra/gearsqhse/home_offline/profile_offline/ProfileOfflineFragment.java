/*
 * Shows the user's profile from data cached in SharedPrefsHandler as a list of label and value
 * rows in a RecyclerView, and lets users with more than one company switch the active company.
 * setUI builds profileDetailItems and tells ProfileDetailsAdapter whether switching is allowed.
 * The adapter calls back into onSwitchCompanyClicked, which shows CompanySelectionDialogFragment,
 * and that dialog's choice arrives in onCompanySelected. Confirming a different company stores its
 * value as the user company id and restarts HomeOfflineActivity, so the screens are rebuilt with
 * the new id.
 */
package com.lanrotra.gearsqhse.home_offline.profile_offline;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentProfileOfflineBinding;
import com.lanrotra.gearsqhse.home.profile.ProfileDetailsAdapter;
import com.lanrotra.gearsqhse.home.profile.company_switching.CompanySelectionDialogFragment;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.models.api.company_list.Company;
import com.lanrotra.gearsqhse.models.api.profile_details.Data;
import com.lanrotra.gearsqhse.models.api.user_info.UserInfoResponse;
import com.lanrotra.gearsqhse.models.ui.profile_details.ProfileDetailItem;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class ProfileOfflineFragment extends Fragment implements ProfileDetailsAdapter.OnProfileDetailsActionsClickedListener,
        CompanySelectionDialogFragment.OnCompanySelectedListener {

    private FragmentProfileOfflineBinding binding;

    /**
     * Rebuilt from scratch by each setUI call and passed to the adapter as its rows.
     */
    private final List<ProfileDetailItem> profileDetailItems = new ArrayList<>();
    ProfileDetailsAdapter profileDetailsAdapter;

    /**
     * The same tag is used to stop duplicate dialogs from being added and to find the open dialog
     * again so it can be dismissed after a switch.
     */
    private static final String TAG_COMPANY_SELECTION_DIALOG = "companySelectionDialog";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentProfileOfflineBinding.inflate(inflater, container, false);

        setUI();

        return binding.getRoot();
    }

    /**
     * The company row comes first, followed by either the full cached profile or a two-row
     * fallback built from the user info.
     */
    private void setUI() {
        profileDetailItems.clear();
        UserInfoResponse userInfoResponse = SharedPrefsHandler.getUserInfo();
        // Stays false unless more than one company is cached; the adapter receives it and uses it
        // to decide whether switching is offered.
        boolean companySwitchingEnabled = false;

        binding.txtUserName.setText(userInfoResponse.getEmpName());
        binding.imgProfileImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_baseline_account_circle_64));

        // Three cases decide the company row: exactly one cached company shows its label, several
        // show the label of the company that matches the stored company id, and a missing or empty
        // list falls back to the company name in the user info.
        if (SharedPrefsHandler.getUserCompanyData() != null && SharedPrefsHandler.getUserCompanyData().getCompanies() != null && !SharedPrefsHandler.getUserCompanyData().getCompanies().isEmpty()) {
            if (SharedPrefsHandler.getUserCompanyData().getCompanies().size() == 1) {
                Company company = SharedPrefsHandler.getUserCompanyData().getCompanies().get(0);
                profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_company),
                        company.getLabel(), R.drawable.baseline_apartment_24));
            } else {
                companySwitchingEnabled = true;
                // The lookup uses the stored company id, which onCompanySelected updates, so after
                // a switch and restart this row shows the newly chosen company.
                Company company = SharedPrefsHandler.getUserCompanyData().getCompanyForId(SharedPrefsHandler.getUserCompanyId());
                profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_company),
                        company.getLabel(), R.drawable.baseline_apartment_24));
            }
        } else {
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_company),
                    SharedPrefsHandler.getUserInfo().getCompany().getCompanyName(), R.drawable.baseline_apartment_24));
        }
        // Each nested profile object is checked for null on its own, and a missing one shows "-"
        // for that row only instead of dropping the row.
        if (SharedPrefsHandler.getUserProfile() != null && SharedPrefsHandler.getUserProfile().getData() != null) {
            Data profileData = SharedPrefsHandler.getUserProfile().getData();
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_staff_number),
                    profileData.getDetail() == null ? "-" : profileData.getDetail().getStaffNo(),
                    R.drawable.baseline_numbers_24));
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_email),
                    profileData.getEmpEmail(),
                    R.drawable.baseline_alternate_email_24));
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_designation),
                    profileData.getJob() == null ? "-" : profileData.getJob().getDesignation(),
                    R.drawable.baseline_badge_24));
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_segment),
                    profileData.getSegment() == null ? "-" : profileData.getSegment().getSegmentDescription(),
                    R.drawable.baseline_pie_chart_24));
            // The cached birthday is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and shown as
            // day, short month name and four-digit year with the time removed.
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_birthday),
                    profileData.getDetail() == null ? "-" : DisplayUtils.getFormattedDateString(profileData.getDetail().getDateofbirthday(),
                            "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"),
                    R.drawable.baseline_cake_24));
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_country),
                    profileData.getCountry() == null ? "-" : profileData.getCountry().getCountryName(),
                    R.drawable.baseline_south_america_24));
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_location),
                    profileData.getLocation() == null ? "-" : profileData.getLocation().getDescription(),
                    R.drawable.baseline_location_on_24));
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_nationality),
                    profileData.getNation() == null ? "-" : profileData.getNation().getNationality(),
                    R.drawable.baseline_flag_24));
            // The time zone name and its UTC offset are shown together in one row, with the offset
            // in parentheses after the name.
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_time_zone),
                    profileData.getTimezone() != null ? profileData.getTimezone().getTimeZone() + " ("
                            + profileData.getTimezone().getUtcOffset() + ")" : "-",
                    R.drawable.baseline_access_time_filled_24));
        } else {
            // With no cached profile, only the employee id and email from the user info are shown.
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_emp_id),
                    userInfoResponse.getEmpID(),
                    R.drawable.baseline_numbers_24));
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_email),
                    userInfoResponse.getEmpEmail(),
                    R.drawable.baseline_alternate_email_24));
        }

        // The adapter is created only after the list is complete, and this fragment is registered
        // as its listener so switch requests come back here.
        profileDetailsAdapter = new ProfileDetailsAdapter(getContext(), profileDetailItems, companySwitchingEnabled);
        profileDetailsAdapter.setOnProfileDetailsActionsClickedListener(this);
        binding.rvProfileDetails.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvProfileDetails.setAdapter(profileDetailsAdapter);

        // The " - On Premise" suffix is added only when the on-premise flag is set.
        binding.txtBaseUrl.setText(String.format("%s%s", ServiceGenerator.getBaseUrl(), SharedPrefsHandler.isOnPremise() ? " - On Premise" : ""));
        binding.txtBaseUrl.setVisibility(View.GONE);
        binding.txtCompanySystemId.setText(String.format("Company ID : %d", SharedPrefsHandler.getUserCompanyId()));
        binding.txtCompanySystemId.setVisibility(View.GONE);

    }

    @Override
    public void onSwitchCompanyClicked() {
        // The tag check keeps repeated taps from stacking dialogs. commitAllowingStateLoss lets
        // the transaction go through even after the fragment's state has been saved, but such a
        // dialog is not brought back if the state is later restored.
        if (getChildFragmentManager().findFragmentByTag(TAG_COMPANY_SELECTION_DIALOG) == null) {
            CompanySelectionDialogFragment companySelectionDialogFragment = new CompanySelectionDialogFragment();
            companySelectionDialogFragment.setOnCompanySelectedListener(this);
            getChildFragmentManager().beginTransaction()
                    .add(companySelectionDialogFragment, TAG_COMPANY_SELECTION_DIALOG)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onCompanySelected(int position) {

        // position is used as an index into the cached company list, so it must refer to the same
        // list, in the same order, that the dialog shows.
        Company selectedCompany = SharedPrefsHandler.getUserCompanyData().getCompanies().get(position);

        // Choosing the company that is already active does nothing, and no confirmation dialog
        // appears.
        if (!selectedCompany.getValue().equals(SharedPrefsHandler.getUserCompanyId())) {
            new MaterialDialog.Builder(getContext())
                    .title(R.string.label_switch_company)
                    .content(getString(R.string.label_company_switch_confirmation_message, selectedCompany.getLabel()))
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .positiveText(getString(R.string.button_yes))
                    .onPositive((MaterialDialog dialog, DialogAction which) -> {
                        // The id is saved before the restart so that the new HomeOfflineActivity
                        // reads the chosen company.
                        SharedPrefsHandler.setUserCompanyId(selectedCompany.getValue());
                        if (getChildFragmentManager().findFragmentByTag(TAG_COMPANY_SELECTION_DIALOG) != null) {
                            ((CompanySelectionDialogFragment) getChildFragmentManager()
                                    .findFragmentByTag(TAG_COMPANY_SELECTION_DIALOG)).dismiss();
                        }
                        Toast.makeText(getContext(), getString(R.string.message_company_switched_successfully),
                                Toast.LENGTH_SHORT).show();

                        // A fresh HomeOfflineActivity is started with its transition animation
                        // turned off and the current activity is finished, so the screen seems to
                        // reload in place.
                        startActivity(new Intent(getContext(), HomeOfflineActivity.class));
                        getActivity().overridePendingTransition(0, 0);
                        getActivity().finish();
                    })
                    .negativeText(getString(R.string.button_cancel)).show();
        }
    }
}
