package com.lanrotra.gearsqhse.models.payloads.attachment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A file attached to a report payload. Size is in kilobytes.
 */
public class Attachment {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("size")
    @Expose
    private Integer size;
    /**
     * MIME type, e.g. "image/jpeg", "audio/mp4" or "application/*".
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("extension")
    @Expose
    private String extension;
    /**
     * The file content as a data URI: the "data:<type>;base64," prefix followed by the Base64
     * text.
     */
    @SerializedName("file")
    @Expose
    private String file;

    public Attachment(String name, Integer size, String type, String extension, String file) {
        this.name = name;
        this.size = size;
        this.type = type;
        this.extension = extension;
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

}
