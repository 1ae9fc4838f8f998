/*
 * Fetches HLS playlists over HTTP. When a response parses as a media playlist, it is stored in the
 * shared disk cache under the full request URL, and one copy per content and quality is written to
 * disk. Master playlists and unparsable responses pass through without being stored, so loadCache
 * never finds them. internalOpen sets the cache key that intercept and loadCache read, so it must
 * be called first.
 */
package com.ralvolin.moov.core.audio.source;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.android.exoplayer.hls.HlsMediaPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylistParser;
import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.TransferListener;
import com.ralvolin.moov.core.audio.cache.AudioDiskCache;
import com.ralvolin.moov.core.audio.cache.SimpleDiskCache;
import com.ralvolin.moov.core.utils.Storage;
import com.ralvolin.moov.fragment.setting.Setting;
import com.ralvolin.moov.utils.L;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import okhttp3.HttpUrl;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

class HlsCompatM3U8HttpDataSource extends BaseOkHttpDataSource {

    private final AudioDiskCache mDiskCache;
    private final String mContentId;
    private final String mQuality;

    private String mCacheKey;

    HlsCompatM3U8HttpDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) throws NoSuchAlgorithmException, KeyManagementException {
        super(context, listener, false);

        mDiskCache = AudioDiskCache.with(context);
        // Both values are taken from the constructor uri, so every playlist fetched through this
        // instance is filed under the same contentId and quality.
        mContentId = uri.getQueryParameter("contentId");
        mQuality = uri.getQueryParameter("quality");
    }

    @Override
    protected void internalOpen(DataSpec dataSpec) {
        mCacheKey = dataSpec.uri.toString();
        L.e("Cache Key -> " + mCacheKey);
    }

    @Override
    protected HttpUrl getTargetUrl(DataSpec dataSpec) {
        return HttpUrl.parse(dataSpec.uri.toString());
    }

    @Override
    protected byte[] intercept(byte[] data) throws IOException {
        if (isMediaPlaylist(data)) {
            mDiskCache.getDiskCache().put(mCacheKey, new ByteArrayInputStream(data));
            L.e("Save cache -> " + mCacheKey);

            // A quality containing 'HD' anywhere, such as 'FHD', counts as HD. A null or empty
            // quality counts as SD.
            boolean isHD = !TextUtils.isEmpty(mQuality) && mQuality.contains("HD");

            String parent = Storage.getContent(mContentId, Setting.isSDCard()).getAbsolutePath() + (isHD ? "/HD/" : "/SD/");
            // The file name ignores the request URL: contentId '123' with quality 'HD' gives
            // '123-HD.m3u8' in the HD folder. Because an existing file is never overwritten, only
            // the first media playlist for that pair reaches disk. Later playlists still go to the
            // disk cache under their own URLs.
            String fileName = mContentId + (isHD ? "-HD" : "-SD") + FileExtension.M3U8;
            File file = new File(parent, fileName);
            if (!file.exists()) {
                FileUtils.writeByteArrayToFile(file, data);
                L.e("Save file -> " + file.getAbsolutePath());
            }
        }
        return data;
    }

    @Override
    protected byte[] loadCache(DataSpec dataSpec) throws IOException {
        // A cache hit returns the whole entry as bytes. If there is no disk cache or no entry, the
        // method returns null.
        if (mDiskCache.getDiskCache() != null && mDiskCache.getDiskCache().contains(mCacheKey)) {
            SimpleDiskCache.InputStreamEntry inputStreamEntry = mDiskCache.getDiskCache().getInputStream(mCacheKey);
            return IOUtils.toByteArray(inputStreamEntry.getInputStream());
        }
        return null;
    }

    /**
     * Parses the data with ExoPlayer's HLS parser and a null base URI. Any exception counts as not
     * a media playlist, so a master playlist or malformed text gives false.
     */
    private boolean isMediaPlaylist(byte[] data) {
        try {
            HlsPlaylistParser hlsPlaylistParser = new HlsPlaylistParser();
            HlsPlaylist playlist = hlsPlaylistParser.parse(null, new ByteArrayInputStream(data));
            return playlist instanceof HlsMediaPlaylist;
        } catch (Exception ignored) {
            return false;
        }
    }
}
