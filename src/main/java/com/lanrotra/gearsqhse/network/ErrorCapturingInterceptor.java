/*
 * Each call proceeds first. Then, for any non-2xx status, the interceptor records the request's
 * URL, method and body text and the response text with SentryUtils, and sends one error message.
 */
package com.lanrotra.gearsqhse.network;

import com.lanrotra.gearsqhse.utils.SentryUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Reports every unsuccessful response to Sentry, with the request and the response body as
 * breadcrumbs. The response is passed on unchanged.
 */
public class ErrorCapturingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (!response.isSuccessful()) {
            // Stays empty for requests without a body, such as GET.
            String requestBody = "";
            if (request.body() != null) {
                // The request has already gone out, so its body is written again into a fresh
                // Buffer only to read it as text.
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                requestBody = buffer.readUtf8();
            }
            SentryUtils.addRequestDetailsBreadcrumb(request.url().toString(), request.method(), requestBody);
            // peekBody copies the body and leaves the original readable, so callers can still
            // parse the error. Long.MAX_VALUE means no size limit.
            SentryUtils.addResponseBodyBreadcrumb(response.peekBody(Long.MAX_VALUE).string());
            // For example, a 500 on a POST gives "API error 500 : POST " followed by the URL.
            SentryUtils.captureErrorMessage("API error " + response.code() + " : " + request.method() + " " + request.url());
        }
        return response;
    }
}
