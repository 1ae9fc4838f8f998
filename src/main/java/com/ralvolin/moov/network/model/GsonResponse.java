/*
 * Pairs an OkHttp response with its raw JSON body and the model parsed from it, keeping all three
 * together for later inspection.
 */
package com.ralvolin.moov.network.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Response;

public class GsonResponse<T> {

    private Response mResponse;

    /**
     * May be null when no model was produced from the JSON.
     */
    private T mModel;

    private String mJson;

    public GsonResponse(@NonNull Response response, @NonNull String json, @Nullable T model) {
        mResponse = response;
        mModel = model;
        mJson = json;
    }

    public String getJson() {
        return mJson;
    }

    public T getModel() {
        return mModel;
    }

    public Response getResponse() {
        return mResponse;
    }
}
