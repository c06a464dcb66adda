/*
 * Turns a Retrofit error response into an APIError, using the same Gson rules the services use, so
 * only the @Expose fields of APIError are filled. It never returns null. A missing error body
 * yields an empty APIError. So does a failed conversion (an IO or runtime exception, including a
 * null result rejected by requireNonNull).
 */
package com.lanrotra.gearsqhse.network.error;

import android.util.Log;

import com.lanrotra.gearsqhse.network.ServiceGenerator;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {
    public static APIError parseError(Response<?> response) {
        Converter<ResponseBody, APIError> converter = ServiceGenerator.retrofit().responseBodyConverter(APIError.class, new Annotation[0]);
        APIError error;

        try {
            if (response.errorBody() == null) {
                error = new APIError();
            } else {
                error = converter.convert(response.errorBody());
            }
            Log.d("APIError toString", Objects.requireNonNull(error).toString());
        } catch (IOException | RuntimeException e) {
            Log.d("ErrorUtils Error", String.valueOf(e.getLocalizedMessage()));
            error = new APIError();
        }
        return error;
    }
}
