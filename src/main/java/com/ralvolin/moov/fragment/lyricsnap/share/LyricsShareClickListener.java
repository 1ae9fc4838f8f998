/*
 * Forwards clicks from two share buttons to static handlers on LyricsShareFragment. Type 0 goes to
 * onShareClick and every other type to onShareToIgClick, each receiving the fragment and the
 * clicked view.
 */
package com.ralvolin.moov.fragment.lyricsnap.share;

import android.view.View;

public final class LyricsShareClickListener implements View.OnClickListener {
    public final int type;
    public final LyricsShareFragment fragment;

    public LyricsShareClickListener(LyricsShareFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                LyricsShareFragment.onShareClick(fragment, view);
                return;
            default:
                LyricsShareFragment.onShareToIgClick(fragment, view);
                return;
        }
    }
}
