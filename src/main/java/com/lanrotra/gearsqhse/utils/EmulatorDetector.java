/*
 * Offers two separate emulator tests. One compares Build properties with values found on emulator
 * images; the other probes a fixed list of file paths that exist on emulators.
 */
package com.lanrotra.gearsqhse.utils;

import android.os.Build;

import java.io.File;

/**
 * Emulator checks used by SplashScreen: build properties typical of emulator images, and files
 * that only emulators ship.
 */
public class EmulatorDetector {
    private static final String[] EMULATOR_FILES = {
            "/dev/socket/qemud",
            "/dev/qemu_pipe",
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace",
            "/system/bin/qemu-props"
    };

    public static boolean isEmulator() {
        // The first matching property ends the check. The brand test needs both BRAND and DEVICE
        // to start with "generic"; either one alone does not count.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    public static boolean hasEmulatorFiles() {
        for (String path : EMULATOR_FILES) {
            // Only existence is tested, and the first path found returns true; false means none of
            // the paths exists.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
