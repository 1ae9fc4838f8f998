/*
 * One click listener class serves six buttons of LyricsTextFragment. Each instance is bound to a
 * fragment and a type, and the type picks the static handler that receives the fragment and the
 * clicked view.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.view.View;

public final class LyricsTextClickListener implements View.OnClickListener {
    public final int type;
    public final LyricsTextFragment fragment;

    public LyricsTextClickListener(LyricsTextFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 4 map to zoom in, zoom out, left, center and right alignment; 5 and any other
        // value reach the shadow handler, so a new button needs its own case before the default.
        switch (type) {
            case 0:
                LyricsTextFragment.onZoomInClick(fragment, view);
                return;
            case 1:
                LyricsTextFragment.onZoomOutClick(fragment, view);
                return;
            case 2:
                LyricsTextFragment.onLeftAlignClick(fragment, view);
                return;
            case 3:
                LyricsTextFragment.onCenterAlignClick(fragment, view);
                return;
            case 4:
                LyricsTextFragment.onRightAlignClick(fragment, view);
                return;
            default:
                LyricsTextFragment.onShadowClick(fragment, view);
                return;
        }
    }
}
