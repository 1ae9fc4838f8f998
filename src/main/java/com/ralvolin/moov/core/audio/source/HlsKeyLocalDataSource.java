/*
 * Finds an HLS key file stored on the device for local playback. openFile keeps the requested
 * DataSpec and defers to the inherited multi-location lookup. The storage overrides each look in a
 * per-quality folder under internal or external storage and scan it for a file ending in ".key".
 */
package com.ralvolin.moov.core.audio.source;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.TransferListener;
import com.google.android.exoplayer.upstream.UriDataSource;

import java.io.File;
import java.io.IOException;

class HlsKeyLocalDataSource extends BaseLocalDataSource implements UriDataSource {

    /**
     * Set only by openFile, so getUri works only after an open; it reports the requested URI, not
     * the local file path.
     */
    private DataSpec mDataSpec;

    HlsKeyLocalDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) {
        super(context, uri, listener);
    }

    @Override
    public String getUri() {
        return mDataSpec.uri.toString();
    }

    @Override
    protected File openFile(DataSpec dataSpec) throws IOException {
        mDataSpec = dataSpec;
        return openFileFromMultiLocation();
    }

    @Override
    protected File openFileFromDevice() {
        File file;

        // internal storage
        file = new File(getDir(false) + "/" + mQuality + "/");
        // A missing quality folder yields null rather than an exception.
        if (file.exists()) {
            return scanFile(file, ".key");
        }

        return null;
    }

    @Override
    protected File openFileFromSDCard() {
        File file;

        // external storage
        file = new File(getDir(true) + "/" + mQuality + "/");
        if (file.exists()) {
            return scanFile(file, ".key");
        }

        return null;
    }
}
