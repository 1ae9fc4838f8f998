/*
 * Zero-argument callback bound to a PhotoSelectBottomSheet. Tag 0 forwards the sheet to
 * EditUserProfileActivity$showPhotoSelectBottomSheet$1$1.b, tag 1 to PhotoSelectBottomSheet.C, and
 * any other tag to PhotoSelectBottomSheet.B, returning that call's result.
 */
package com.ralvolin.moov.activities.edituserprofile;

import kotlin.jvm.functions.Function0;

public final class PhotoSheetSupplier implements Function0 {
    public final PhotoSelectBottomSheet sheet;
    public final int lifecycleTag;

    public PhotoSheetSupplier(PhotoSelectBottomSheet bottomSheet, int lifecycleTag) {
        this.lifecycleTag = lifecycleTag;
        this.sheet = bottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.lifecycleTag) {
            case 0:
                return EditUserProfileActivity$showPhotoSelectBottomSheet$1$1.b(this.sheet);
            case 1:
                return PhotoSelectBottomSheet.C(this.sheet);
            default:
                return PhotoSelectBottomSheet.B(this.sheet);
        }
    }
}
