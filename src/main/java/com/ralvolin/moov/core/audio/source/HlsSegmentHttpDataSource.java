/*
 * Serves HLS segments requested by URL through the parent class and mirrors every fetched body
 * into the disk cache under the segment's full URI. internalOpen sets the key, loadCache returns a
 * cached copy when one exists, and intercept writes each fetched body before handing it back.
 * Unlike the playlist source, nothing is filtered by content.
 */
package com.ralvolin.moov.core.audio.source;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.TransferListener;
import com.ralvolin.moov.core.audio.cache.AudioDiskCache;
import com.ralvolin.moov.core.audio.cache.SimpleDiskCache;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import okhttp3.HttpUrl;

import org.apache.commons.io.IOUtils;

class HlsSegmentHttpDataSource extends BaseOkHttpDataSource {

    private final AudioDiskCache mDiskCache;
    private String mCacheKey;

    HlsSegmentHttpDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) throws NoSuchAlgorithmException, KeyManagementException {
        super(context, listener, false);
        mDiskCache = AudioDiskCache.with(context);
    }

    @Override
    protected void internalOpen(DataSpec dataSpec) {
        mCacheKey = dataSpec.uri.toString();
    }

    @Override
    protected HttpUrl getTargetUrl(DataSpec dataSpec) {
        return HttpUrl.parse(dataSpec.uri.toString());
    }

    @Override
    protected byte[] intercept(byte[] bytes) throws IOException {
        // Every response is stored under its URI, so a later request for the same URI finds it in
        // loadCache.
        mDiskCache.getDiskCache().put(mCacheKey, new ByteArrayInputStream(bytes));
        return bytes;
    }

    @Override
    protected byte[] loadCache(DataSpec dataSpec) throws IOException {
        // Keyed by the full URI string, so two URIs that differ only in query parameters are
        // cached separately.
        if (mDiskCache.getDiskCache().contains(mCacheKey)) {
            SimpleDiskCache.InputStreamEntry inputStreamEntry = mDiskCache.getDiskCache().getInputStream(mCacheKey);
            try {
                // The whole entry is read into memory; the finally closes the entry's stream even
                // if reading fails.
                return IOUtils.toByteArray(inputStreamEntry.getInputStream());
            } finally {
                IOUtils.closeQuietly(inputStreamEntry.getInputStream());
            }
        } else {
            return null;
        }
    }
}
