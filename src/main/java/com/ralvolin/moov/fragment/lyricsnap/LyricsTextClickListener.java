package com.ralvolin.moov.fragment.lyricsnap;

import android.view.View;

/**
 * Dispatches a toolbar click to a LyricsTextFragment handler: 0 zoom in, 1 zoom out, 2 to 4 left,
 * center and right alignment. Any other value, not just 5, goes to the shadow handler.
 */
public final class LyricsTextClickListener implements View.OnClickListener {
    public final int type;
    public final LyricsTextFragment fragment;

    public LyricsTextClickListener(LyricsTextFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p0) {
        switch (type) {
            case 0:
                LyricsTextFragment.onZoomInClick(fragment, p0);
                return;
            case 1:
                LyricsTextFragment.onZoomOutClick(fragment, p0);
                return;
            case 2:
                LyricsTextFragment.onLeftAlignClick(fragment, p0);
                return;
            case 3:
                LyricsTextFragment.onCenterAlignClick(fragment, p0);
                return;
            case 4:
                LyricsTextFragment.onRightAlignClick(fragment, p0);
                return;
            default:
                LyricsTextFragment.onShadowClick(fragment, p0);
                return;
        }
    }
}
