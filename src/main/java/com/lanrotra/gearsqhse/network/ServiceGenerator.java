/*
 * Builds Retrofit service proxies for the app's backend from a single static OkHttp client
 * builder. Every call to createService or retrofit() builds a fresh OkHttpClient and Retrofit, and
 * reads the base URL from shared prefs at that moment, so an on-premise switch applies to services
 * created afterwards. Requests pass the application interceptors in the order they are added:
 * connectivity check, headers, Sentry, error capture, then logging. A 401 response is handed to
 * TokenAuthenticator. The Gson converter writes null fields and skips any field without @Expose.
 */
package com.lanrotra.gearsqhse.network;

import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.gson.GsonBuilder;

import io.sentry.android.okhttp.SentryOkHttpInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    private static final String BASE_URL = "https://backend.example/";

    /**
     * Both the connect and read timeouts are 30 seconds. The anonymous subclass supplies the
     * connectivity test and the callback that runs when that test fails.
     */
    private static final OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .authenticator(new TokenAuthenticator())
            .addInterceptor(new NetworkConnectionInterceptor() {
                @Override
                public boolean isInternetAvailable() {
                    return MyCommonUtils.isInternetAvailable(MyApplication.getContext());
                }

                @Override
                public void onInternetUnavailable() {
                    // No listener may be registered, so the callback is skipped when the
                    // application returns null.
                    if (MyApplication.getInternetConnectionListener() != null) {
                        MyApplication.getInternetConnectionListener().onInternetUnavailable();
                    }
                }
            })
            .addInterceptor(new HeadersInterceptor())
            .addInterceptor(new SentryOkHttpInterceptor())
            .addInterceptor(new ErrorCapturingInterceptor())
            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE));

    private static Retrofit.Builder getBuilder() {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .serializeNulls()
                        .excludeFieldsWithoutExposeAnnotation()
                        .create()))
                .client(httpClient.build());
    }

    /**
     * The on-premise flag takes precedence, and the stored URL is used as it is. Retrofit rejects
     * a base URL whose path does not end in "/".
     */
    public static String getBaseUrl() {
        if (SharedPrefsHandler.isOnPremise())
            return SharedPrefsHandler.getOnPremiseUrl();

        return BASE_URL;
    }

    /**
     * Callers that keep an earlier service keep the base URL that was current when it was built.
     */
    public static <S> S createService(Class<S> serviceClass) {
        Retrofit retrofit = retrofit();
        return retrofit.create(serviceClass);
    }

    public static Retrofit retrofit() {
        return getBuilder().build();
    }
}
