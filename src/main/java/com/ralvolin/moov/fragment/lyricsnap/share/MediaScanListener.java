/*
 * Receives media-scanner completion callbacks and forwards the scanned path and content Uri to
 * BeforeApi29.onVideoPrepared for type 0, or to Default.onScanCompleted for every other type.
 */
package com.ralvolin.moov.fragment.lyricsnap.share;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int type;

    public MediaScanListener(int type) {
        this.type = type;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (type) {
            case 0:
                BeforeApi29.onVideoPrepared(path, uri);
                return;
            default:
                Default.onScanCompleted(path, uri);
                return;
        }
    }
}
