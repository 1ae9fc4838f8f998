/*
 * Fetches HLS media segments over HTTP and keeps each one twice. One copy goes into the shared
 * disk cache under the full request URL. Another is saved as a file, named after the URL's last
 * path segment, in the content's SD or HD folder. internalOpen stores the DataSpec and cache key
 * that intercept and loadCache depend on, so it must run before them.
 */
package com.ralvolin.moov.core.audio.source;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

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

class HlsCompatSegmentHttpDataSource extends BaseOkHttpDataSource {

    private final AudioDiskCache mDiskCache;
    private final String mContentId;
    private final String mQuality;

    private DataSpec mDataSpec;
    private String mCacheKey;

    HlsCompatSegmentHttpDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) throws NoSuchAlgorithmException, KeyManagementException {
        super(context, listener, false);

        mDiskCache = AudioDiskCache.with(context);
        mContentId = uri.getQueryParameter("contentId");
        mQuality = uri.getQueryParameter("quality");
    }

    @Override
    protected void internalOpen(DataSpec dataSpec) {
        this.mDataSpec = dataSpec;
        mCacheKey = dataSpec.uri.toString();
        L.e("Cache Key -> " + mCacheKey);
    }

    @Override
    protected HttpUrl getTargetUrl(DataSpec dataSpec) {
        return HttpUrl.parse(dataSpec.uri.toString());
    }

    @Override
    protected byte[] intercept(byte[] data) throws IOException {
        mDiskCache.getDiskCache().put(mCacheKey, new ByteArrayInputStream(data));

        // Uses the same SD/HD rule as the other compat sources: HD only when quality is present
        // and contains 'HD'.
        String parent = Storage.getContent(mContentId, Setting.isSDCard()).getAbsolutePath() + (TextUtils.isEmpty(mQuality) || !mQuality.contains("HD") ? "/SD/" : "/HD/");
        // The last path segment drops the query, so '.../x/seg3.ts?t=1' gives 'seg3.ts', while the
        // cache key keeps the query. Two URLs that differ only in their query therefore become two
        // cache entries but one file, and the first file written is kept.
        String fileName = mDataSpec.uri.getLastPathSegment();
        File file = new File(parent, fileName);
        if (!file.exists()) {
            FileUtils.writeByteArrayToFile(file, data);
            L.e("Save file -> " + file.getAbsolutePath());
        }

        // The bytes are returned unchanged after both copies are saved.
        return data;
    }

    @Override
    protected byte[] loadCache(DataSpec dataSpec) throws IOException {
        // On a hit, the entry is read in full and its stream is closed in finally, even if reading
        // throws. A miss returns null.
        if (mDiskCache.getDiskCache().contains(mCacheKey)) {
            SimpleDiskCache.InputStreamEntry inputStreamEntry = mDiskCache.getDiskCache().getInputStream(mCacheKey);
            try {
                return IOUtils.toByteArray(inputStreamEntry.getInputStream());
            } finally {
                IOUtils.closeQuietly(inputStreamEntry.getInputStream());
            }
        }
        return null;
    }
}
