/*
 * Adapts LyricSnapActivity's two long-click handlers to View.OnLongClickListener; the
 * construction-time int picks which static method runs, and its boolean result tells Android
 * whether the event was consumed.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.view.View;

public final class LyricSnapLongClickListener implements View.OnLongClickListener {
    // selects which long-click handler this instance forwards to
    public final int kind;
    public final LyricSnapActivity activity;

    public LyricSnapLongClickListener(LyricSnapActivity lyricSnapActivity, int i) {
        this.kind = i;
        this.activity = lyricSnapActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // 0 selects the text-button handler; any other value goes to the image-button handler.
        switch (this.kind) {
            case 0:
                return LyricSnapActivity.onTextButtonLongClick$lambda$13(this.activity, view);
            default:
                return LyricSnapActivity.onImageButtonLongClick$lambda$14(this.activity, view);
        }
    }
}
