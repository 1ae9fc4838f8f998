/*
 * Builds a JSON log record from a Builder's values and supplies its endpoint through the
 * ParseObject interface. The constructor writes every builder field plus a fixed platform name and
 * the current time, then keeps the class name, which getAPI appends to the base endpoint. Optional
 * setters left uncalled leave their values null, and JSONObject.put with a null value stores no
 * entry for that key.
 */
package com.ralvolin.moov.fragment.therapy;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import com.ralvolin.moov.base.model.ParseObject;

import org.json.JSONException;
import org.json.JSONObject;

public final class TherapyJsonObject extends JSONObject implements ParseObject {

	private final static String TAG = "TherapyJsonObject";
	private final static String API = "http://therapy-log.example/parse/classes/";

	private String mClassName;

	public TherapyJsonObject(final Builder builder) {
		super();
		try {
			put("model_number", builder.mModelNo);
			put("os_version", builder.mOsVersion);
			put("app_version", builder.mAppVersion);
			put("result", builder.mResult);
			put("platform", "Android");
			put("album_id", builder.mAlbumId);
			put("netpass_id", builder.mNetPassId);
			// The time uses the device's default time zone and a 24-hour clock; for example,
			// 3:05:09 PM becomes 15:05:09.
			put("date_time", DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()).toString());
			Log.e(TAG, "JSON -> " + toString());
			mClassName = builder.mClassName;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getAPI() {
		// A null or empty class name fails here, so a record without one cannot produce an
		// endpoint.
		if (TextUtils.isEmpty(mClassName)) throw new IllegalArgumentException();
		return API + mClassName;
	}

	public static class Builder {
		private String mResult;
		private String mClassName;
		private String mModelNo;
		private String mOsVersion;
		private String mAppVersion;
		private String mAlbumId;
		private String mNetPassId;

		/**
		 * result and className are the only required values; the other fields come from chained
		 * setters that each return this same builder.
		 */
		public Builder(@NonNull final String result, @NonNull final String className) {
			super();
			mResult = result;
			mClassName = className;
		}

		public Builder modelNo(final String modelNo) {
			mModelNo = modelNo;
			return this;
		}

		public Builder osVersion(final String osVersion) {
			mOsVersion = osVersion;
			return this;
		}

		public Builder appVersion(final String appVersion) {
			mAppVersion = appVersion;
			return this;
		}

		public Builder albumId(final String albumId) {
			mAlbumId = albumId;
			return this;
		}

		public Builder netPassId(final String netPassId) {
			mNetPassId = netPassId;
			return this;
		}

		public TherapyJsonObject build() {
			return new TherapyJsonObject(this);
		}
	}
}
