/*
 * Routes playback to one of several audio sources chosen by the uri scheme. The constructor builds
 * every candidate up front with the same uri and listener. open picks the first one whose marker
 * appears in the scheme and delegates to it, and read, getUri and close go to that chosen source
 * until close clears it.
 */
package com.ralvolin.moov.core.audio.source;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.TransferListener;
import com.google.android.exoplayer.upstream.UriDataSource;
import com.google.android.exoplayer.util.Assertions;
import com.ralvolin.moov.utils.L;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

public class MultiDataSource extends BaseDataSource implements UriDataSource {

    private final UriDataSource hlsHttpDataSource;
    private final UriDataSource hlsLocalDataSource;
    private final UriDataSource hlsCompatHttpDataSource;
    private final UriDataSource mtgHttpDataSource;

    private final UriDataSource mtgFlacChickenDataSource;
    private final UriDataSource mtgAACChickenDataSource;

    private final String mScheme;
    /**
     * Null until open and again after close; getUri returns null and read cannot be used while it
     * is null.
     */
    private UriDataSource mDataSource;

    public MultiDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) throws NoSuchAlgorithmException, KeyManagementException {
        super(context);

        L.e(uri.toString());

        // If the uri has no scheme this is null, and open then fails on contains.
        mScheme = uri.getScheme();
        hlsHttpDataSource = new HlsHttpDataSource(context, uri, listener);
        hlsLocalDataSource = new HlsLocalDataSource(context, uri, listener);
        mtgHttpDataSource = new MtgFlacHttpDataSource(context, uri, listener);
        mtgAACChickenDataSource = new MtgAACChickenDataSource(context, uri, listener);
        mtgFlacChickenDataSource = new MtgFlacChickenDataSource(context, uri, listener);
        hlsCompatHttpDataSource = new HlsCompatHttpDataSource(context, uri, listener);
    }

    @Override
    public String getUri() {
        return mDataSource == null ? null : mDataSource.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Throws IllegalStateException if open is called twice without close in between.
        Assertions.checkState(mDataSource == null);

        // Pick the underlying source by the scheme of the uri
        if (mScheme.contains("local_chicken_aac")) {
            // Matching is by substring and the first test that passes wins. A scheme containing
            // both local_chicken_aac and local_chicken_flac goes to the AAC source.
            mDataSource = mtgAACChickenDataSource;
        } else if (mScheme.contains("local_chicken_flac")) {
            mDataSource = mtgFlacChickenDataSource;
        } else if (mScheme.contains("local_hls_aac")) {
            mDataSource = hlsLocalDataSource;
        } else if (mScheme.contains("hls_aac_http")) {
            mDataSource = hlsHttpDataSource;
        } else if (mScheme.contains("http_chicken_flac")) {
            mDataSource = mtgHttpDataSource;
        } else if (mScheme.contains("hls_aac_compat")) {
            mDataSource = hlsCompatHttpDataSource;
        }

        // A scheme matching none of the markers throws IllegalStateException here.
        Assertions.checkState(mDataSource != null);
        return mDataSource.open(dataSpec);
    }

    @Override
    public void close() throws IOException {
        if (mDataSource != null) {
            try {
                mDataSource.close();
            } finally {
                // Cleared in finally, so a close that throws still allows a fresh open.
                mDataSource = null;
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Valid only after open; before it, or after close, the delegate is null.
        return mDataSource.read(buffer, offset, readLength);
    }
}
