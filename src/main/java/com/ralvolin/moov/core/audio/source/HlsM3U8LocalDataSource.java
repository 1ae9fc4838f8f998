/*
 * Locates a locally stored HLS playlist for offline playback. openFile defers to the inherited
 * multi-location lookup. The two storage overrides each check the per-quality folder under
 * internal (getDir(false)) or external (getDir(true)) storage, scan it for a file ending in
 * ".m3u8", and return null when the folder is absent.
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

class HlsM3U8LocalDataSource extends BaseLocalDataSource implements UriDataSource {

    HlsM3U8LocalDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable TransferListener listener) {
        super(context, uri, listener);
    }

    @Override
    protected File openFile(DataSpec dataSpec) throws IOException {
        // The DataSpec is neither stored nor passed on here, so the requested URI plays no part in
        // this class's lookup.
        return openFileFromMultiLocation();
    }

    @Override
    protected File openFileFromDevice() {
        File file;

        // internal storage
        file = new File(getDir(false) + "/" + mQuality + "/");
        if (file.exists()) {
            return scanFile(file, ".m3u8");
        }

        return null;
    }

    @Override
    protected File openFileFromSDCard() {
        File file;

        // external storage
        file = new File(getDir(true) + "/" + mQuality + "/");
        if (file.exists()) {
            return scanFile(file, ".m3u8");
        }

        return null;
    }
}
