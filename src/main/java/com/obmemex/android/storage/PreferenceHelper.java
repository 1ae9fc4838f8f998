/*
 * Wraps one SharedPreferences file with typed put and get calls, plus a lazily created default
 * instance shared across the process. Every write opens a fresh Editor and commits it at once, so
 * each call is a separate write to storage. Every read logs the value before returning it.
 */
package com.obmemex.android.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

public class PreferenceHelper {

	private static final String TAG = PreferenceHelper.class.getName();

	private static PreferenceHelper defaultPreference;
	/**
	 * The first context passed creates the shared instance on the file __defaultPreference__ in
	 * private mode; contexts passed on later calls are ignored.
	 */
	public static PreferenceHelper getDefault(Context context){
		if(defaultPreference==null){
			defaultPreference = new PreferenceHelper(context, "__defaultPreference__");
		}
		return defaultPreference;
	}
	
	private SharedPreferences preference;

	/**
	 * MODE_PRIVATE keeps the file readable only by this app.
	 */
	public PreferenceHelper(Context context, String preferencesName) {
		this(context, preferencesName, Context.MODE_PRIVATE);
	}

	public PreferenceHelper(Context context, String preferencesName, int mode) {
		preference = context.getSharedPreferences(preferencesName, mode);
	}

	public boolean contains(String key){
		return preference.contains(key);
	}
	
	public void remove(String key) {
		Editor editor = preference.edit();
		editor.remove(key);
		editor.commit();
	}

	/**
	 * commit blocks until the write finishes, and its boolean result is not passed back to the
	 * caller.
	 */
	public void putValue(String key, boolean value) {
		Log.d(TAG, "set=>" + key + "=" + value);
		Editor editor = preference.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public void putValue(String key, String value) {
		Log.d(TAG, "set=>" + key + "=" + value);
		Editor editor = preference.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public void putValue(String key, int value) {
		Log.d(TAG, "set=>" + key + "=" + value);
		Editor editor = preference.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public void putValue(String key, float value) {
		Log.d(TAG, "set=>" + key + "=" + value);
		Editor editor = preference.edit();
		editor.putFloat(key, value);
		editor.commit();
	}

	public void putValue(String key, long value) {
		Log.d(TAG, "set=>" + key + "=" + value);
		Editor editor = preference.edit();
		editor.putLong(key, value);
		editor.commit();
	}

	/**
	 * The value is read twice, once for the log and once to return. As with SharedPreferences
	 * generally, reading a key stored under another type throws ClassCastException.
	 */
	public String getString(String key, String defaultVal) {
		Log.d(TAG, "get=>" + key + "=" + preference.getString(key, defaultVal));
		return preference.getString(key, defaultVal);
	}

	public boolean getBoolean(String key, boolean defaultVal) {
		Log.d(TAG, "get=>" + key + "=" + preference.getBoolean(key, defaultVal));
		return preference.getBoolean(key, defaultVal);
	}

	public int getInt(String key, int defaultVal) {
		Log.d(TAG, "get=>" + key + "=" + preference.getInt(key, defaultVal));
		return preference.getInt(key, defaultVal);
	}

	public float getFloat(String key, float defaultVal) {
		Log.d(TAG, "get=>" + key + "=" + preference.getFloat(key, defaultVal));
		return preference.getFloat(key, defaultVal);
	}

	public long getLong(String key, long defaultVal) {
		Log.d(TAG, "get=>" + key + "=" + preference.getLong(key, defaultVal));
		return preference.getLong(key, defaultVal);
	}

	/**
	 * These one-argument getters fall back to null, false, 0, 0f and 0L when the key is absent, so
	 * an absent key and a stored zero or false look the same; use contains to tell them apart.
	 */
	public String getString(String key) {
		return getString(key, null);
	}

	public boolean getBoolean(String key) {
		return getBoolean(key, false);
	}

	public int getInt(String key) {
		return getInt(key, 0);
	}

	public float getFloat(String key) {
		return getFloat(key, 0f);
	}

	public long getLong(String key) {
		return getLong(key, 0l);
	}

}
