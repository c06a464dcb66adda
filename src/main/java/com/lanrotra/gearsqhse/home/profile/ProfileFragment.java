/*
 * Shows the signed-in user's profile screen: a header with name and photo, a list of detail rows,
 * a log-out button and company switching. onCreateView creates the adapter in setUI and then
 * requests profile details. When that request gets a successful HTTP response, the rows are
 * rebuilt by createProfileDetailsList into the profileDetailItems list, which is shared with the
 * adapter. Log-out asks for confirmation, signs Azure AD users out first, then posts the Firebase
 * token to the server. On success it clears the stored user data and opens the login screen.
 * Choosing a different company stores its id, starts the offline form updater and restarts the
 * home activity.
 */
package com.lanrotra.gearsqhse.home.profile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.azure_ad.AzureADManager;
import com.lanrotra.gearsqhse.databinding.FragmentProfileBinding;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home.profile.company_switching.CompanySelectionDialogFragment;
import com.lanrotra.gearsqhse.login.LoginActivity;
import com.lanrotra.gearsqhse.models.api.company_list.Company;
import com.lanrotra.gearsqhse.models.api.profile_details.Data;
import com.lanrotra.gearsqhse.models.api.profile_details.ProfileDetailsResponse;
import com.lanrotra.gearsqhse.models.api.user_info.UserInfoResponse;
import com.lanrotra.gearsqhse.models.ui.profile_details.ProfileDetailItem;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.services.OfflineFormDataUpdaterService;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment implements ProfileDetailsAdapter.OnProfileDetailsActionsClickedListener,
        CompanySelectionDialogFragment.OnCompanySelectedListener {
    /**
     * Lets the child fragment manager find the company dialog. A second tap then adds no
     * duplicate, and a confirmed switch can dismiss the open dialog.
     */
    private static final String TAG_COMPANY_SELECTION_DIALOG = "companySelectionDialog";

    private FragmentProfileBinding binding;
    private APIService apiService;
    /**
     * Blocking progress dialog that cannot be cancelled, shared by both log-out paths. It is shown
     * by performAzureLogOut or logOutFromServer. It is dismissed when the server call ends or when
     * fetching the Firebase token fails.
     */
    MaterialDialog mdLoading;
    ProfileDetailsAdapter profileDetailsAdapter;
    /**
     * The same list instance is handed to the adapter. It is cleared and refilled in place rather
     * than replaced, so the adapter sees the new rows once it is notified.
     */
    private final List<ProfileDetailItem> profileDetailItems = new ArrayList<>();


    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        apiService = ServiceGenerator.createService(APIService.class);
        mdLoading = new MaterialDialog.Builder(getContext())
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build();

        // Order matters here. setUI creates profileDetailsAdapter, and the fetch callback later
        // calls createProfileDetailsList, which uses that adapter.
        setUI();
        fetchProfileDetails();
        setOnClickListeners();
        addScrollListeners();
        return binding.getRoot();
    }

    /**
     * On an HTTP success, the body is stored only when its success flag is true. The rows are
     * rebuilt in either case, from whatever profile is cached, which may be an earlier stored
     * profile or the user-info fallback. On a non-2xx response or a network failure, the code only
     * shows a toast, so the rows are not built and the list stays as it was.
     */
    private void fetchProfileDetails() {
        apiService.getProfileDetails().enqueue(new Callback<ProfileDetailsResponse>() {
            @Override
            public void onResponse(Call<ProfileDetailsResponse> call, Response<ProfileDetailsResponse> response) {
                if(response.isSuccessful()){
                    if(response.body().getSuccess()){
                        SharedPrefsHandler.setUserProfile(response.body());
                    }
                    else if(isAdded()){
                        Toast.makeText(ProfileFragment.this.getContext(), R.string.message_failed_to_retrieve_profile_details,
                                Toast.LENGTH_SHORT).show();
                    }
                    // The fragment may have been detached while the request ran.
                    // createProfileDetailsList calls getString, which needs an attached fragment.
                    if(isAdded())
                        createProfileDetailsList();
                }
                else if(isAdded()){
                    Toast.makeText(ProfileFragment.this.getContext(), R.string.message_failed_to_retrieve_profile_details,
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProfileDetailsResponse> call, Throwable t) {
                // The failure goes to Sentry even when the fragment is gone. Only the toast is
                // guarded by isAdded.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if(isAdded()){
                    Toast.makeText(ProfileFragment.this.getContext(), R.string.message_failed_to_retrieve_profile_details,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds the rows in a fixed order. The company row always comes first, because the adapter
     * shows the switch button only at position 0. Either nine profile rows or two user-info rows
     * follow. Example: two stored companies and a full cached profile give 10 rows, with the
     * button on the company row. With no company list and no profile there are 3 rows.
     */
    private void createProfileDetailsList() {
        // Cleared first so that repeated calls do not append duplicate rows.
        profileDetailItems.clear();
        //Handler to extract and fill company details to the profile
        if(SharedPrefsHandler.getUserCompanyData() != null && SharedPrefsHandler.getUserCompanyData().getCompanies() != null && !SharedPrefsHandler.getUserCompanyData().getCompanies().isEmpty()){
            // With exactly one company, its label is shown and switching is hidden. With several
            // companies, the current one is looked up by the stored company id and the switch
            // button is enabled.
            if(SharedPrefsHandler.getUserCompanyData().getCompanies().size() == 1){
                //Only has 1 company. No need for company switching functionality
                Company company = SharedPrefsHandler.getUserCompanyData().getCompanies().get(0);
                profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_company), company.getLabel(),
                        R.drawable.baseline_apartment_24));
                profileDetailsAdapter.setShowSwitchCompanyButton(false);
            }
            else
            {
                //Need to show company switch button
                Company company = SharedPrefsHandler.getUserCompanyData().getCompanyForId(SharedPrefsHandler.getUserCompanyId());
                profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_company), company.getLabel(),
                        R.drawable.baseline_apartment_24));
                profileDetailsAdapter.setShowSwitchCompanyButton(true);
            }
        }
        else {
            // With no company list, the name comes from the company structure in the user info,
            // and switching stays off.
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_company),
                    SharedPrefsHandler.getUserInfo().getCompanyStructure().getCompanyDisplayName(),
                    R.drawable.baseline_apartment_24));
            profileDetailsAdapter.setShowSwitchCompanyButton(false);
        }

        //Handler process for fill profile details
        if(SharedPrefsHandler.getUserProfile() != null && SharedPrefsHandler.getUserProfile().getData() != null){
            Data userData = SharedPrefsHandler.getUserProfile().getData();

            // Nested profile objects may be null, in which case the row shows "-". Staff number
            // and birthday both depend on getDetail.
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_staff_number),
                    userData.getDetail() == null ? "-" : userData.getDetail().getStaffNo(),
                    R.drawable.baseline_numbers_24));

            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_email),
                    userData.getEmpEmail(),
                    R.drawable.baseline_alternate_email_24));

            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_designation),
                    userData.getJob() == null ? "-" : userData.getJob().getDesignation(),
                    R.drawable.baseline_badge_24));

            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_segment),
                    userData.getSegment() == null ? "-" : userData.getSegment().getSegmentDescription(),
                    R.drawable.baseline_pie_chart_24));

            // The raw birthday string is passed to DisplayUtils with an input pattern of
            // "yyyy-MM-dd HH:mm:ss" and an output pattern of "dd MMM yyyy".
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_birthday),
                    userData.getDetail() == null ? "-" : DisplayUtils.getFormattedDateString(
                            userData.getDetail().getDateofbirthday(),
                            "yyyy-MM-dd HH:mm:ss",
                            "dd MMM yyyy"),
                    R.drawable.baseline_cake_24));

            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_country),
                    userData.getCountry() == null ? "-" : userData.getCountry().getCountryName(),
                    R.drawable.baseline_south_america_24));

            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_location),
                    userData.getLocation() == null ? "-" : userData.getLocation().getDescription(),
                    R.drawable.baseline_location_on_24));

            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_nationality),
                    userData.getNation() == null ? "-" : userData.getNation().getNationality(),
                    R.drawable.baseline_flag_24));

            // Joins the zone and its offset. For example, zone "Asia/Colombo" with offset "+05:30"
            // becomes "Asia/Colombo (+05:30)".
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_time_zone),
                    userData.getTimezone() == null ? "-" : userData.getTimezone().getTimeZone() + " (" + userData.getTimezone().getUtcOffset() + ")",
                    R.drawable.baseline_access_time_filled_24));
        }
        else {
            // Fallback when no profile is cached: only the employee id and email from the stored
            // user info.
            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_emp_id),
                    SharedPrefsHandler.getUserInfo().getEmpID(),
                    R.drawable.baseline_numbers_24));

            profileDetailItems.add(new ProfileDetailItem(getString(R.string.label_email),
                    SharedPrefsHandler.getUserInfo().getEmpEmail(),
                    R.drawable.baseline_alternate_email_24));
        }

        // A full refresh, because both the row contents and the switch-button flag may have
        // changed.
        profileDetailsAdapter.notifyDataSetChanged();
    }

    private void setOnClickListeners() {
        binding.fabLogOut.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            logOut();
        });
    }

    private void addScrollListeners() {
        binding.rvProfileDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy shrinks the button to its icon. Any other value, including 0 and
                // scrolling back up, extends it.
                if (dy > 0) {
                    binding.fabLogOut.shrink();
                } else {
                    binding.fabLogOut.extend();
                }
            }
        });
    }

    /**
     * Only the positive button acts. Azure AD users go through Azure sign-out first, and all
     * others go straight to the server log-out.
     */
    private void logOut() {
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_log_out)
                .content(R.string.message_do_you_really_want_to_log_out)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> {
                    if (SharedPrefsHandler.isAzureADUser()) {
                        performAzureLogOut();
                    } else {
                        logOutFromServer();
                    }
                })
                .show();
    }

    /**
     * Every branch ends in logOutFromServer: init error, null app, account loaded then sign-out
     * success or error, account changed, and load error. An Azure problem therefore never stops
     * the server log-out. The loading dialog is shown here, so logOutFromServer does not show it
     * again.
     */
    private void performAzureLogOut() {
        mdLoading.show();

        AzureADManager aadManager = new AzureADManager(getActivity());
        // The Azure app is set up from the company system id in the stored user info and the
        // stored Azure key.
        aadManager.initSingleAccountApp(SharedPrefsHandler.getUserInfo().getEmpCompanySystemID(),
                SharedPrefsHandler.getAzureKey(),
                new AzureADManager.SingleAccountAppInitCallback() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication singleAccountApp) {
                        if (singleAccountApp != null) {
                            singleAccountApp.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {
                                @Override
                                public void onAccountLoaded(IAccount activeAccount) {
                                    // The loaded account is not passed on. The sign-out goes
                                    // through aadManager, whichever account was returned.
                                    aadManager.signOut(new AzureADManager.ADSignOutCallback() {
                                        @Override
                                        public void onSuccess() {
                                            Log.d("Azure Sign Out", "Successfully Signed Out of Azure");
                                            logOutFromServer();
                                        }

                                        @Override
                                        public void onError(String error) {
                                            Log.d("Azure Sign Out Error", error);
                                            logOutFromServer();
                                        }
                                    });
                                }

                                @Override
                                public void onAccountChanged(IAccount priorAccount, IAccount currentAccount) {
                                    Log.d("Azure Sign Out", "Account changed. Log out from server");
                                    logOutFromServer();
                                }

                                @Override
                                public void onError(MsalException exception) {
                                    Log.d("Azure Sign Out", "Error : " + exception.getLocalizedMessage() + ". Log out from server");
                                    logOutFromServer();
                                }
                            });
                        } else {
                            Log.d("Azure Sign Out Error", "mSingleAccountApp = null");
                            logOutFromServer();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Log.d("Azure Sign Out Error", "SingleAccountApp init error : " + error);
                        logOutFromServer();
                    }
                });
    }

    private void logOutFromServer() {
        // Checked first because the Azure path has already shown the dialog.
        if (!mdLoading.isShowing())
            mdLoading.show();

        // The server log-out body carries the device's current Firebase token under "tokenkey". If
        // the token cannot be fetched, the dialog is dismissed with no message and the user stays
        // logged in.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                String firebaseToken = task.getResult();
                HashMap<String, String> body = new HashMap<>();
                body.put("tokenkey", firebaseToken);
                apiService.logOut(body).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (mdLoading.isShowing())
                            mdLoading.dismiss();

                        // Local state is cleared only on success: Sentry breadcrumb and user, then
                        // stored user data. Login is started and the current activity is finished,
                        // so back does not return to it. A non-2xx response keeps the session and
                        // shows a toast.
                        if (response.isSuccessful()) {
                            SentryUtils.addLogoutSentryBreadcrumb(false);
                            SentryUtils.clearUser();
                            SharedPrefsHandler.clearUserData();
                            startActivity(new Intent(getContext(), LoginActivity.class));
                            getActivity().finish();
                        } else {
                            Toast.makeText(getContext(), R.string.error_log_out_from_server, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        if (mdLoading.isShowing())
                            mdLoading.dismiss();
                        Toast.makeText(getContext(), R.string.error_log_out_from_server, Toast.LENGTH_SHORT).show();
                        Log.d("Log Out Error", String.valueOf(t.getLocalizedMessage()));
                    }
                });
            } else {
                if (mdLoading.isShowing())
                    mdLoading.dismiss();
            }
        });
    }

    private void setUI() {
        UserInfoResponse userInfo = SharedPrefsHandler.getUserInfo();
        binding.txtUserName.setText(userInfo.getEmpName());
        // The profile image path is appended to the base URL. On a load error, the default account
        // icon is set, but only while the fragment is attached and has a context.
        Picasso.get().load(ServiceGenerator.getBaseUrl() + userInfo.getProfileImage())
                .noFade()
                .into(binding.imgProfileImage, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                        if (isAdded()) {
                            if (getContext() != null)
                                binding.imgProfileImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                        R.drawable.ic_baseline_account_circle_64));
                        }
                    }
                });
        // Starts with the switch button off. createProfileDetailsList sets the real value once the
        // rows are built.
        profileDetailsAdapter = new ProfileDetailsAdapter(getContext(), profileDetailItems, false);
        profileDetailsAdapter.setOnProfileDetailsActionsClickedListener(this);
        binding.rvProfileDetails.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvProfileDetails.setAdapter(profileDetailsAdapter);

        // Both debug texts are filled and then hidden. For example, an on-premise setup shows the
        // base URL followed by " - On Premise", and company id 12 gives "Company ID : 12".
        binding.txtBaseUrl.setText(String.format("%s%s", ServiceGenerator.getBaseUrl(), SharedPrefsHandler.isOnPremise() ? " - On Premise" : ""));
        binding.txtBaseUrl.setVisibility(View.GONE);
        binding.txtCompanySystemId.setText(String.format("Company ID : %d", SharedPrefsHandler.getUserCompanyId()));
        binding.txtCompanySystemId.setVisibility(View.GONE);

    }
    @Override
    public void onSwitchCompanyClicked() {
        // A tap is ignored while a dialog with this tag exists. commitAllowingStateLoss lets the
        // add go through even after state has been saved, but the dialog may then not be restored.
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
        // The position is used as an index into the stored company list. Picking the company that
        // is already current does nothing.
        Company company = SharedPrefsHandler.getUserCompanyData().getCompanies().get(position);
        if(!company.getValue().equals(SharedPrefsHandler.getUserCompanyId())){
            new MaterialDialog.Builder(getContext())
                    .title(R.string.label_switch_company)
                    .content(getString(R.string.label_company_switch_confirmation_message, company.getLabel()))
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .positiveText(getString(R.string.button_yes))
                    .onPositive((dialog, which) -> {
                        // The new id is saved before the updater service starts and before home is
                        // restarted, so both start after it is stored.
                        SharedPrefsHandler.setUserCompanyId(company.getValue());
                        updateOfflineFormData();

                        if (getChildFragmentManager().findFragmentByTag(TAG_COMPANY_SELECTION_DIALOG) != null) {
                            ((CompanySelectionDialogFragment) getChildFragmentManager()
                                    .findFragmentByTag(TAG_COMPANY_SELECTION_DIALOG)).dismiss();
                        }

                        Toast.makeText(getContext(), getString(R.string.message_company_switched_successfully),
                                Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getContext(), HomeActivity.class));
                        // A zero transition makes the home restart look like an in-place refresh.
                        // finish removes the old screen from the back stack.
                        getActivity().overridePendingTransition(0, 0);
                        getActivity().finish();
                    })
                    .negativeText(getString(R.string.button_cancel))
                    .show();
        }
    }

    /**
     * Any exception from startService is only logged, so the company switch still goes ahead.
     * Android can, for example, throw IllegalStateException when a background service start is not
     * allowed.
     */
    private void updateOfflineFormData() {
        Intent intent = new Intent(getContext(), OfflineFormDataUpdaterService.class);
        try {
            getContext().startService(intent);
        } catch (Exception e) {
            Log.d("OfflineFormDataUpdater", e.getLocalizedMessage());
        }
    }
}
