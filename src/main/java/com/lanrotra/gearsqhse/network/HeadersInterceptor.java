/*
 * Adds headers to each request passing through this OkHttp interceptor: is-mobile set to 1 every
 * time, and an Authorization value built from the stored token data whenever any exists.
 */
package com.lanrotra.gearsqhse.network;

import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeadersInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        String authToken = null;
        Request originalRequest = chain.request();

        // getTokenData is read three times. For example, a token type of Bearer and an access
        // token of abc give Bearer abc. With no stored data the request goes out without
        // Authorization.
        if (SharedPrefsHandler.getTokenData() != null) {
            authToken = SharedPrefsHandler.getTokenData().getTokenType() + " " + SharedPrefsHandler.getTokenData().getAccessToken();
        }

        Request.Builder builder = originalRequest.newBuilder();
        builder.addHeader("is-mobile", String.valueOf(1));
        if (authToken != null) {
            // addHeader appends rather than replaces, so a request that already has Authorization
            // would carry two.
            builder.addHeader("Authorization", authToken);

        }

        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
