/*
 * Routes activity results from three launchers to static handlers on LyricsGalleryFragment; the
 * type fixed at construction picks both the handler and the cast applied to the raw result.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageView;

public final class LyricsGalleryResultCallback implements ActivityResultCallback {
    public final int type;
    public final LyricsGalleryFragment fragment;

    public LyricsGalleryResultCallback(LyricsGalleryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Type 0 expects a Boolean, 1 an ActivityResult, and every other value a CropResult, so a
        // launcher paired with the wrong type fails here with a ClassCastException.
        switch (type) {
            case 0:
                LyricsGalleryFragment.onCameraResult(fragment, (Boolean) result);
                return;
            case 1:
                LyricsGalleryFragment.onGalleryResult(fragment, (ActivityResult) result);
                return;
            default:
                LyricsGalleryFragment.onCropResult(fragment, (CropImageView.CropResult) result);
                return;
        }
    }
}
