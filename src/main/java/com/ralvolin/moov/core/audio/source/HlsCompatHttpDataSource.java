/*
 * Sends each open to one of three compat delegates, chosen by the requested URL, then forwards
 * read and close to that delegate until it is closed. All three delegates are built up front from
 * the same uri and listener. The contentId and quality query values of that uri therefore
 * configure every delegate, while the DataSpec passed to open decides the routing.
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

class HlsCompatHttpDataSource extends BaseDataSource implements UriDataSource {

    private final UriDataSource hlsM3U8DataSource;
    private final UriDataSource hlsKeyDataSource;
    private final UriDataSource hlsSegmentDataSource;

    private UriDataSource mDataSource;

    HlsCompatHttpDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener transferl) throws KeyManagementException, NoSuchAlgorithmException {
        super(context);

        hlsM3U8DataSource = new HlsCompatM3U8HttpDataSource(context, uri, transferl);
        hlsKeyDataSource = new HlsCompatKeyHttpDataSource(context, uri, transferl);
        hlsSegmentDataSource = new HlsCompatSegmentHttpDataSource(context, uri, transferl);
    }

    @Override
    public String getUri() {
        return mDataSource == null ? null : mDataSource.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Only one request may be open at a time; calling open again without close fails this
        // check.
        Assertions.checkState(mDataSource == null);

        String url = dataSpec.uri.toString();
        // The '.ts' test runs first, so a URL containing both suffixes, such as 'a.ts?k=b.key',
        // goes to the segment source. A URL with neither suffix goes to the playlist source.
        if (url.contains(FileExtension.HLS_AAC_TS)) {
            mDataSource = hlsSegmentDataSource;
        } else if (url.contains(FileExtension.KEY)) {
            mDataSource = hlsKeyDataSource;
        } else {
            mDataSource = hlsM3U8DataSource;
        }

        return mDataSource.open(dataSpec);
    }

    @Override
    public void close() throws IOException {
        if (mDataSource != null) {
            try {
                mDataSource.close();
            } finally {
                // Clearing the field in finally lets the next open pass its state check even when
                // the delegate's close throws.
                mDataSource = null;
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Valid only between open and close; at any other time mDataSource is null and this call
        // throws.
        return mDataSource.read(buffer, offset, readLength);
    }
}
