/*
 * Serves HLS playlists requested by URL through the parent class and keeps a disk-cached copy of
 * media playlists keyed by their URI. internalOpen records the key from the DataSpec. loadCache
 * returns the cached bytes for that key when present, and intercept inspects fetched bytes and
 * stores them only when they parse as a media playlist. Master playlists and unparseable responses
 * pass through unchanged but are not cached.
 */
package com.ralvolin.moov.core.audio.source;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.exoplayer.hls.HlsMediaPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylistParser;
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

class HlsM3U8HttpDataSource extends BaseOkHttpDataSource {

    private final AudioDiskCache mDiskCache;
    /**
     * Full request URI as a string; set in internalOpen and read by intercept and loadCache, which
     * therefore depend on internalOpen having run for the current request.
     */
    private String mCacheKey;

    HlsM3U8HttpDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) throws NoSuchAlgorithmException, KeyManagementException {
        super(context, listener, false);
        mDiskCache = AudioDiskCache.with(context);
    }

    @Override
    protected void internalOpen(DataSpec dataSpec) {
        mCacheKey = dataSpec.uri.toString();
        L.e("Cache Key -> " + mCacheKey);
    }

    @Override
    protected HttpUrl getTargetUrl(DataSpec dataSpec) {
        // HttpUrl.parse returns null for a string it cannot read as an http or https URL.
        return HttpUrl.parse(dataSpec.uri.toString());
    }

    @Override
    protected byte[] intercept(byte[] bytes) throws IOException {
        // return back if parser parse error.
        if (isMediaPlaylist(bytes)) {
            // Only media playlists reach this point; a successful cache write leaves the returned
            // bytes unchanged.
            if (mDiskCache != null) {
                mDiskCache.getDiskCache().put(mCacheKey, new ByteArrayInputStream(bytes));
                L.e("Save cache -> " + mCacheKey);
            }
        }

        return bytes;
    }

    @Override
    protected byte[] loadCache(DataSpec dataSpec) throws IOException {

        // Null is returned when the cache, its inner disk cache or the entry for this key is
        // absent.
        if (mDiskCache != null && mDiskCache.getDiskCache() != null && mDiskCache.getDiskCache().contains(mCacheKey)) {
            SimpleDiskCache.InputStreamEntry inputStreamEntry = mDiskCache.getDiskCache().getInputStream(mCacheKey);
            return IOUtils.toByteArray(inputStreamEntry.getInputStream());
        } else {
            return null;
        }
    }

    private boolean isMediaPlaylist(byte[] bytes) {
        boolean isMedia = false;
        try {
            HlsPlaylistParser parser = new HlsPlaylistParser();
            // The parser gets a null base URI; any exception, including a parse failure, leaves
            // isMedia false, so unreadable input is treated as not cacheable rather than as an
            // error.
            HlsPlaylist hlsPlaylist = parser.parse(null, new ByteArrayInputStream(bytes));

            isMedia = hlsPlaylist instanceof HlsMediaPlaylist;
        } catch (Exception ex) {

        }

        return isMedia;
    }
}
