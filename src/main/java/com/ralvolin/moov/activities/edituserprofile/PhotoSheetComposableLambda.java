/*
 * Compose callback that unpacks a Composer and an int, then forwards both, with the bound sheet,
 * to PhotoSelectBottomSheet.A for tag 0 or to PhotoSelectBottomSheet.z for any other tag.
 */
package com.ralvolin.moov.activities.edituserprofile;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PhotoSheetComposableLambda implements Function2 {
    public final PhotoSelectBottomSheet sheet;
    public final int lifecycleTag;

    public PhotoSheetComposableLambda(PhotoSelectBottomSheet bottomSheet, int lifecycleTag) {
        this.lifecycleTag = lifecycleTag;
        this.sheet = bottomSheet;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument is unboxed before the switch, so a null or non-Integer value fails
        // under every tag.
        int intValue = ((Integer) changedArg).intValue();
        switch (this.lifecycleTag) {
            case 0:
                return PhotoSelectBottomSheet.A(this.sheet, composer, intValue);
            default:
                return PhotoSelectBottomSheet.z(this.sheet, composer, intValue);
        }
    }
}
