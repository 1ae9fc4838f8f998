/*
 * Hooks into the OkHttp-based source to fetch the uri from dataSpec as it is. Each downloaded body
 * is passed through Cook.prepare and then Cook.streamFlac before playback. internalOpen only logs,
 * and no cache is ever offered.
 */
package com.ralvolin.moov.core.audio.source;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.TransferListener;
import com.ralvolin.moov.utils.L;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import okhttp3.HttpUrl;

@SuppressWarnings("unused")
class MtgFlacM3U8HttpDataSource extends BaseOkHttpDataSource {

    /**
     * The uri argument is not kept; the target always comes from the dataSpec passed to each call.
     */
    MtgFlacM3U8HttpDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) throws NoSuchAlgorithmException, KeyManagementException {
        super(context, listener, true);
    }

    @Override
    protected void internalOpen(DataSpec dataSpec) {
        L.e("open");
    }

    @Override
    protected HttpUrl getTargetUrl(DataSpec dataSpec) {
        return HttpUrl.parse(dataSpec.uri.toString());
    }

    @Override
    protected byte[] intercept(byte[] source) throws IOException {
        // The whole body is wrapped in a stream for Cook.prepare, and its result goes to
        // Cook.streamFlac.
        return Cook.streamFlac(Cook.prepare(new ByteArrayInputStream(source)));
    }

    @Override
    protected byte[] loadCache(DataSpec dataSpec) throws IOException {
        // Always returns null for any dataSpec.
        return null;
    }
}
