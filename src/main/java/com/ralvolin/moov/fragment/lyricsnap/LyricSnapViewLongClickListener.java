/*
 * Stateless long-click listener returning whatever LyricSnapActivity.consumeLongClick reports for
 * the pressed view.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.view.View;

public final class LyricSnapViewLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return LyricSnapActivity.consumeLongClick(view);
    }
}
