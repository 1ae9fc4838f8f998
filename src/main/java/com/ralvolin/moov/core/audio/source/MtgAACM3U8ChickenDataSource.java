/*
 * Serves a playlist built in memory rather than read from the request. open gets raw bytes from
 * readM3u8 for the "url" query parameter of the constructor URI, passes them through Cook.aac, and
 * wraps the result in a byte stream. read then drains that stream in capped chunks while reporting
 * progress to the optional listener, and close ends the transfer.
 */
package com.ralvolin.moov.core.audio.source;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.exoplayer.C;
import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.TransferListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

class MtgAACM3U8ChickenDataSource extends BaseChickenDataSource {

    private final TransferListener mListener;
    private Uri mUri;
    private boolean opened;
    /**
     * Bytes of the in-memory result not yet returned by read; reaching zero makes read return the
     * end-of-input result.
     */
    private int bytesRemaining;
    private InputStream mInputStream;

    MtgAACM3U8ChickenDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) {
        super(context, uri);
        mUri = uri;
        mListener = listener;
    }

    @Override
    public String getUri() {
        return mUri.toString();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // The DataSpec passed in is not used; the bytes come from the constructor URI's "url"
        // parameter.
        byte[] raw = readM3u8(mUri.getQueryParameter("url"));
        byte[] cook = Cook.aac(raw);

        mInputStream = new ByteArrayInputStream(cook);
        opened = true;

        if (mListener != null) {
            mListener.onTransferStart();
        }

        // Returned as the open length, so the caller gets the exact size up front.
        bytesRemaining = cook.length;
        return bytesRemaining;
    }

    @Override
    public void close() throws IOException {

        // The opened flag limits onTransferEnd to one call per open, even if close is called
        // twice.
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
            // Capping at bytesRemaining keeps reads within the length reported by open; with 10
            // bytes left and readLength 4096, at most 10 are requested.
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
