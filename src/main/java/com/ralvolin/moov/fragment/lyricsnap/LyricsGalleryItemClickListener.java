/*
 * Lets a LyricsGalleryAdapter.ItemViewHolder use one View.OnClickListener class for two buttons;
 * the int from construction picks which static holder handler onClick calls with the holder and
 * clicked view.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.view.View;

public final class LyricsGalleryItemClickListener implements View.OnClickListener {
    // selects which click handler this instance forwards to
    public final int kind;
    public final LyricsGalleryAdapter.ItemViewHolder holder;

    public LyricsGalleryItemClickListener(LyricsGalleryAdapter.ItemViewHolder itemViewHolder, int i) {
        this.kind = i;
        this.holder = itemViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 selects onOpenCameraClick$lambda$1; any other value selects
        // onSelectPhotoClick$lambda$0.
        switch (this.kind) {
            case 0:
                LyricsGalleryAdapter.ItemViewHolder.onOpenCameraClick$lambda$1(this.holder, view);
                return;
            default:
                LyricsGalleryAdapter.ItemViewHolder.onSelectPhotoClick$lambda$0(this.holder, view);
                return;
        }
    }
}
