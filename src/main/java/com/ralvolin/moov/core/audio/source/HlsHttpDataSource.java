/*
 * Sends each open to one of three delegates chosen by the requested URL and forwards read and
 * close to it, in the same way as the compat router. The delegates here are HlsM3U8HttpDataSource,
 * HlsKeyHttpDataSource and HlsSegmentHttpDataSource. All three share the constructor's uri and
 * listener.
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

class HlsHttpDataSource extends BaseDataSource implements UriDataSource {

    private final UriDataSource hlsM3U8DataSource;
    private final UriDataSource hlsKeyDataSource;
    private final UriDataSource hlsSegmentDataSource;

    private UriDataSource mDataSource;

    HlsHttpDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener transferl) throws KeyManagementException, NoSuchAlgorithmException {
        super(context);

        hlsM3U8DataSource = new HlsM3U8HttpDataSource(context, uri, transferl);
        hlsKeyDataSource = new HlsKeyHttpDataSource(context, uri, transferl);
        hlsSegmentDataSource = new HlsSegmentHttpDataSource(context, uri, transferl);
    }

    @Override
    public String getUri() {
        return mDataSource == null ? null : mDataSource.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Fails when a previous open was not followed by close.
        Assertions.checkState(mDataSource == null);

        String url = dataSpec.uri.toString();
        // The checks run in order: '.ts' anywhere in the URL selects the segment source, then
        // '.key' selects the key source, and every other URL goes to the playlist source.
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
                // The field is reset in finally, so a close that throws still allows the next
                // open.
                mDataSource = null;
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Must be called only after open and before close; when no delegate is selected, this
        // throws a NullPointerException.
        return mDataSource.read(buffer, offset, readLength);
    }
}
