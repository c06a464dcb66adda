/*
 * Parses report routing values from a link URL: it takes the text after the first "#" (up to any
 * next "#"), drops its first slash and splits the rest on "/". Segments 0 to 3 give the report
 * type, location id, company id and parent company id. A null URL, a missing segment or a
 * non-numeric id gives "undefined" or -1 instead of an exception.
 */
package com.lanrotra.gearsqhse.models.app_link;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppLinkData {
    @Expose
    @SerializedName("url")
    private String url;

    public AppLinkData(String url) {
        this.url = url;
    }

    public String getReportType() {
        if (this.url == null) return "undefined";
        try {
            // For "x#/rir/12/5/3" the fragment becomes "rir/12/5/3", so this returns "rir" and the
            // other getters return 12, 5 and 3.
            return this.url.split("#")[1].replaceFirst("/", "").split("/")[0];
        } catch (Exception e) {
            return "undefined";
        }
    }

    public Integer getLocationId() {
        if (this.url == null) return -1;
        try {
            String value = this.url.split("#")[1].replaceFirst("/", "").split("/")[1];
            return Integer.parseInt(value);
        } catch (Exception e) {
            return -1;
        }
    }

    public Integer getCompanyId() {
        if (this.url == null) return -1;
        try {
            String value = this.url.split("#")[1].replaceFirst("/", "").split("/")[2];
            return Integer.parseInt(value);
        } catch (Exception e) {
            return -1;
        }
    }

    public Integer getParentCompanyId() {
        if (this.url == null) return -1;
        try {
            String value = this.url.split("#")[1].replaceFirst("/", "").split("/")[3];
            return Integer.parseInt(value);
        } catch (Exception e) {
            return -1;
        }
    }
}
