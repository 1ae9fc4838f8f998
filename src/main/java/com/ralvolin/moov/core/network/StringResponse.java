/*
 * Pairs an OkHttp Response with a string carried alongside it, and gives the Pair's first and
 * second slots named getters.
 */
package com.ralvolin.moov.core.network;

import android.support.annotation.NonNull;
import android.util.Pair;

import okhttp3.Response;

public class StringResponse extends Pair<Response, String> {

    public StringResponse(@NonNull Response response, String string) {
        super(response, string);
    }

    public Response getResponse() {
        return first;
    }

    public String getString() {
        return second;
    }
}
