/*
 * Routes requests between a playlist source and a segment source, both built in the constructor
 * with the same context, URI and listener. open selects one into mDataSource by URI, read and
 * getUri forward to it, and close releases it. A second open without a close fails the state
 * check.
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

import java.io.IOException;

class MtgFlacChickenDataSource extends BaseChickenDataSource {

    private final UriDataSource mtgM3U8DataSource;
    private final UriDataSource mtgSegmentDataSource;
    private UriDataSource mDataSource;

    MtgFlacChickenDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) {
        super(context, uri);
        mtgM3U8DataSource = new MtgFlacM3U8ChickenDataSource(context, uri, listener);
        mtgSegmentDataSource = new MtgFlacSegmentChickenDataSource(context, uri, listener);
    }

    @Override
    public String getUri() {
        // Null when no request is open.
        return mDataSource == null ? null : mDataSource.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        Assertions.checkState(mDataSource == null);

        String uri = dataSpec.uri.toString();
        // Only URIs containing ".m3u8" go to the playlist source; any other URI is treated as a
        // segment, the opposite default from the AAC router.
        if (uri.contains(".m3u8")) {
            mDataSource = mtgM3U8DataSource;
        } else {
            mDataSource = mtgSegmentDataSource;
        }
        return mDataSource.open(dataSpec);
    }

    @Override
    public void close() throws IOException {
        if (mDataSource != null) {
            try {
                mDataSource.close();
            } finally {
                // Reset in finally so the router can reopen even after a failing close.
                mDataSource = null;
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Requires an open request; mDataSource is null otherwise.
        return mDataSource.read(buffer, offset, readLength);
    }
}
