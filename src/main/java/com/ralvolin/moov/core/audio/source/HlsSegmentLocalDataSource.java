/*
 * Finds a locally stored HLS segment file that matches the requested URI. openFile saves the
 * DataSpec and then defers to the inherited multi-location lookup. The storage overrides each look
 * in the per-quality folder under internal or external storage for the URI's last path segment,
 * preferring a ".post" variant over the plain name.
 */
package com.ralvolin.moov.core.audio.source;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.TransferListener;
import com.google.android.exoplayer.upstream.UriDataSource;
import com.ralvolin.moov.utils.L;

import java.io.File;
import java.io.IOException;

class HlsSegmentLocalDataSource extends BaseLocalDataSource implements UriDataSource {

    /**
     * Must be set before the storage lookups run, since they read its last path segment; getUri
     * also depends on it.
     */
    private DataSpec mDataSpec;

    HlsSegmentLocalDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) {
        super(context, uri, listener);
    }

    @Override
    public String getUri() {
        return mDataSpec.uri.toString();
    }

    @Override
    protected File openFile(DataSpec dataSpec) throws IOException {
        // Stored first because openFileFromDevice and openFileFromSDCard read mDataSpec rather
        // than a parameter.
        mDataSpec = dataSpec;
        File file = openFileFromMultiLocation();

        if (file != null) {
            L.e(file.getAbsolutePath());
        }
        return file;
    }

    @Override
    protected File openFileFromDevice() {
        File file, folder;

        // internal storage
        folder = new File(getDir(false) + "/" + mQuality + "/");
        if (folder.exists()) {
            // Example: a request ending in "12.ts" checks "12.ts.post" first, then "12.ts".
            file = new File(folder, mDataSpec.uri.getLastPathSegment() + ".post");

            if (!file.exists()) {
                file = new File(folder, mDataSpec.uri.getLastPathSegment());
            }

            // Null when neither variant exists, even though the folder does.
            return file.exists() ? file : null;
        }

        return null;
    }

    @Override
    protected File openFileFromSDCard() {
        File file, folder;

        // external storage
        folder = new File(getDir(true) + "/" + mQuality + "/");
        if (folder.exists()) {
            // Same precedence as internal storage: the ".post" name first, the plain name second.
            file = new File(folder, mDataSpec.uri.getLastPathSegment() + ".post");

            if (!file.exists()) {
                file = new File(folder, mDataSpec.uri.getLastPathSegment());
            }

            return file.exists() ? file : null;
        }

        return null;
    }
}
