/*
 * Serves audio held entirely in memory. open builds one byte array from the url query parameter of
 * the uri given at construction, and read hands that array out in chunks until none is left. A
 * listener, if given, is told when the transfer starts, after each chunk, and when it ends.
 */
package com.ralvolin.moov.core.audio.source;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.TransferListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

class MtgFlacM3U8ChickenDataSource extends BaseChickenDataSource {

    /**
     * May be null, so every notification below checks it first.
     */
    private final TransferListener mListener;

    private Uri mUri;
    private boolean opened;
    private InputStream mInputStream;

    /**
     * Bytes of the in-memory array not yet handed out; read returns -1 once this reaches zero.
     */
    private int bytesRemaining;

    MtgFlacM3U8ChickenDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) {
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
        // The url comes from the uri given at construction, not from dataSpec, and the whole array
        // is returned from its start whatever position dataSpec asks for.
        String url = mUri.getQueryParameter(QueryParameter.URL);
        String cap = readM3u8(url);
        byte[] data = Cook.localFlac(cap);

        mInputStream = new ByteArrayInputStream(data);

        // Set so that close reports the end of the transfer once, and only after a successful
        // open.
        opened = true;
        if (mListener != null) mListener.onTransferStart();

        bytesRemaining = data.length;
        return bytesRemaining;
    }

    @Override
    public void close() throws IOException {
        if (opened) {
            opened = false;

            if (mListener != null) mListener.onTransferEnd();
        }
        // read must only follow open, since the stream is null before open and after close.
        mInputStream = null;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int bytesRead = -1;
        if (bytesRemaining == 0) {
            return bytesRead;
        }

        // Caps the request at what is left: with 100 bytes remaining and a readLength of 4096,
        // only 100 are asked for, bytesRemaining drops to 0, and the next call returns -1.
        bytesRead = mInputStream.read(buffer, offset, Math.min(bytesRemaining, readLength));
        if (bytesRead > 0) {
            bytesRemaining -= bytesRead;

            if (mListener != null) mListener.onBytesTransferred(bytesRead);
        }
        return bytesRead;
    }
}
