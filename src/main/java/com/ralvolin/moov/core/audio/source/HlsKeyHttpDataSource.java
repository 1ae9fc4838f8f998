/*
 * Fetches HLS key files over HTTP and copies each response into the shared disk cache under the
 * full request URL, and loadCache reads that entry back. The constructor accepts a uri but does
 * not use it.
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
import com.ralvolin.moov.utils.L;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import okhttp3.HttpUrl;

import org.apache.commons.io.IOUtils;

class HlsKeyHttpDataSource extends BaseOkHttpDataSource {

    private final AudioDiskCache mDiskCache;

    private String mCacheKey;

    HlsKeyHttpDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) throws NoSuchAlgorithmException, KeyManagementException {
        super(context, listener, false);

        mDiskCache = AudioDiskCache.with(context);
    }

    @Override
    protected void internalOpen(DataSpec dataSpec) {
        // The key is the entire URL including its query, so the same key file requested with a
        // different query is cached separately.
        mCacheKey = dataSpec.uri.toString();
        L.e("Cache Key -> " + mCacheKey);
    }

    @Override
    protected HttpUrl getTargetUrl(DataSpec dataSpec) {
        return HttpUrl.parse(dataSpec.uri.toString());
    }

    @Override
    protected byte[] intercept(byte[] data) throws IOException {
        // The response is stored as received, with no file copy, and returned unchanged.
        mDiskCache.getDiskCache().put(mCacheKey, new ByteArrayInputStream(data));
        return data;
    }

    @Override
    protected byte[] loadCache(DataSpec dataSpec) throws IOException {
        // A hit returns the whole entry as bytes; a miss returns null.
        if (mDiskCache.getDiskCache().contains(mCacheKey)) {
            SimpleDiskCache.InputStreamEntry inputStreamEntry = mDiskCache.getDiskCache().getInputStream(mCacheKey);
            return IOUtils.toByteArray(inputStreamEntry.getInputStream());
        }
        return null;
    }


}
