/*
 * Routes clicks to one of five static LyricSnapActivity handlers, so a single View.OnClickListener
 * class can serve several buttons; the int given at construction decides which handler onClick
 * calls with the activity and clicked view.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.view.View;

public final class LyricSnapClickListener implements View.OnClickListener {
    // selects which click handler this instance forwards to
    public final int kind;
    public final LyricSnapActivity activity;

    public LyricSnapClickListener(LyricSnapActivity lyricSnapActivity, int i) {
        this.kind = i;
        this.activity = lyricSnapActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 3 are matched explicitly; 4 and every unmatched value fall to
        // onTextButtonClick$lambda$9.
        switch (this.kind) {
            case 0:
                LyricSnapActivity.handleBackClick$lambda$17$lambda$16(this.activity, view);
                return;
            case 1:
                LyricSnapActivity.onShareButtonClick$lambda$8(this.activity, view);
                return;
            case 2:
                LyricSnapActivity.onLyricsButtonClick$lambda$12(this.activity, view);
                return;
            case 3:
                LyricSnapActivity.onImageButtonClick$lambda$10(this.activity, view);
                return;
            default:
                LyricSnapActivity.onTextButtonClick$lambda$9(this.activity, view);
                return;
        }
    }
}
