/*
 * Holds one SharedPreferences file in a static field that Builder.build() sets, and forwards typed
 * reads and writes to it. Every getter and putter dereferences that field, so build() must run
 * before any of them, or they throw NullPointerException. Writes use apply(), which updates the
 * in-memory values at once and writes them to disk in the background.
 */
package com.lanrotra.gearsqhse.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to one SharedPreferences file, chosen once by Builder.build() (called from
 * MyApplication.onCreate).
 */
public final class Prefs {
    /**
     * Shared by all the static methods; each call to build() replaces it.
     */
    private static SharedPreferences prefs;

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public static class Builder {
        private Context context;
        /**
         * Private mode applies unless setMode is called.
         */
        private int mode = Context.MODE_PRIVATE;
        private String prefsName;
        private boolean useDefaultSharedPreference;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            this.prefsName = prefsName;
            return this;
        }

        /**
         * When true, the app's default preferences file ("<package>_preferences") is used instead
         * of prefsName.
         */
        public Builder setUseDefaultSharedPreference(boolean useDefaultSharedPreference) {
            this.useDefaultSharedPreference = useDefaultSharedPreference;
            return this;
        }

        public void build() {
            // With the flag set and package "com.lanrotra.gearsqhse", the name becomes
            // "com.lanrotra.gearsqhse_preferences"; otherwise prefsName is used as given. context
            // is used on both paths, so it must be set before build().
            String name = useDefaultSharedPreference ? context.getPackageName() + "_preferences" : prefsName;
            prefs = context.getSharedPreferences(name, mode);
        }
    }
}
