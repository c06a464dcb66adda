/*
 * Formats OkHttp log lines for Logcat: a line that begins with an opening brace is reparsed and
 * pretty-printed as JSON, and every other line is logged unchanged under the OkHttp tag.
 */
package com.lanrotra.gearsqhse.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import okhttp3.logging.HttpLoggingInterceptor;

public class ApiLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {

        // Only JSON objects are reformatted; headers, URLs and JSON arrays starting with [ are
        // logged as they are.
        if (!message.startsWith("{")) {
            Log.d("OkHttp", message);
            return;
        }

        try {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            JsonParser jp = new JsonParser();
            JsonElement je = jp.parse(message);
            String prettyJsonString = gson.toJson(je);
            Log.d("OkHttp", prettyJsonString);
        } catch (JsonSyntaxException e) {
            // Text that begins with a brace but is not valid JSON falls back to the raw line
            // instead of being lost.
            Log.d("OkHttp", message);
        }
    }
}
