/*
 * Routes HTTP requests between a FLAC playlist source and a FLAC segment source, both created once
 * in the constructor from the same context, URI and listener. Construction can fail with the
 * security exceptions those two sources declare. open stores the chosen delegate, read and getUri
 * forward to it, and close clears it, so only one request is open at a time.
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
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

class MtgFlacHttpDataSource extends BaseDataSource implements UriDataSource {

    private final UriDataSource mtgM3U8DataSource;
    private final UriDataSource mtgSegmentDataSource;
    private UriDataSource mDataSource;

    MtgFlacHttpDataSource(@NonNull Context context, @NonNull Uri uri,
                          @Nullable TransferListener listener) throws KeyManagementException, NoSuchAlgorithmException {
        super(context);

        mtgM3U8DataSource = new MtgFlacM3U8HttpDataSource(context, uri, listener);
        mtgSegmentDataSource = new MtgFlacSegmentHttpDataSource(context, uri, listener);
    }

    @Override
    public String getUri() {
        return mDataSource == null ? null : mDataSource.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Guards against opening again before close.
        Assertions.checkState(mDataSource == null);
        // Any URI containing ".flac" is a segment; everything else goes to the playlist source.
        if (dataSpec.uri.toString().contains(".flac")) {
            mDataSource = mtgSegmentDataSource;
        } else {
            mDataSource = mtgM3U8DataSource;
        }
        return mDataSource.open(dataSpec);
    }

    @Override
    public void close() throws IOException {
        if (mDataSource != null) {
            try {
                mDataSource.close();
            } finally {
                // Cleared in finally so the next open passes the state check even if the
                // delegate's close threw.
                mDataSource = null;
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Valid only after open and before close.
        return mDataSource.read(buffer, offset, readLength);
    }
}
