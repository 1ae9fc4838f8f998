/*
 * Serves as a Kotlin Function1 for five LyricSnapActivity callbacks, picking the static handler by
 * the int fixed at construction and returning its result.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import kotlin.jvm.functions.Function1;

public final class LyricSnapFunction implements Function1 {
    // selects which callback this instance forwards to
    public final int kind;
    public final LyricSnapActivity activity;

    public LyricSnapFunction(LyricSnapActivity lyricSnapActivity, int i) {
        this.kind = i;
        this.activity = lyricSnapActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Codes 0 and 3 unbox an Integer, 1 casts to Action, 2 to LyricSnapVM and others to
        // String; a wrong type throws ClassCastException and a null Integer throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                return LyricSnapActivity.onPageSwitch$lambda$15(this.activity, ((Integer) obj).intValue());
            case 1:
                return LyricSnapActivity.onActionChanged$lambda$7(this.activity, (Action) obj);
            case 2:
                return LyricSnapActivity.bindLyricSnap$lambda$4(this.activity, (LyricSnapVM) obj);
            case 3:
                return LyricSnapActivity.onShowImagePicker$lambda$21(this.activity, ((Integer) obj).intValue());
            default:
                return LyricSnapActivity.onSharePageRequest$lambda$11(this.activity, (String) obj);
        }
    }
}
