/*
 * Builds request URLs for API keys from a shared domain config. URLBuilder sets the scheme,
 * updateBuilder asks the subclass's getDomain for the host and getPath for the path, and the
 * optional params become query parameters. The URL overloads only stringify that builder, and the
 * env accessors forward to the config.
 */
package com.ralvolin.moov.core.network;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.SimpleArrayMap;

public abstract class BaseAPI<T extends BaseDomainConfig> {

    @NonNull
    protected T mDomainConfig;

    public BaseAPI(@NonNull T domainConfig) {
        mDomainConfig = domainConfig;
    }

    @NonNull
    public T getDomainConfig() {
        return mDomainConfig;
    }

    @NonNull
    public Uri.Builder URLBuilder(String apiKey
            , @Nullable SimpleArrayMap<String, String> params) {
        // Defaults to http; pass true to the three-argument form for https.
        return URLBuilder(apiKey, params, false);
    }

    @NonNull
    public Uri.Builder URLBuilder(String apiKey
            , @Nullable SimpleArrayMap<String, String> params
            , boolean useHttps) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme(useHttps ? "https" : "http");
        uriBuilder = updateBuilder(uriBuilder, apiKey);

        if (params != null) {
            // Parameters are appended in the map's index order, and a null map adds no query
            // string.
            for (int i = 0, size = params.size(); i < size; i++) {
                String key = params.keyAt(i);
                String value = params.get(key);
                uriBuilder.appendQueryParameter(key, value);
            }
        }

        return uriBuilder;
    }

    @NonNull
    public String URL(String apiKey
            , @Nullable SimpleArrayMap<String, String> params) {
        return URLBuilder(apiKey, params).toString();
    }

    @NonNull
    public String URL(String apiKey
            , @Nullable SimpleArrayMap<String, String> params
            , boolean useHttps) {
        return URLBuilder(apiKey, params, useHttps).toString();
    }

    @NonNull
    public abstract String getDomain(String apiKey);

    @NonNull
    public String getPath(String apiKey) {
        return apiKey;
    }

    @NonNull
    public Uri.Builder updateBuilder(@NonNull Uri.Builder uriBuilder, String apiKey) {
        uriBuilder.authority(getDomain(apiKey));
        uriBuilder.appendEncodedPath(getPath(apiKey));
        return uriBuilder;
    }

    /**
     * Changes the config object itself, so every holder of that same config sees the new env.
     */
    public void setEnv(int env) {
        mDomainConfig.setEnv(env);
    }

    public int getEnv() {
        return mDomainConfig.getEnv();
    }
}
