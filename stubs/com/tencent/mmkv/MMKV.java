/*
 * Replacement for Tencent's MMKV key-value store, whose native library runs on Android devices
 * only. It keeps the same calls that the app makes and stores every value in the app's
 * SharedPreferences file "mmkv.default" (doubles as text, byte arrays as Base64 text).
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Set;

/**
 * Each encode writes one key and commits it at once, returning whether the write succeeded, and
 * each decode reads the key back or gives the default, which is zero, false or null when none is
 * passed; defaultMMKV fails until initialize has run and then hands out one shared object.
 */
public class MMKV {
    private static Context context;
    private static MMKV defaultInstance;

    private MMKV() {
    }

    /** Returns the folder the store lives in, as MMKV does. */
    public static String initialize(Context context) {
        MMKV.context = context.getApplicationContext();
        // The folder is only reported, and nothing is stored in it, unlike MMKV, which keeps its
        // files there.
        return MMKV.context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV();
        }
        return defaultInstance;
    }

    /** The store of the app as initialised last. */
    private SharedPreferences preferences() {
        return context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
    }

    public boolean encode(String key, boolean value) {
        return preferences().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return preferences().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return preferences().edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return preferences().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return preferences().edit().putString(key, value).commit();
    }

    public boolean encode(String key, Set<String> value) {
        return preferences().edit().putStringSet(key, value).commit();
    }

    public void removeValueForKey(String key) {
        preferences().edit().remove(key).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public float decodeFloat(String key, float defaultValue) {
        return preferences().getFloat(key, defaultValue);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0d);
    }

    public double decodeDouble(String key, double defaultValue) {
        String value = preferences().getString(key, null);
        return value == null ? defaultValue : Double.parseDouble(value);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public byte[] decodeBytes(String key) {
        return decodeBytes(key, null);
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String value = preferences().getString(key, null);
        return value == null ? defaultValue : Base64.decode(value, Base64.NO_WRAP);
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return preferences().getStringSet(key, defaultValue);
    }
}
