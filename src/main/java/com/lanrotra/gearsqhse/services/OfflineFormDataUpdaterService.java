/*
 * Refreshes the offline form data cached in shared preferences. Each intent builds a payload from
 * the user's company ID and the document system IDs for that user, fetches the data, and replaces
 * the stored copy only when a response body arrives. Failures are only logged, and the earlier
 * copy stays in place.
 */
package com.lanrotra.gearsqhse.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.offline.form_data.OfflineFormDataResponse;
import com.lanrotra.gearsqhse.models.payloads.offline_form_data.OfflineFormDataPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class OfflineFormDataUpdaterService extends IntentService {

    public OfflineFormDataUpdaterService() {
        super("OfflineFormDataUpdater");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        List<Integer> documentSystemIDs = new ArrayList<>();
        //Document system ID 1 is always fetched
        documentSystemIDs.add(1);
        //NESR employees also fetch document system ID 32
        if(SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.NESR){
            documentSystemIDs.add(32);
        }

        if(!documentSystemIDs.isEmpty()){
            OfflineFormDataPayload offlineFormDataPayload = new OfflineFormDataPayload();
            offlineFormDataPayload.setCompanySystemID(SharedPrefsHandler.getUserCompanyId());
            offlineFormDataPayload.setDocumentSystemIDs(documentSystemIDs);

            fetchOfflineFormData(offlineFormDataPayload);
        }
    }

    private void fetchOfflineFormData(OfflineFormDataPayload offlineFormDataPayload) {
        APIService service = ServiceGenerator.createService(APIService.class);
        // execute blocks, which works here because IntentService runs onHandleIntent on its worker
        // thread, not the main thread.
        Call<OfflineFormDataResponse> offlineFormDataCall = service.getReportOfflineFormData(offlineFormDataPayload);
        try {
            // An unsuccessful HTTP response has a null body, and that null is not passed to
            // setOfflineFormData.
            OfflineFormDataResponse offlineFormDataResponse = offlineFormDataCall.execute().body();
            if (offlineFormDataResponse != null) {
                SharedPrefsHandler.setOfflineFormData(offlineFormDataResponse);
                Log.d("OfflineFormDataUpdater", "Offline form data updated");
            } else {
                Log.d("OfflineFormDataUpdater", "Failed to fetch offline form data");
            }
        } catch (IOException e) {
            // An IOException, like a null body, leaves the stored offline data as it was.
            e.printStackTrace();
            Log.d("OfflineFormDataUpdater", "Failed to fetch offline form data");
        }

    }
}
