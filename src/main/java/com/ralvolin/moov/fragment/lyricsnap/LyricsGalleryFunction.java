/*
 * Implements Function1 for three LyricsGalleryFragment callbacks, dispatching on the int given at
 * construction to a static handler that receives the fragment and the cast argument.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class LyricsGalleryFunction implements Function1 {
    // selects which callback this instance forwards to
    public final int kind;
    public final LyricsGalleryFragment fragment;

    public LyricsGalleryFunction(LyricsGalleryFragment lyricsGalleryFragment, int i) {
        this.kind = i;
        this.fragment = lyricsGalleryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Code 0 expects an Integer, 1 a Boolean and any other value a Uri; unboxing a null
        // Integer or Boolean throws NullPointerException.
        switch (this.kind) {
            case 0:
                return LyricsGalleryFragment.onViewCreated$lambda$0(this.fragment, ((Integer) obj).intValue());
            case 1:
                return LyricsGalleryFragment$onViewCreated$1.cameraPermissionLauncher$lambda$0(this.fragment, ((Boolean) obj).booleanValue());
            default:
                return LyricsGalleryFragment$onViewCreated$1.invoke$startCamera(this.fragment, (Uri) obj);
        }
    }
}
