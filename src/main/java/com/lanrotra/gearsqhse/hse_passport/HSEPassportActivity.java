/*
 * Loads the signed-in employee's HSE passport from the API and lays it out as tabs: a profile tab
 * followed by six medical detail tabs. onCreate sets up the toolbar and the empty tab pager before
 * starting the request, because the response callback adds pages to tabPagerAdapter. When a
 * successful response arrives, setUI builds the profile page from the master record.
 * categorizeAndCreateMedicalDetailTabs then splits the medical details by category into one list
 * per tab. The toolbar menu offers an SOS shortcut and back navigation.
 */
package com.lanrotra.gearsqhse.hse_passport;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityHsepassportBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.hse_passport.HSEPassportResponse;
import com.lanrotra.gearsqhse.models.api.hse_passport.MedicalDetail;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HSEPassportActivity extends MyActivity {
    private ActivityHsepassportBinding binding;
    private APIService apiService;
    private TabPagerAdapter tabPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHsepassportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_hse_passport));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);
        // initViewPager must run first, because the callback started by fetchHSEPassport calls
        // setUI, which adds pages to tabPagerAdapter.
        initViewPager();
        fetchHSEPassport();
    }

    private void setUI(HSEPassportResponse hsePassportResponse) {
        // The profile tab is added first, so it is the leftmost tab; the medical tabs follow in
        // the order categorizeAndCreateMedicalDetailTabs adds them.
        tabPagerAdapter.createNewTabPage(getString(R.string.title_profile), HSEProfileFragment.newInstance(hsePassportResponse.getData().getMaster()));
        categorizeAndCreateMedicalDetailTabs(hsePassportResponse.getData().getMedicalDetails());
    }

    private void categorizeAndCreateMedicalDetailTabs(List<MedicalDetail> medicalDetails) {
        List<MedicalDetail> medicalHistories = new ArrayList<>();
        List<MedicalDetail> occupationalHistories = new ArrayList<>();
        List<MedicalDetail> familyHistories = new ArrayList<>();
        List<MedicalDetail> vaccinationHistories = new ArrayList<>();
        List<MedicalDetail> medicalExaminations = new ArrayList<>();
        List<MedicalDetail> investigations = new ArrayList<>();

        // Category IDs 1 and 2 both go to the medical history tab. IDs outside 1 to 7 match no
        // case, and those records appear on no tab. For example, details with categories 2, 3 and
        // 9 give one medical history entry and one occupational history entry, and the record with
        // category 9 is dropped.
        for(MedicalDetail medicalDetail: medicalDetails) {
            switch (medicalDetail.getCategoryID()) {
                case 1:
                case 2:
                    medicalHistories.add(medicalDetail);
                    break;
                case 3:
                    occupationalHistories.add(medicalDetail);
                    break;
                case 4:
                    familyHistories.add(medicalDetail);
                    break;
                case 5:
                    vaccinationHistories.add(medicalDetail);
                    break;
                case 6:
                    medicalExaminations.add(medicalDetail);
                    break;
                case 7:
                    investigations.add(medicalDetail);
                    break;
            }
        }

        // All six tabs are added whether or not their lists are empty, so a handled successful
        // response always leaves seven pages in the tab strip.
        tabPagerAdapter.createNewTabPage(getString(R.string.label_medical_history), HSEMedicalDetailFragment.newInstance(medicalHistories));
        tabPagerAdapter.createNewTabPage(getString(R.string.label_occupational_history), HSEMedicalDetailFragment.newInstance(occupationalHistories));
        tabPagerAdapter.createNewTabPage(getString(R.string.label_family_history), HSEMedicalDetailFragment.newInstance(familyHistories));
        tabPagerAdapter.createNewTabPage(getString(R.string.label_vaccination_history), HSEMedicalDetailFragment.newInstance(vaccinationHistories));
        tabPagerAdapter.createNewTabPage(getString(R.string.label_medical_examination), HSEMedicalDetailFragment.newInstance(medicalExaminations));
        tabPagerAdapter.createNewTabPage(getString(R.string.label_investigation), HSEMedicalDetailFragment.newInstance(investigations));
    }

    private void fetchHSEPassport() {
        // The request is keyed by the employee system ID taken from the stored user info.
        Call<HSEPassportResponse> call = apiService.getHSEPassport(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());

        // The overlay fades out once the answer is handled. On every path other than a successful
        // response whose getSuccess() is true, a toast shows the message.
        binding.flProgress.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<HSEPassportResponse>() {
            @Override
            public void onResponse(Call<HSEPassportResponse> call, Response<HSEPassportResponse> response) {
                if(response.isSuccessful()) {
                    // On success the pages are built before the overlay starts fading, so the tabs
                    // are already in place when it disappears.
                    if(response.body().getSuccess()) {
                        setUI(response.body());
                        MyViewAnimator.FadeOut(binding.flProgress);
                    } else {
                        Toast.makeText(HSEPassportActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(binding.flProgress);
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(HSEPassportActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(binding.flProgress);
                }
            }

            @Override
            public void onFailure(Call<HSEPassportResponse> call, Throwable t) {
                // Retrofit routes transport and parse failures here rather than to onResponse. The
                // throwable is passed to SentryUtils before its message is shown.
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(HSEPassportActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(binding.flProgress);
            }
        });
    }

    private void initViewPager() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        binding.viewPager.setAdapter(tabPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // From the first tab, pages up to index 4 stay created; the last two are built as the user
        // moves toward them.
        binding.viewPager.setOffscreenPageLimit(4);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The SOS item opens EmergencySOSActivity, and the home arrow acts as the back button.
        // Either way the item is still passed to the superclass, and its result is returned.
        if (id == R.id.action_sos) {
            startActivity(new Intent(HSEPassportActivity.this, EmergencySOSActivity.class));
        } else if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
