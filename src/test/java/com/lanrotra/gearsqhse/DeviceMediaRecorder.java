package com.lanrotra.gearsqhse;

import android.media.MediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * A MediaRecorder as on a device: what it records ends up in its output file (Robolectric's own
 * shadow writes nothing). The "recording" is a fixed text.
 */
@Implements(MediaRecorder.class)
public class DeviceMediaRecorder extends ShadowMediaRecorder {

    public static final String RECORDED = "voice note bytes";

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(RECORDED.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
