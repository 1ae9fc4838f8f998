/*
 * Serves one stored segment from memory. open loads keys for the content id and quality, turns the
 * last path segment of the requested uri into a segment name, and reads that segment into a byte
 * array. read then hands the array out in chunks until none is left, and the listener, if given,
 * hears of start, each chunk and end.
 */
package com.ralvolin.moov.core.audio.source;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.TransferListener;
import com.ralvolin.moov.activity.audio.AudioQuality;
import com.ralvolin.moov.utils.L;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

class MtgFlacSegmentChickenDataSource extends BaseChickenDataSource {

    private final TransferListener mListener;
    private Uri mUri;
    private boolean opened;
    private InputStream mInputStream;
    private int bytesRemaining;

    MtgFlacSegmentChickenDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) {
        super(context, uri);

        this.mUri = uri;
        this.mListener = listener;
    }

    @Override
    public String getUri() {
        return mUri.toString();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        String quality = mUri.getQueryParameter(QueryParameter.QUALITY);
        // Keys are loaded for this content and quality before the segment is read; the quality
        // comes from the uri given at construction.
        loadKeys(getContentId(), AudioQuality.convertInteger(quality));

        // If dataSpec.uri has no path, this is null and replace throws a NullPointerException.
        String file = dataSpec.uri.getLastPathSegment();
        // For example, seg5.flac becomes seg5.aac.post; a name without .flac passes through
        // unchanged.
        String extension = file.replace(".flac", ".aac.post");
        L.e(extension);
        byte[] data = readSegment(null, extension);

        mInputStream = new ByteArrayInputStream(data);
        // The whole segment is returned from its start; the position in dataSpec is not used.
        bytesRemaining = data.length;

        opened = true;
        if (mListener != null) mListener.onTransferStart();

        return bytesRemaining;
    }

    @Override
    public void close() throws IOException {
        // Reports the end only once per successful open.
        if (opened) {
            opened = false;

            if (mListener != null) mListener.onTransferEnd();
        }
        mInputStream = null;
    }

    @Override
    public int read(byte[] bytes, int offset, int readLength) throws IOException {
        int bytesRead = -1;
        if (bytesRemaining == 0) {
            return bytesRead;
        }

        // Asks for no more than is left, so the count never goes below zero; once it is zero, read
        // returns -1.
        bytesRead = mInputStream.read(bytes, offset, Math.min(bytesRemaining, readLength));
        if (bytesRead > 0) {
            bytesRemaining -= bytesRead;

            if (mListener != null) mListener.onBytesTransferred(bytesRead);
        }

        return bytesRead;
    }
}
