/*
 * Fetches HLS key files over HTTP through the OkHttp base source and keeps each one twice. One
 * copy goes into the shared disk cache under the full request URL, and another is written as a
 * file in the content's SD or HD folder. internalOpen must run first, because intercept and
 * loadCache both use the DataSpec and cache key it stores.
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

class HlsCompatKeyHttpDataSource extends BaseOkHttpDataSource {

    private final AudioDiskCache mDiskCache;
    private final String mContentId;
    private final String mQuality;

    private DataSpec mDataSpec;
    private String mCacheKey;

    HlsCompatKeyHttpDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) throws NoSuchAlgorithmException, KeyManagementException {
        super(context, listener, false);

        mDiskCache = AudioDiskCache.with(context);
        // Both query values come from the constructor uri, not from each request. The quality
        // value decides whether files go to the SD or HD folder.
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

        // HD is chosen only when quality is present and contains 'HD', so 'FHD' also maps to HD. A
        // missing quality maps to SD.
        String parent = Storage.getContent(mContentId, Setting.isSDCard()).getAbsolutePath() + (TextUtils.isEmpty(mQuality) || !mQuality.contains("HD") ? "/SD/" : "/HD/");
        // The file is named by the request's last path segment, which excludes the query. An
        // existing file is left untouched, so the first copy written is the one that stays.
        File key = new File(parent, mDataSpec.uri.getLastPathSegment());
        if (!key.exists()) {
            FileUtils.writeByteArrayToFile(key, data);
            L.e("Save file -> " + key.getAbsolutePath());
        }

        // The bytes are returned unchanged; saving them is only a side effect.
        return data;
    }

    @Override
    protected byte[] loadCache(DataSpec dataSpec) throws IOException {
        // Returns null when there is no disk cache or no entry for this URL. Otherwise it returns
        // the whole cached entry as bytes.
        if (mDiskCache.getDiskCache() != null && mDiskCache.getDiskCache().contains(mCacheKey)) {
            SimpleDiskCache.InputStreamEntry inputStreamEntry = mDiskCache.getDiskCache().getInputStream(mCacheKey);
            return IOUtils.toByteArray(inputStreamEntry.getInputStream());
        }
        return null;
    }


}
