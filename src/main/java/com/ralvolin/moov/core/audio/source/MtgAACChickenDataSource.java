/*
 * Dispatches each request to a segment source or a playlist source by looking at the requested
 * URI. Both are created in the constructor from the same context, URI and listener. open selects
 * one into mDataSource, read and getUri forward to it, and close releases it so the next open can
 * choose again.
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

class MtgAACChickenDataSource extends BaseChickenDataSource implements UriDataSource {

    private final UriDataSource mtgM3U8DataSource;
    private final UriDataSource mtgSegmentDataSource;
    /**
     * Null when no request is open; open requires it to be null.
     */
    private UriDataSource mDataSource;

    MtgAACChickenDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) {
        super(context, uri);
        mtgM3U8DataSource = new MtgAACM3U8ChickenDataSource(context, uri, listener);
        mtgSegmentDataSource = new MtgAACSegmentChickenDataSource(context, uri, listener);
    }

    @Override
    public String getUri() {
        return mDataSource == null ? null : mDataSource.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        Assertions.checkState(mDataSource == null);
        // Any URI containing ".flac" or ".aac" is treated as a segment; everything else goes to
        // the playlist source.
        if (dataSpec.uri.toString().contains(".flac") || dataSpec.uri.toString().contains(".aac")) {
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
                // Cleared in finally so a failing close still leaves the router ready for the next
                // open.
                mDataSource = null;
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Valid only between a successful open and close.
        return mDataSource.read(buffer, offset, readLength);
    }
}
