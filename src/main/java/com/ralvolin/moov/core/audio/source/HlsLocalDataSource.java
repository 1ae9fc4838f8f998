/*
 * Routes each local HLS request to one of three file-backed sources, for segments, keys or
 * playlists, chosen by matching substrings of the requested URI. All three are built once in the
 * constructor and share the same context, URI and transfer listener. open picks one and stores it
 * in mDataSource, read and getUri forward to it, and close releases it. Only one request can be
 * open at a time, so each open must be followed by close before the next.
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

class HlsLocalDataSource extends BaseDataSource implements UriDataSource {

    private final UriDataSource hlsM3U8DataSource;
    private final UriDataSource hlsKeyDataSource;
    private final UriDataSource hlsSegmentDataSource;
    /**
     * The delegate for the request currently open, or null between close and the next open.
     */
    private UriDataSource mDataSource;

    HlsLocalDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) throws KeyManagementException, NoSuchAlgorithmException {
        super(context);
        hlsM3U8DataSource = new HlsM3U8LocalDataSource(context, uri, listener);
        hlsKeyDataSource = new HlsKeyLocalDataSource(context, uri, listener);
        hlsSegmentDataSource = new HlsSegmentLocalDataSource(context, uri, listener);
    }

    @Override
    public String getUri() {
        return mDataSource == null ? null : mDataSource.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Fails if a previous request was never closed, so a delegate is not replaced
        // mid-transfer.
        Assertions.checkState(mDataSource == null);

        // The suffix goes only on the string used for matching; the delegate still receives the
        // unchanged dataSpec. For example "seg/3.ts" becomes "seg/3.ts.post", which still contains
        // ".ts".
        String uri = dataSpec.uri.toString() + ".post";
        L.i(uri);
        // Order matters: a URI containing both ".ts" and ".key" goes to the segment source, and
        // anything matching neither falls through to the playlist source.
        if (uri.contains(".ts")) {
            mDataSource = hlsSegmentDataSource;
        } else if (uri.contains(".key")) {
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
                // The finally clears the delegate even when close throws, so the next open passes
                // the state check.
                mDataSource.close();
            } finally {
                mDataSource = null;
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Needs a prior successful open; mDataSource is null otherwise.
        return mDataSource.read(buffer, offset, readLength);
    }
}
