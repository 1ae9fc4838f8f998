/*
 * OkHttp call factory that turns each Request into a Call through MoovService.newCall$lambda$0.
 */
package com.ralvolin.moov.audio;

import okhttp3.Call;
import okhttp3.Request;

public final class MoovCallFactory implements Call.Factory {
    @Override // okhttp3.Call.Factory
    public final Call newCall(Request request) {
        return MoovService.newCall$lambda$0(request);
    }
}
