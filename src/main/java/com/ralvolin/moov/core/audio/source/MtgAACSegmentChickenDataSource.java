/*
 * Assembles all segments of one track into a single disk cache entry and then streams that entry
 * as one source. The constructor derives the cache key from the URI's contentId and quality query
 * parameters. On open it loads keys and, if the entry is missing, reads the total segment count
 * from the requested file name and appends segments 0 through total-1 into the entry. It then
 * opens the entry, and read drains it in capped chunks with listener callbacks. Every request with
 * the same content id and quality shares one entry, whichever segment was asked for.
 */
package com.ralvolin.moov.core.audio.source;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.exoplayer.C;
import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.TransferListener;
import com.ralvolin.moov.activity.audio.AudioQuality;
import com.ralvolin.moov.core.audio.cache.AudioDiskCache;
import com.ralvolin.moov.core.audio.cache.SimpleDiskCache;
import com.ralvolin.moov.utils.L;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class MtgAACSegmentChickenDataSource extends BaseChickenDataSource {

    final static private String CACHE_KEY = "mtg_aac_segment";
    private final AudioDiskCache mDiskCache;
    private final TransferListener mListener;
    private final String mContentId;
    private final String mQuality;
    private String mCacheKey;
    private Uri mUri;
    private boolean opened;
    private int bytesRemaining;
    private InputStream mInputStream;

    MtgAACSegmentChickenDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) {
        super(context, uri);
        mDiskCache = AudioDiskCache.with(context);
        mUri = uri;
        mContentId = uri.getQueryParameter("contentId");
        mQuality = uri.getQueryParameter("quality");
        // Example: contentId "42" and quality "2" give "42/2/mtg_aac_segment"; a missing parameter
        // appears as "null" in the string.
        mCacheKey = String.format("%s/%s/%s", mContentId, mQuality, CACHE_KEY);
        mListener = listener;
    }

    @Override
    public String getUri() {
        return mUri.toString();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        L.e(dataSpec.toString());
        // Runs on every open, before any segment is read.
        loadKeys(mContentId, AudioQuality.convertInteger(mQuality));

        String filename = dataSpec.uri.getLastPathSegment();
        // Assembly happens only once per key; later opens, for any segment name, reuse the built
        // entry.
        if (!mDiskCache.getDiskCache().contains(mCacheKey)) {
            // the segment name starts with the total segment count
            String[] slice = filename.replace(".aac.post", "").split("_");
            int total = Integer.valueOf(slice[0]);

            // Segments are written in index order 0, 1, ... total-1 into this one stream, so the
            // entry holds them back to back.
            OutputStream os = mDiskCache.getDiskCache().openStream(mCacheKey);
            for (int s = 0; s < total; s++) {
                String file = s + ".aac.post";

                readSegment(os, file);
                os.flush();
            }
            os.close();
        }

        if (mDiskCache.getDiskCache().contains(mCacheKey)) {
            SimpleDiskCache.InputStreamEntry inputStreamEntry = mDiskCache.getDiskCache().getInputStream(mCacheKey);
            mInputStream = inputStreamEntry.getInputStream();
            // The length reported by open comes from the stream's available() count.
            bytesRemaining = mInputStream.available();
        } else {
            // With no entry, open reports zero bytes and the first read returns the end-of-input
            // result.
            bytesRemaining = 0;
        }

        opened = true;
        if (mListener != null) {
            mListener.onTransferStart();
        }

        return bytesRemaining;
    }

    @Override
    public void close() throws IOException {

        // onTransferEnd fires at most once per open.
        if (opened) {
            opened = false;
            if (mListener != null) {
                mListener.onTransferEnd();
            }
        }

        mInputStream = null;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int bytesRead;

        if (bytesRemaining == 0) {
            bytesRead = C.RESULT_END_OF_INPUT;
        } else {
            // The read is capped at bytesRemaining so no more than the length from open is
            // delivered.
            bytesRead = mInputStream.read(buffer, offset, Math.min(bytesRemaining, readLength));
            if (bytesRead > 0) {
                bytesRemaining -= bytesRead;
                if (mListener != null) {
                    mListener.onBytesTransferred(bytesRead);
                }
            }
        }

        return bytesRead;
    }
}
