/*
 * Adapts a one-argument Kotlin function to LyricsTextFragment handlers. Type 0 casts the argument
 * to Integer for onAlignmentChanged, any other type casts it to Boolean for onShadowChanged, and
 * the handler's return value is passed back unchanged.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import kotlin.jvm.functions.Function1;

public final class LyricsTextCallback implements Function1 {
    public final int type;
    public final LyricsTextFragment fragment;

    public LyricsTextCallback(LyricsTextFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (type) {
            case 0:
                return LyricsTextFragment.onAlignmentChanged(fragment, (Integer) p0);
            default:
                return LyricsTextFragment.onShadowChanged(fragment, (Boolean) p0);
        }
    }
}
