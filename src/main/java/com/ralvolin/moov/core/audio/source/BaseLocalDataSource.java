/*
 * Serves one local file to the player as a UriDataSource. A subclass's openFile picks the file,
 * open reads the whole file into memory, and read hands out slices until its length is used up.
 * The content id and quality come from the uri query. The helpers find the content directory on
 * the SD card or on device storage, following the user setting, and search the preferred location
 * first. The optional listener hears transfer start, bytes transferred and transfer end.
 */
package com.ralvolin.moov.core.audio.source;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.TransferListener;
import com.google.android.exoplayer.upstream.UriDataSource;
import com.ralvolin.moov.core.utils.Storage;
import com.ralvolin.moov.fragment.setting.Setting;
import com.ralvolin.moov.utils.L;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

@SuppressWarnings("ResultOfMethodCallIgnored")
abstract class BaseLocalDataSource extends BaseDataSource implements UriDataSource {

    protected final String mContentId;
    protected final String mQuality;
    private final Uri mUri;
    private final TransferListener mListener;
    private boolean opened;
    /**
     * Starts at the file length in open and counts down on each read; once it reaches zero, read
     * returns -1.
     */
    private int bytesRemaining;
    private InputStream mInputStream;

    BaseLocalDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) {
        super(context);
        mUri = uri;
        mContentId = uri.getQueryParameter("contentId");
        mQuality = uri.getQueryParameter("quality");
        mListener = listener;
    }

    @Override
    public String getUri() {
        return mUri.toString();
    }

    /**
     * When openFile returns null, the source is not marked open and 0 is returned. A later read
     * then finds bytesRemaining at zero and returns -1.
     */
    @Override
    public long open(DataSpec dataSpec) throws IOException {
        File file = openFile(dataSpec);
        if (file != null) {
            InputStream inputStream = new FileInputStream(file);
            byte[] data;
            try {
                data = IOUtils.toByteArray(inputStream);
            } finally {
                IOUtils.closeQuietly(inputStream);
            }
            mInputStream = new ByteArrayInputStream(data);
            opened = true;
            if (mListener != null) {
                mListener.onTransferStart();
            }
            bytesRemaining = data.length;
            return bytesRemaining;
        } else {
            return 0;
        }
    }

    @Override
    public void close() throws IOException {
        // onTransferEnd fires only after an open that succeeded, so each onTransferStart gets
        // exactly one matching end.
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
        int bytesRead = -1;
        if (bytesRemaining != 0) {
            // The request is capped at what is left. With 10 bytes remaining and readLength 4096,
            // at most 10 bytes are read.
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

    /**
     * Uses the current SD-card setting to choose the storage root for this content id.
     */
    String getDir() {
        return Storage.getContent(mContentId, isSDCard()).getAbsolutePath();
    }

    String getDir(boolean isSDCard) {
        return Storage.getContent(mContentId, isSDCard).getAbsolutePath();
    }

    private boolean isSDCard() {
        return Setting.isSDCard();
    }

    /**
     * Tries the location the setting prefers, then the other one. Returns null if both subclass
     * lookups return null.
     */
    File openFileFromMultiLocation() {
        File file = null;
        if (isSDCard()) {
            file = openFileFromSDCard();
            if (file == null) {
                file = openFileFromDevice();
            }
        } else {
            file = openFileFromDevice();
            if (file == null) {
                file = openFileFromSDCard();
            }
        }
        return file;
    }

    protected abstract File openFileFromDevice();

    protected abstract File openFileFromSDCard();

    protected abstract File openFile(DataSpec dataSpec) throws IOException;

    /**
     * Returns the first entry whose name ends with the extension, in the order listFiles gives
     * them. Returns null if dir is not a directory or nothing matches.
     */
    File scanFile(@NonNull File dir, @NonNull String extension) {
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (File f : files) {
                if (f.getName().endsWith(extension)) {
                    L.e(f.getAbsolutePath());
                    return f;
                }
            }
        }
        return null;
    }
}
