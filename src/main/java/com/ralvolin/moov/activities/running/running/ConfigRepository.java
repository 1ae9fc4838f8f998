/*
 * Thin typed wrapper over one SharedPreferences instance. Getters read with a default given by the
 * caller or built in here. Each setter or removal opens an editor and finishes with apply, so the
 * change is visible to readers in memory at once while the disk write happens in the background.
 */
package com.ralvolin.moov.activities.running.running;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConfigRepository {

    @NonNull
    private final SharedPreferences mPreferences;

    public ConfigRepository(@NonNull SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Exposes the underlying preferences for operations this wrapper does not cover.
     */
    public SharedPreferences getConfig() {
        return mPreferences;
    }

    /**
     * A missing key reads as 0, so a stored 0 cannot be told apart from an absent key.
     */
    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    /**
     * Returns null when the key is absent.
     */
    @Nullable
    public String getString(String key) {
        return getString(key, null);
    }

    @Nullable
    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    /**
     * Each single-key setter or removal opens its own editor; use the varargs remove to batch
     * several keys into one apply.
     */
    public void remove(String key) {
        mPreferences.edit()
                .remove(key)
                .apply();
    }

    /**
     * All the given keys go into one edit and are applied together, so readers never see only some
     * of them removed; an empty array applies an empty edit.
     */
    public void remove(String... keyList) {
        SharedPreferences.Editor editor = mPreferences.edit();
        for (String key : keyList) {
            editor.remove(key);
        }
        editor.apply();
    }

    public void setBoolean(String key, boolean value) {
        mPreferences.edit()
                .putBoolean(key, value)
                .apply();
    }

    public void setInt(String key, int value) {
        mPreferences.edit()
                .putInt(key, value)
                .apply();
    }

    public void setLong(String key, long value) {
        mPreferences.edit()
                .putLong(key, value)
                .apply();
    }

    public void setString(String key, String value) {
        mPreferences.edit()
                .putString(key, value)
                .apply();
    }
}
