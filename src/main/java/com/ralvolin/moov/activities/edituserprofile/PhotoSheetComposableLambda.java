package com.ralvolin.moov.activities.edituserprofile;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PhotoSheetComposableLambda implements Function2 {
    public final PhotoSelectBottomSheet sheet;
    public final int lifecycleTag;

    public PhotoSheetComposableLambda(PhotoSelectBottomSheet bottomSheet, int i) {
        this.lifecycleTag = i;
        this.sheet = bottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Compose runtime supplies a Composer and an Integer; the int is unboxed before the
        // switch, so both branches receive it.
        int i = this.lifecycleTag;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Tag 0 selects A, and any other tag selects z.
        switch (i) {
            case 0:
                return PhotoSelectBottomSheet.A(this.sheet, composer, intValue);
            default:
                return PhotoSelectBottomSheet.z(this.sheet, composer, intValue);
        }
    }
}
