/*
 * Wraps a parsed GsonResponse as a ResponseException and reads the result code and message from
 * its model only when that model is a Root; any other model yields null for both.
 */
package com.ralvolin.moov.core.network.exception;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralvolin.moov.base.model.Root;
import com.ralvolin.moov.network.model.GsonResponse;

public class GsonResponseException extends ResponseException {

    private GsonResponse mGsonResponse;

    public GsonResponseException(@NonNull GsonResponse gsonResponse) {
        mGsonResponse = gsonResponse;
    }

    public GsonResponseException(@NonNull GsonResponse gsonResponse, String detailMessage) {
        super(detailMessage);
        mGsonResponse = gsonResponse;
    }

    @Nullable
    @Override
    public String getResultCode() {
        // A null model also fails instanceof, so null is returned rather than an exception thrown.
        if (mGsonResponse.getModel() instanceof Root) {
            return ((Root) mGsonResponse.getModel()).getResultCode();
        }
        return null;
    }

    @Nullable
    @Override
    public String getResultMessage() {
        if (mGsonResponse.getModel() instanceof Root) {
            return ((Root) mGsonResponse.getModel()).getResultMessage();
        }
        return null;
    }
}
