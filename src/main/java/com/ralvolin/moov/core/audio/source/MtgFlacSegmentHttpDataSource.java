/*
 * Fetches encrypted segments over HTTP and keeps decrypted copies in a disk cache. The constructor
 * reads the content id, quality and content key from the uri. internalOpen builds the cache key
 * for the requested segment, loadCache returns a stored copy if one exists, and getTargetUrl
 * strips the file extension before the request. intercept decrypts each downloaded body and stores
 * the plain bytes under that same key, so later opens of the same segment can be served from disk.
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
import com.calravel.platform.android.Decryptor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import okhttp3.HttpUrl;

import org.apache.commons.io.IOUtils;

@SuppressWarnings("unused")
class MtgFlacSegmentHttpDataSource extends BaseOkHttpDataSource {

    /**
     * Given to the Decryptor as its second key, next to the content key from the uri.
     */
    private final static String DECRYPTION_FIX_KEY = "<DECRYPTION_FIX_KEY>";

    private final AudioDiskCache mDiskCache;

    private final String mContentId;
    private final String mQuality;
    private final String mContentKey;

    /**
     * Set only by internalOpen, so loadCache and intercept rely on it having run for the current
     * segment.
     */
    private String mCacheKey;

    MtgFlacSegmentHttpDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) throws NoSuchAlgorithmException, KeyManagementException {
        super(context, listener, true);

        mDiskCache = AudioDiskCache.with(context);

        mContentId = uri.getQueryParameter(QueryParameter.CONTENT_ID);
        mQuality = uri.getQueryParameter(QueryParameter.QUALITY);
        mContentKey = uri.getQueryParameter(QueryParameter.CONTENT_KEY);
    }

    @Override
    protected void internalOpen(DataSpec dataSpec) {
        L.e("open");

        String segment = dataSpec.uri.getQueryParameter("segment");
        String extension = "LL".equals(mQuality) ? ".flac" : ".aac";
        // With content id 123, quality LL and segment 4, key is 123-LL-4.flac and the cache key is
        // 123/LL/123-LL-4.flac. Any other quality Q gives 123/Q/123-Q-4.aac. A missing segment
        // parameter is formatted as null.
        String key = String.format("%s-%s-%s%s", mContentId, mQuality, segment, extension);
        mCacheKey = String.format("%s/%s/%s", mContentId, mQuality, key);
        L.e("Cache Key -> " + mCacheKey);
    }

    @Override
    protected HttpUrl getTargetUrl(DataSpec dataSpec) {
        HttpUrl targetUrl;
        // A switch on a null String throws a NullPointerException, so the uri must carry a quality
        // parameter.
        switch (mQuality) {
            case "LL":
                // Removes every .flac in the whole uri string, so a path ending seg.flac is
                // requested as seg.
                targetUrl = HttpUrl.parse(dataSpec.uri.toString().replace(".flac", ""));
                break;
            default:
                targetUrl = HttpUrl.parse(dataSpec.uri.toString().replace(".aac", ""));
                break;
        }
        return targetUrl;
    }

    @Override
    protected byte[] intercept(byte[] source) throws IOException {
        byte[] plain = decrypt(source, mContentKey, DECRYPTION_FIX_KEY);
        // Only a successful decryption is cached. If decrypt gives null, the downloaded bytes are
        // returned unchanged and nothing is stored.
        if (plain != null) {
            mDiskCache.getDiskCache()
                    .put(mCacheKey, new ByteArrayInputStream(plain));
        }
        return plain != null ? plain : source;
    }

    @Override
    protected byte[] loadCache(DataSpec dataSpec) throws IOException {
        byte[] cached = null;
        // Returns null when no entry exists under the current cache key.
        if (mDiskCache.getDiskCache().contains(mCacheKey)) {
            SimpleDiskCache.InputStreamEntry entry = mDiskCache.getDiskCache().getInputStream(mCacheKey);
            InputStream in = entry.getInputStream();
            try {
                cached = IOUtils.toByteArray(in);
            } finally {
                // Runs in finally, so the cache stream is closed even when copying it throws.
                IOUtils.closeQuietly(in);
            }
        }
        return cached;
    }

    @Override
    protected long shiftSkipBytes(long forwardSkipBytes) {
        // Always reports zero for any forward skip.
        return 0;
    }

    private byte[] decrypt(byte[] data, String contentKey, String licenseKey) {
        L.e("Decrypt");
        // A new Decryptor is built for each body, from the content key and the fixed key.
        Decryptor decryptor = new Decryptor(contentKey, licenseKey);
        return decryptor.dataByDecryptData(data);
    }
}
