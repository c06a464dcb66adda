/*
 * Lets the signed-in employee send an emergency SOS to the server. onCreate builds the screen, a
 * blocking progress dialog and the API client, then wires the button and checks the stored
 * profile. The button is enabled only when the stored user info has a company, employee and
 * location ID. A click reads those three IDs again and sends them in one asynchronous request. The
 * progress dialog stays up until a callback dismisses it and reports the result in a dialog or a
 * toast.
 */
package com.lanrotra.gearsqhse.emergency_sos;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.databinding.ActivityEmergencySosBinding;
import com.lanrotra.gearsqhse.models.api.emergency_sos.EmergencySOSResponse;
import com.lanrotra.gearsqhse.models.api.user_info.UserInfoResponse;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmergencySOSActivity extends MyActivity {
    private ActivityEmergencySosBinding binding;
    /**
     * Blocking wait dialog for one SOS request; back and outside touches cannot close it, so only
     * the callbacks dismiss it.
     */
    MaterialDialog mdLoading;
    APIService apiService;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEmergencySosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(R.string.emergency_sos);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mdLoading = new MaterialDialog.Builder(this)
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build();

        apiService = ServiceGenerator.createService(APIService.class);

        setOnClickListeners();
        setUI();
    }

    private void setUI() {
        UserInfoResponse userInfoResponse = SharedPrefsHandler.getUserInfo();
        // All three IDs must be present to enable the button; otherwise the button stays disabled
        // and a short toast explains why.
        if (userInfoResponse != null && userInfoResponse.getEmpCompanySystemID() != null && userInfoResponse.getEmployeeSystemID() != null && userInfoResponse.getEmpLocation() != null) {
            binding.btnSOS.setEnabled(true);
        } else {
            binding.btnSOS.setEnabled(false);
            Toast.makeText(this, R.string.message_your_profile_information_are_incomplete_to_use_this_feature, Toast.LENGTH_SHORT).show();
        }
    }

    private void setOnClickListeners() {
        binding.btnSOS.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            sendSOS();
        });
    }

    private void sendSOS() {
        UserInfoResponse userInfoResponse = SharedPrefsHandler.getUserInfo();
        // The three getters are unboxed into ints here, which relies on the button being enabled
        // only when setUI found all three non-null.
        int companySystemId = userInfoResponse.getEmpCompanySystemID();
        int employeeSystemId = userInfoResponse.getEmployeeSystemID();
        int locationId = userInfoResponse.getEmpLocation();

        mdLoading.show();
        apiService
                .sendEmergencySOS(companySystemId, employeeSystemId, locationId)
                .enqueue(new Callback<EmergencySOSResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<EmergencySOSResponse> call, @NonNull Response<EmergencySOSResponse> response) {
                        // Dismissed first on this path and in onFailure, so the blocking dialog
                        // never outlives the request.
                        mdLoading.dismiss();
                        if (response.isSuccessful()) {
                            // A 2xx reply still carries its own success flag: true titles the
                            // dialog Success and false titles it Failed, with the server's message
                            // as the body either way.
                            new MaterialDialog.Builder(EmergencySOSActivity.this)
                                    .title(response.body().getSuccess() ? R.string.label_success : R.string.label_failed)
                                    .content(response.body().getMessage())
                                    .positiveText(R.string.button_okay)
                                    .show();
                        } else {
                            // Non-2xx replies are turned into an APIError by ErrorUtils, and only
                            // its message is shown.
                            APIError error = ErrorUtils.parseError(response);
                            Toast.makeText(EmergencySOSActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<EmergencySOSResponse> call, @NonNull Throwable t) {
                        // Reached when no HTTP response arrived at all; the throwable goes to the
                        // Sentry helper, and the toast appends its localized message to the fixed
                        // failure text.
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        mdLoading.dismiss();
                        Toast.makeText(
                                EmergencySOSActivity.this,
                                getString(R.string.error_failed_to_send_sos_message) + t.getLocalizedMessage(),
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as back, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
