/*
 * Exception that carries a parsed server response so callers can read its result code and message.
 * Both values come from the wrapped response's model, and only when that model is a Root; for any
 * other model type they are null.
 */
package com.ralvolin.moov.network.exception;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvolin.moov.network.model.GsonResponse;
import com.ralvolin.moov.network.model.Root;

public class GsonResponseException extends ResponseException {

    /**
     * Raw GsonResponse, so the model comes back as Object and must be checked with instanceof
     * before use.
     */
    private GsonResponse mGsonResponse;

    public GsonResponseException(@NonNull GsonResponse response) {
        super();
        mGsonResponse = response;
    }

    public GsonResponseException(@NonNull GsonResponse response, String message) {
        super(message);
        mGsonResponse = response;
    }

    public GsonResponse getGsonResponse() {
        return mGsonResponse;
    }

    @Nullable
    @Override
    public String getResultCode() {
        // A null model fails the instanceof test, so this also returns null when no model was
        // parsed.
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
