package com.lanrotra.gearsqhse.network;

import android.util.Log;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.models.api.login.LoginResponse;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;

/**
 * OkHttp calls this on a 401. Returning a request retries it with a refreshed token, and returning
 * null passes the 401 on to the caller.
 */
public class TokenAuthenticator implements Authenticator {
    /**
     * Counts refresh attempts since the last successful refresh or give-up, either of which resets it.
     */
    private int authTryCount = 0;

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        if (response.code() == 401 && SharedPrefsHandler.getTokenData() != null) {
            if (response.request().header("Authorization") != null) {
                // Counts 0 and 1 pass and 2 stops, so at most two refreshes in a row are tried for
                // requests that already carried a token.
                if (authTryCount > 1) {
                    Log.d("Auth try count", String.valueOf(authTryCount));
                    Log.d("Autht", "Give up, we've already attempted to authenticate twice.");
                    authTryCount = 0;
                    return null;
                }
            }

            // The refresh call goes through the same client, so a 401 on it comes back here and
            // counts as another try.
            APIService apiService = ServiceGenerator.createService(APIService.class);
            Call<LoginResponse> call = apiService.refreshToken(
                    MyApplication.get().getResources().getString(R.string.clientId),
                    MyApplication.get().getResources().getString(R.string.clientSecret),
                    "refresh_token",
                    "",
                    SharedPrefsHandler.getTokenData().getRefreshToken());

            Log.d("Auth try count", String.valueOf(authTryCount));
            authTryCount++;


            // Synchronous call on OkHttp's thread; an IOException propagates out of authenticate.
            retrofit2.Response<LoginResponse> tokenResponse = call.execute();
            // Any status other than 200 falls through to null, leaving the original 401 for the
            // caller.
            if (tokenResponse.code() == 200) {
                authTryCount = 0;
                SharedPrefsHandler.setTokenData(tokenResponse.body());
                // Header becomes "<tokenType> <accessToken>", e.g. "Bearer abc123".
                return response.request().newBuilder()
                        .header("Authorization", SharedPrefsHandler.getTokenData().getTokenType()
                                .concat(" " + SharedPrefsHandler.getTokenData().getAccessToken()))
                        .build();
            }
        }
        return null;
    }

}
