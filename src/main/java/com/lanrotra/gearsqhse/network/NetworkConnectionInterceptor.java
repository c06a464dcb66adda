package com.lanrotra.gearsqhse.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stops a request before it is sent when there is no connection: the subclass is told through
 * onInternetUnavailable, on the main thread, and the call fails with an IOException.
 */
public abstract class NetworkConnectionInterceptor implements Interceptor {

    public abstract boolean isInternetAvailable();

    public abstract void onInternetUnavailable();

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isInternetAvailable()) {
            new Handler(Looper.getMainLooper()).post(this::onInternetUnavailable);
            throw new IOException("No internet connection");
        }
        return chain.proceed(chain.request());
    }
}
